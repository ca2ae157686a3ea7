package app.lasercode;

import dagger.android.AndroidInjector;

/**
 * Injector for AlsaRaFragment. Builder is the factory that receives the fragment
 * instance.
 */
public interface AlsaRaSubcomponent extends AndroidInjector<AlsaRaFragment> {
    interface Builder extends AndroidInjector.Factory<AlsaRaFragment> {}
}
