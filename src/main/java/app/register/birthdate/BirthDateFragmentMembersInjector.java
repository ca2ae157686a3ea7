/*
 * Sets the fragment's package-private presenter field directly; this must happen before the
 * fragment's onCreate.
 */
package app.register.birthdate;

public final class BirthDateFragmentMembersInjector {

    public static void injectPresenter(BirthDateFragment instance, BirthDatePresenter presenter) {
        instance.presenter = presenter;
    }
}
