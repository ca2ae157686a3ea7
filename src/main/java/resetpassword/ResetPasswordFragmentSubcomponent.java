/*
 * Dagger Android injector for ResetPasswordFragment, whose Builder serves as the injector factory.
 */
package resetpassword;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {
    }

}
