package alsara.dateofbirth;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the fragment; Factory builds one per fragment instance.
 */
public interface AlsaRaDateOfBirthSubcomponent extends AndroidInjector<AlsaRaDateOfBirthFragment> {

    interface Factory extends AndroidInjector.Factory<AlsaRaDateOfBirthFragment> {}
}
