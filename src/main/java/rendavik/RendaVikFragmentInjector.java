package rendavik;

import androidx.lifecycle.a0_2;

public final class RendaVikFragmentInjector {
    public static void injectViewModel(RendaVikFragment target, a0_2.b_2 viewModelFactory) {
        // Assigns the fragment field directly, so that field must stay visible within this
        // package.
        target.viewModelFactory = viewModelFactory;
    }
}
