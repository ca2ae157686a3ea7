/*
 * Dagger-Android subcomponent that injects SecuritySettingsFragment and is obtained through its
 * nested Factory.
 */
package settings;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SecuritySettingsSubcomponent extends AndroidInjector<SecuritySettingsFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SecuritySettingsFragment> {
    }
}
