/*
 * Writes the presenter into the full-name verification fragment's package-private field. The field
 * must be set this way before the fragment's onCreate runs.
 */
package ui.verify;

public final class VerifyFragmentMembersInjector {

    public static void injectPresenter(VerifyFullNameFragment instance, VerifyPresenter presenter) {
        instance.presenter = presenter;
    }

}
