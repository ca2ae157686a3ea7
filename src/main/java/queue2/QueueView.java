/*
 * Callbacks QueueViewModel makes into its screen: list or empty state, token arrival, switch
 * state, setting results, errors and a full reload.
 */
package queue2;

import java.util.List;

import app.data.model.Queue2;

public interface QueueView {

    void showQueueList(List<Queue2> queue2s);

    void onFcmTokenReceived(String token);

    void onSettingsChecked(boolean result);

    void updateSwitchState(boolean result);

    void showErrorMessage(String message);

    void onNotificationToggleResult(String bool);

    void setSwitchChecked(boolean result);

    void showError(Throwable throwable);

    void reloadAllData();

    void showEmptyQueue();

}
