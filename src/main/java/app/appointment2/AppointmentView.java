/*
 * Callbacks the presenter uses to show loading, success, errors and an empty quota list.
 */
package app.appointment2;

import java.util.List;

import app.data.model.AppointmentQuota;

public interface AppointmentView {
    void showError(String message);
    void showEmptyList(List<AppointmentQuota> appointments);
    void showLoading();
    void hideLoading();
    void showSuccess();
}
