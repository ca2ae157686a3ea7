/*
 * Assigns the injected presenter straight into the fragment's package-private field.
 */
package app.register;

public final class RegisterPrepareFragment_MembersInjector {

  public static void injectPresenter(
      RegisterPrepareFragment instance, RegisterPreparePresenter presenter) {
    instance.presenter = presenter;
  }
}
