package rendavik;

import androidx.lifecycle.ViewModelProvider;

public final class RendaVikFragmentInjector {
    public static void injectViewModel(RendaVikFragment target, ViewModelProvider.Factory viewModelFactory) {
        // Assigns the fragment field directly, so that field must stay visible within this
        // package.
        target.viewModelFactory = viewModelFactory;
    }
}
