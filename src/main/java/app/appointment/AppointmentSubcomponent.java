/*
 * Injector contract for AppointmentFragment, with a Builder acting as the injector factory.
 */
package app.appointment;

import dagger.android.AndroidInjector;

public interface AppointmentSubcomponent extends AndroidInjector<AppointmentFragment> {

    interface Builder extends AndroidInjector.Factory<AppointmentFragment> {
    }
}
