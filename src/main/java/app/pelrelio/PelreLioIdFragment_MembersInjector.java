package app.pelrelio;

public final class PelreLioIdFragment_MembersInjector {
  /**
   * Writes the package-private field directly, which is why presenter cannot be private.
   */
  public static void injectPresenter(PelreLioIdFragment instance, PelreLioIdPresenter presenter) {
    instance.presenter = presenter;
  }
}
