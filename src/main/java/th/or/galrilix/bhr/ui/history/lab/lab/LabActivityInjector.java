/*
 * Assigns the activity's package-private view model field, which createViewModel returns.
 */
package th.or.galrilix.bhr.ui.history.lab.lab;

public final class LabActivityInjector {
    public static void injectViewModel(LabActivity target, LabViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
