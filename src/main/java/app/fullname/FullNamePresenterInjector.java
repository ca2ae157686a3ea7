package app.fullname;

/**
 * A Presenter Injector for {@link FullNamePresenter}.
 */
public final class FullNamePresenterInjector {

    /**
     * Sets the package-private field that createViewModel and X1 read, so it must run first.
     */
    public static void injectPresenter(FullNameFragment receiver, FullNamePresenter presenter) {
        receiver.presenter = presenter;
    }
}
