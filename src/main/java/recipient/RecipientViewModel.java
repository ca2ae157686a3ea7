package recipient;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model.CanChangeViaResponse;
import app.model.UserTokenRequest;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

/**
 * Forget password step 3: tells the chosen account to the gateway (reset step 2) and hands the
 * ways its password can be reset to the screen.
 */
public class RecipientViewModel extends BaseViewModel<RecipientView> {

    public RecipientViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    void loadChannels(String transactionId, String userToken) {
        setLoading(true);
        UserTokenRequest body = new UserTokenRequest();
        body.setTransactionId(transactionId);
        body.setUserToken(userToken);
        getDisposables().add(getApiService().resetCredentialStep2(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleResponse(response),
                        error -> handleError(error)));
    }

    private void handleResponse(ApiResponse<CanChangeViaResponse> response) {
        setLoading(false);
        // Only code "00000" with data counts as success, as in the search step.
        if (response.getCode().equals("00000") && response.getData() != null) {
            getView().showChannels(response.getData().getCanChangeVia());
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void handleError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }
}
