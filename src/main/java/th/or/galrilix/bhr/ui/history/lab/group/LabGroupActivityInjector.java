/*
 * Puts the view model into the activity field that onCreate reads.
 */
package th.or.galrilix.bhr.ui.history.lab.group;

public final class LabGroupActivityInjector {

  public static void injectViewModel(LabGroupActivity instance, LabGroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
