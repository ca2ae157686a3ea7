package selectaccount;

import inject.account.AccountViewModel;

public final class SelectAccountFragmentInjector {
    /**
     * Writes the field directly, so viewModel must not be private.
     */
    public static void injectViewModel(SelectAccountFragment instance, AccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
