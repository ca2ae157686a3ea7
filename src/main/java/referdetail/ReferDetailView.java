package referdetail;

/**
 * Implemented by ReferDetailActivity, which passes itself to ScrollHandler through setView.
 */
public interface ReferDetailView {

    void showError(Throwable e);
}
