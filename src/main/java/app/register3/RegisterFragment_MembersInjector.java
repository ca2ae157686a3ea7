/*
 * Writes the presenter into the fragment's non-private field.
 */
package app.register3;

public final class RegisterFragment_MembersInjector {

  public static void injectPresenter(RegisterFragment instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
