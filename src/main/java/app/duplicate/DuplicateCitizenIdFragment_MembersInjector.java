/*
 * Writes the fragment's package-private presenter field directly, which is why that field is not
 * private.
 */
package app.duplicate;

public final class DuplicateCitizenIdFragment_MembersInjector {
  public static void injectPresenter(DuplicateCitizenIdFragment instance,
      DuplicateCitizenIdPresenter presenter) {
    instance.presenter = presenter;
  }
}
