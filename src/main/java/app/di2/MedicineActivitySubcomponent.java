/*
 * Declares the member injector for MedicineActivity; its Builder creates one for each activity
 * instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;

public interface MedicineActivitySubcomponent extends AndroidInjector<MedicineActivity> {
    interface Builder extends AndroidInjector.Factory<MedicineActivity> {
    }
}
