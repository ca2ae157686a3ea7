package app.verify.retry;

import register.RegisterStep3Presenter;
import verify.VerifyPresenter;

public final class RetryStepFragment_MembersInjector {
  public static void injectPresenter(RetryStepFragment instance, RegisterStep3Presenter presenter) {
    // Direct field writes, so both fields must stay non-private in this package.
    instance.presenter = presenter;
  }

  public static void injectVerifyPresenter(RetryStepFragment instance, VerifyPresenter verifyPresenter) {
    instance.verifyPresenter = verifyPresenter;
  }
}
