package app.installation;

import com.google.firebase.installations.f_2;

import app.tasks.Task;

/**
 * Both methods return a Task, so callers get results asynchronously instead of blocking.
 */
public interface InstallationsApi {

  Task<String> getId();

  Task<f_2> getInstallationToken(boolean forceDeleteAndRefresh);
}
