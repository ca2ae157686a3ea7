/*
 * Dagger AndroidInjector contract for injecting the online room fragment, with a factory-style
 * Builder.
 */
package appointment.room;

import dagger.android.AndroidInjector;

public interface AppointmentRoomSubcomponent extends AndroidInjector<AppointmentOnlineRoomFragment> {
    interface Builder extends AndroidInjector.Factory<AppointmentOnlineRoomFragment> {
    }
}
