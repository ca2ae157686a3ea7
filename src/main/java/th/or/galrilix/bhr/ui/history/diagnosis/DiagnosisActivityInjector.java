/*
 * Writes the presenter straight into the activity's field; call it before the activity's onCreate.
 */
package th.or.galrilix.bhr.ui.history.diagnosis;

public final class DiagnosisActivityInjector {
    public static void injectPresenter(DiagnosisActivity target, DiagnosisViewModel presenter) {
        target.presenter = presenter;
    }
}
