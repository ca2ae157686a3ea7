/*
 * Dagger subcomponent whose Factory creates the member injector for a given VerifyFragment.
 */
package verify;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VerifyFragmentSubcomponent extends AndroidInjector<VerifyFragment>
{

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyFragment> {}
}
