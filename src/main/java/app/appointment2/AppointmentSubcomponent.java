/*
 * Dagger subcomponent that injects AppointmentOnlineFragment, created through its nested factory
 * interface.
 */
package app.appointment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AppointmentSubcomponent extends AndroidInjector<AppointmentOnlineFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AppointmentOnlineFragment> {

    }

}
