package app.settings;

import androidx.lifecycle.a0_2;

import di.core.Preconditions;
import di.core.ScopedSource;

public final class ViewModelFactoryProvider implements ScopedSource<a0_2.b_2> {
    public static a0_2.b_2 provideViewModelFactory(SettingsModule settingsModule,
            SettingsViewModel model) {
        // Throws with this message if the module returns a null factory.
        return Preconditions.checkNotNull(settingsModule.provideViewModelFactory(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
