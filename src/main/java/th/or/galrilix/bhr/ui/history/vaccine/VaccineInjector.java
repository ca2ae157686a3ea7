/*
 * Gives the activity its view model by writing the package-private field directly.
 */
package th.or.galrilix.bhr.ui.history.vaccine;

public final class VaccineInjector
{
    public static void injectViewModel(VaccineActivity activity, VaccineViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
