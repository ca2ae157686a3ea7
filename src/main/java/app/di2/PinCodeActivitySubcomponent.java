/*
 * Declares the member injector for PinCodeActivity; its Builder creates one for each activity
 * instance.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public interface PinCodeActivitySubcomponent extends AndroidInjector<PinCodeActivity> {
    interface Builder extends AndroidInjector.Factory<PinCodeActivity> {
    }
}
