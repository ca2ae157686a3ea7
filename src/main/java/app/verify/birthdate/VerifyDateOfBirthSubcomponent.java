/*
 * Declares an Android injector for the date-of-birth fragment and its factory type.
 */
package app.verify.birthdate;

import dagger.android.AndroidInjector;

public interface VerifyDateOfBirthSubcomponent extends AndroidInjector<VerifyDateOfBirthFragment> {
    interface Builder extends AndroidInjector.Factory<VerifyDateOfBirthFragment> {

    }
}
