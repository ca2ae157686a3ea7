/*
 * Declares the injector that fills a ForgetViaMobileActivity's injected members; its Builder
 * creates one for each activity instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.authen.forgetpassword.mobile.ForgetViaMobileActivity;

public interface ForgetViaMobileActivitySubcomponent extends AndroidInjector<ForgetViaMobileActivity> {
    interface Builder extends AndroidInjector.Factory<ForgetViaMobileActivity> {
    }
}
