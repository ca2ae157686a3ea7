package app.util;

/**
 * The only override has an empty body, so nothing passed to it is output anywhere.
 */
public class SilentLogTree extends de.a_2.b_2 {

  @Override
  protected void i(int priority, String tag, String message, Throwable t) {
    //Ignored silent log.
  }
}
