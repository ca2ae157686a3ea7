/*
 * Hands out a token asynchronously as a Play services Task of String.
 */
package app.privacy;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
  Task<String> getToken();
}
