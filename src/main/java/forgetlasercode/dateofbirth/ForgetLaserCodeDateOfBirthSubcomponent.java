/*
 * Injector for ForgetLaserCodeDateOfBirthFragment; its nested interface, called Factory here,
 * creates that injector for a fragment.
 */
package forgetlasercode.dateofbirth;

import dagger.android.AndroidInjector;

public interface ForgetLaserCodeDateOfBirthSubcomponent extends AndroidInjector<ForgetLaserCodeDateOfBirthFragment> {

    interface Factory extends AndroidInjector.Factory<ForgetLaserCodeDateOfBirthFragment> {}
}
