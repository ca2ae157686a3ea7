/*
 * Injector for ForgetViaMobileOtpFragment; Builder serves as its AndroidInjector factory.
 */
package app.forgetpassword2;

import dagger.android.AndroidInjector;

public interface ForgetViaMobileSubcomponent extends AndroidInjector<ForgetViaMobileOtpFragment> {

  public interface Builder extends AndroidInjector.Factory<ForgetViaMobileOtpFragment> {}
}
