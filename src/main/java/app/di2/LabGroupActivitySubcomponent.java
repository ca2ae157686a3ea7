/*
 * Declares the member injector for LabGroupActivity; its Builder creates one for each activity
 * instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivity;

public interface LabGroupActivitySubcomponent extends AndroidInjector<LabGroupActivity> {
    interface Builder extends AndroidInjector.Factory<LabGroupActivity> {
    }
}
