/*
 * Dagger Android injector for ProfileActivity; its nested Builder is the factory that creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    interface Builder extends AndroidInjector.Factory<ProfileActivity> { }
}
