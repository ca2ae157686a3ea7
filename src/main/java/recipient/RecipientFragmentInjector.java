package recipient;

public final class RecipientFragmentInjector {
    /**
     * Writes the field directly, so viewModel must not be private.
     */
    public static void injectViewModel(RecipientFragment instance, RecipientViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
