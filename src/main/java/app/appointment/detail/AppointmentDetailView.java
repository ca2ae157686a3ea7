package app.appointment.detail;

/**
 * Implemented by AppointmentDetailActivity, which passes itself to AppointmentPresenter through
 * setView.
 */
public interface AppointmentDetailView {

    void handleError(Throwable throwable);

    /**
     * Called when the call button is pressed, before the dialer opens.
     */
    void onContactPressed();
}
