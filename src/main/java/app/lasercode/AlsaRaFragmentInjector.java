package app.lasercode;

public final class AlsaRaFragmentInjector {

    public static void injectPresenter(
            AlsaRaFragment instance, AlsaRaPresenter presenter) {
        // Writes the field directly, so presenter in the fragment must not become private.
        instance.presenter = presenter;
    }

}
