/*
 * Dagger-Android subcomponent that injects RegisterStep3Fragment and is created through its nested
 * Factory.
 */
package register;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RegisterStep3Subcomponent extends AndroidInjector<RegisterStep3Fragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RegisterStep3Fragment> {
    }
}
