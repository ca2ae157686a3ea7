/*
 * Gives the activity its view model by writing the package-private field directly.
 */
package th.or.galrilix.bhr.ui.history.surgery;

public final class SurgeryInjector
{
    public static void injectViewModel(SurgeryActivity activity, SurgeryViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
