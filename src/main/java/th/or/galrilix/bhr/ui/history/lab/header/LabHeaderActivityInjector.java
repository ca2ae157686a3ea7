/*
 * Puts the view model into the activity field that onCreate reads.
 */
package th.or.galrilix.bhr.ui.history.lab.header;

public final class LabHeaderActivityInjector {

  public static void injectViewModel(LabHeaderActivity instance, LabHeaderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
