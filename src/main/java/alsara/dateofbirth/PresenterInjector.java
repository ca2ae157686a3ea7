package alsara.dateofbirth;

public final class PresenterInjector {
    /**
     * Assigns the package-private field directly, so presenter must not become private.
     */
    public static void injectPresenter(AlsaRaDateOfBirthFragment instance, AlsaRaDateOfBirthPresenter presenter) {
        instance.presenter = presenter;
    }
}
