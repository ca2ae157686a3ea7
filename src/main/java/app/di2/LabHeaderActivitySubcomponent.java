/*
 * Declares the member injector for LabHeaderActivity; its Builder creates one bound to a given
 * activity instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderActivity;

public interface LabHeaderActivitySubcomponent extends AndroidInjector<LabHeaderActivity> {
    interface Builder extends AndroidInjector.Factory<LabHeaderActivity> {
    }
}
