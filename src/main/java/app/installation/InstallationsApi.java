/*
 * Asynchronous access to an installation ID and an installation token, each returned as a Task.
 */
package app.installation;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {

  Task<String> getId();

  Task<InstallationTokenResult> getInstallationToken(boolean forceDeleteAndRefresh);
}
