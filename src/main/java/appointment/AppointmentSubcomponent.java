package appointment;

/**
 * Injector for AppointmentListFragment. Its builder declares no members of its own.
 */
public interface AppointmentSubcomponent extends dagger.android.a_2<AppointmentListFragment> {

    interface AppointmentSubcomponentBuilder extends dagger.android.a_2.a_3<AppointmentListFragment> {
    }
}
