/*
 * Injector interface for the full-name verification fragment, together with its factory, which the
 * injection framework uses.
 */
package ui.verify;

import dagger.android.AndroidInjector;

public interface VerifyFragmentSubcomponent extends AndroidInjector<VerifyFullNameFragment> {

    interface Builder extends AndroidInjector.Factory<VerifyFullNameFragment> {
    }
}
