/*
 * Static setters that write a pager adapter and a view-model factory into an AppointmentFragment's
 * package-private fields. The factory has to be in place before the fragment builds its view
 * model.
 */
package app.appointment;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("all")
public final class AppointmentFragmentInjector {

    public static void injectAdapter(AppointmentFragment instance,
                                     PagerAdapter adapter) {
        instance.pagerAdapter = adapter;
    }

    public static void injectViewModelFactory(AppointmentFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
