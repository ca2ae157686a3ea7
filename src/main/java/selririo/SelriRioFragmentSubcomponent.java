package selririo;

import dagger.android.AndroidInjector;

/**
 * Dagger injector that supplies the laser code fragment's presenter.
 */
public interface SelriRioFragmentSubcomponent extends AndroidInjector<SelriRioFragment>{
    interface Builder extends AndroidInjector.Factory<SelriRioFragment> {
    }

}
