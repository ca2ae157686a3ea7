package app.pelrelio;

import dagger.android.AndroidInjector;

public interface PelreLioIdSubcomponent extends AndroidInjector<PelreLioIdFragment> {

    interface Builder extends AndroidInjector.Factory<PelreLioIdFragment> {
    }
}
