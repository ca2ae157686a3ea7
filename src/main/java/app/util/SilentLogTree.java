/*
 * A Timber tree that discards every log call it receives.
 */
package app.util;

public class SilentLogTree extends timber.log.Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    //Ignored silent log.
  }
}
