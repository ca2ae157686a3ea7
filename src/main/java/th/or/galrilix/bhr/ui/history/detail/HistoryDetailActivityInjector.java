/*
 * Assigns the presenter field directly; it must run before the activity's onCreate, which uses it
 * straight away.
 */
package th.or.galrilix.bhr.ui.history.detail;

import history.VisitSearchPresenter;

public final class HistoryDetailActivityInjector {
    public static void injectPresenter(HistoryDetailActivity target, VisitSearchPresenter presenter) {
        target.presenter = presenter;
    }
}
