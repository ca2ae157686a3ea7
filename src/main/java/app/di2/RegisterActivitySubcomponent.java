/*
 * Dagger Android injector for RegisterActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.authen.register.RegisterActivity;

public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterActivity> { }
}
