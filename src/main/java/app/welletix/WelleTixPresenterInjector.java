package app.welletix;

/**
 * A Presenter Injector for {@link WelleTixPresenter}.
 */
public final class WelleTixPresenterInjector {

    /**
     * Sets the package-private field that createViewModel and X1 read, so it must run first.
     */
    public static void injectPresenter(WelleTixFragment receiver, WelleTixPresenter presenter) {
        receiver.presenter = presenter;
    }
}
