package app.settings;

import androidx.lifecycle.ViewModelProvider;

import di.core.Preconditions;
import di.core.ScopedSource;

public final class ViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    public static ViewModelProvider.Factory provideViewModelFactory(SettingsModule settingsModule,
            SettingsViewModel model) {
        // Throws with this message if the module returns a null factory.
        return Preconditions.checkNotNull(settingsModule.provideViewModelFactory(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
