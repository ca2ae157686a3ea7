/*
 * Dagger Android injector for RegisterCompleteActivity; each instance is built by the nested
 * Builder factory interface.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.authen.register.complete.RegisterCompleteActivity;

public interface RegisterCompleteActivitySubcomponent extends AndroidInjector<RegisterCompleteActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterCompleteActivity> { }
}
