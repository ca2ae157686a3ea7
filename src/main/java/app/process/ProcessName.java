/*
 * Reads the current process's name from /proc/<pid>/cmdline and caches it in static fields. Later
 * calls return the cached name without touching the file. If reading fails, the name stays null
 * and the read is tried again on the next call.
 */
package app.process;

import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.google.android.gms.common.util.IOUtils;

import javax.annotation.Nullable;

import timber.log.Timber;

public class ProcessName {

  @Nullable
  private static String processName;
  private static int cachedPid;

  public static String getProcessName() {
    if (processName == null) {
      int pid = cachedPid;
      // A pid of 0 marks the cache as unfilled, so Process.myPid() runs only once.
      if (pid == 0) {
        pid = Process.myPid();
        cachedPid = pid;
      }
      if (pid > 0) {
        BufferedReader reader = null;
        try {
          String procName = "/proc/" + pid + "/cmdline";
          // Lets this thread open the file without a StrictMode disk-read violation. The previous
          // policy is restored right after the open, so the later read still runs under the old
          // policy.
          StrictMode.ThreadPolicy oldMode = StrictMode.allowThreadDiskReads();
          try {
            reader = new BufferedReader(new FileReader(procName));
          } finally {
            StrictMode.setThreadPolicy(oldMode);
          }
          String line = reader.readLine();
          Timber.i(line);
          // trim() removes every character up to the space, so the NUL that ends the name in
          // cmdline is stripped too.
          processName = line.trim();
        } catch (IOException ignored) {
          // the process name stays unknown
        } finally {
          IOUtils.closeQuietly(reader);
        }
      }
    }
    return processName;
  }
}
