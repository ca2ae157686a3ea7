package rendavik;

import androidx.lifecycle.a0_2;

import di.core.c_2;

public final class RendaVikViewModelFactoryProvider implements c_2<a0_2.b_2> {
    public static a0_2.b_2 provideViewModelFactory(RendaVikModule instance, RendaVikViewModel rendaVikViewModel) {
        // Wraps the paid-history view model in the module's factory. The result must not be null.
        return x6.f_2.c(instance.provideViewModelFactory(rendaVikViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
