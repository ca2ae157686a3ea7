/*
 * Assigns the presenter to the fragment's field before onCreate uses it.
 */
package app.personalinfo;

public final class RegisterFragmentInjector {

    public static void injectPresenter (RegisterFragment instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }

}
