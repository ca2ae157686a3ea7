/*
 * Dagger Android injector for SurgeryActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;

public interface SurgeryActivitySubcomponent extends AndroidInjector<SurgeryActivity> {
    interface Builder extends AndroidInjector.Factory<SurgeryActivity> { }
}
