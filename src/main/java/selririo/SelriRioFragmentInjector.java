package selririo;

public final class SelriRioFragmentInjector {
    /**
     * Writes the field directly, so presenter must not be private.
     */
    public static void injectPresenter(SelriRioFragment instance,
                                       SelriRioPresenter presenter) {
        instance.presenter = presenter;
    }
}
