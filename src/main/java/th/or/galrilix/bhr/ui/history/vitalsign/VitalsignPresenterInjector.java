/*
 * Assigns the SummaryPresenter to a VitalsignActivity before its onCreate uses it.
 */
package th.or.galrilix.bhr.ui.history.vitalsign;

import ui.summary.SummaryPresenter;

public final class VitalsignPresenterInjector {

    public static void setPresenter(VitalsignActivity targetPresenter, SummaryPresenter summaryPresenter) {
        targetPresenter.presenter = summaryPresenter;
    }

}
