package th.or.galrilix.bhr.ui.history.xray;

/**
 * Gives an XrayActivity its view model before that activity's onCreate runs.
 */
public final class XrayPresenterInjector {

    public static void setPresenter(XrayActivity targetPresenter, XrayViewModel viewModel) {
        targetPresenter.presenter = viewModel;
    }

}
