/*
 * Dagger Android injector for SettingActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    interface Builder extends AndroidInjector.Factory<SettingActivity> { }
}
