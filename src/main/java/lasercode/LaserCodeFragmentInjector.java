/*
 * Sets a LaserCodeFragment's presenter by a direct field write, so the field can't be private.
 */
package lasercode;

public final class LaserCodeFragmentInjector {
    public static void injectPresenter(LaserCodeFragment instance,
                                       LaserCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
