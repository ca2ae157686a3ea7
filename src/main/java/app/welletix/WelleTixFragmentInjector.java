package app.welletix;

import dagger.android.AndroidInjector;

/**
 * A Fragment Injector for {@link WelleTixFragment}.
 */
public interface WelleTixFragmentInjector extends AndroidInjector<WelleTixFragment> {
    /**
     * Dagger AndroidInjector that supplies WelleTixFragment's dependencies.
     */
    public interface Builder extends AndroidInjector.Factory<WelleTixFragment> {}
}
