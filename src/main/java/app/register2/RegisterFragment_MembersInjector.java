/*
 * Fills the fragment's package-visible presenter field with the supplied RegisterPresenter.
 */
package app.register2;

public final class RegisterFragment_MembersInjector {

    public static void injectPresenter(RegisterStep5Fragment instance, RegisterPresenter registerPresenter) {
        instance.presenter = registerPresenter;
    }

}
