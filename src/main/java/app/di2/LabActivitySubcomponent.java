/*
 * Declares the member injector for LabActivity, created for each instance through its Builder.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.lab.lab.LabActivity;

public interface LabActivitySubcomponent extends AndroidInjector<LabActivity> {
    interface Builder extends AndroidInjector.Factory<LabActivity> {
    }
}
