/*
 * Callbacks the presenter uses to hide the keyboard and to leave this step.
 */
package app.forgetpassword;

public interface ForgetStepOneView {
  void dismissKeyboard();

  void navigateToForgetPassword();

  void navigateToNextStep();
}
