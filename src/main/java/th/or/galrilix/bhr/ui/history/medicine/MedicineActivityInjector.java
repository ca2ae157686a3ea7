/*
 * Assigns the activity's package-private view model field, which createViewModel later returns.
 */
package th.or.galrilix.bhr.ui.history.medicine;

public final class MedicineActivityInjector {
    public static void injectViewModel(MedicineActivity target, MedicineViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
