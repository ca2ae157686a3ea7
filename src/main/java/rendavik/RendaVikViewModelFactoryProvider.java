package rendavik;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class RendaVikViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    private final RendaVikModule module;

    private final Provider<RendaVikViewModel> rendaVikViewModelProvider;

    public RendaVikViewModelFactoryProvider(RendaVikModule module, Provider<RendaVikViewModel> rendaVikViewModelProvider) {
        this.module = module;
        this.rendaVikViewModelProvider = rendaVikViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, rendaVikViewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(RendaVikModule instance, RendaVikViewModel rendaVikViewModel) {
        // Wraps the paid-history view model in the module's factory. The result must not be null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(rendaVikViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
