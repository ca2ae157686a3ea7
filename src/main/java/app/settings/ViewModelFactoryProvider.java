/*
 * Supplies the ViewModelProvider.Factory injected into SettingsFragment. Each get() takes a
 * SettingsViewModel from modelProvider and has SettingsModule wrap it in a ViewModelFactory.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    private final SettingsModule module;

    private final Provider<SettingsViewModel> modelProvider;

    public ViewModelFactoryProvider(SettingsModule module, Provider<SettingsViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, modelProvider.get());
    }

    /**
     * get() uses this static path too; a null factory from the module is rejected by checkNotNull
     * with the given message.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SettingsModule settingsModule,
            SettingsViewModel model) {
        return Preconditions.checkNotNull(settingsModule.provideViewModelFactory(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
