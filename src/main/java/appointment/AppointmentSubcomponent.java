/*
 * Dagger injector type for AppointmentListFragment, with a factory interface to create it.
 */
package appointment;

public interface AppointmentSubcomponent extends dagger.android.AndroidInjector<AppointmentListFragment> {

    interface AppointmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<AppointmentListFragment> {
    }
}
