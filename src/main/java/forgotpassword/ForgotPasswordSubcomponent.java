/*
 * Declares the Dagger Android injector for ForgotPasswordFragment and its factory type.
 */
package forgotpassword;

import dagger.android.AndroidInjector;

public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordFragment>{
    interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {}
}
