/*
 * Hands a presenter to a VerifyCitizenIdFragment by writing its field directly, so that field
 * can't be private.
 */
package app.verifycitizen;

public final class VerifyCitizenIdFragment_MembersInjector {
  public static void injectPresenter(VerifyCitizenIdFragment instance, VerifyCitizenIdPresenter presenter) {
    instance.presenter = presenter;
  }
}
