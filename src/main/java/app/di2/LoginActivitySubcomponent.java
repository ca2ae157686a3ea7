/*
 * Declares the member injector for LoginActivity; its Builder creates one for each activity
 * instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
