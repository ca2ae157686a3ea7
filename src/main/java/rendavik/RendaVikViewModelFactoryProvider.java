package rendavik;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;

public final class RendaVikViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    public static ViewModelProvider.Factory provideViewModelFactory(RendaVikModule instance, RendaVikViewModel rendaVikViewModel) {
        // Wraps the paid-history view model in the module's factory. The result must not be null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(rendaVikViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
