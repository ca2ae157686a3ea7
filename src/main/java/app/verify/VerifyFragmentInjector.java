/*
 * Sets the presenter field of the laser-code fragment directly.
 */
package app.verify;

public final class VerifyFragmentInjector {

  public static void injectPresenter(VerifyLaserCodeFragment instance ,
		  VerifyPresenter pr ) {
	  instance.presenter = pr;

  }
}
