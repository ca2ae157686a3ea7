package app.fullname;

import dagger.android.AndroidInjector;

/**
 * A Fragment Injector for {@link FullNameFragment}.
 */
public interface FullNameFragmentInjector extends AndroidInjector<FullNameFragment> {
    /**
     * Dagger AndroidInjector that supplies FullNameFragment's dependencies.
     */
    public interface Builder extends AndroidInjector.Factory<FullNameFragment> {}
}
