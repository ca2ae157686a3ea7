/*
 * Assigns the presenter straight into RegisterStep3Fragment's package-visible field.
 */
package register;

public final class RegisterStep3Fragment_MembersInjector {
  public static void injectPresenter(RegisterStep3Fragment instance,
      RegisterStep3Presenter presenter) {
    instance.presenter = presenter;
  }
}
