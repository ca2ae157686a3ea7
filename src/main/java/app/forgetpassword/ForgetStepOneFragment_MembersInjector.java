/*
 * Assigns the injected presenter straight into the fragment's package-private field.
 */
package app.forgetpassword;

public final class ForgetStepOneFragment_MembersInjector {

  public static void injectPresenter(
      ForgetStepOneFragment instance, ForgetStepOnePresenter presenter) {
    instance.presenter = presenter;
  }
}
