/*
 * Loads the apps tied to a citizen ID and exposes them to the screen as LiveData. loadApps turns
 * loading on, remembers the ID for getFormattedCitizenId and sends the request on the io
 * scheduler. The result comes back on the ui scheduler to handleSuccess, which publishes the usage
 * list, or to handleError, which passes the error to the view. Both paths turn loading off, and
 * the subscription is kept in the base class's disposables.
 */
package app.duplicate;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.model2.AppEntry;
import app.model2.UsageResponse;
import app.api.ApiResponse;
import app.request.CitizenIdBody;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class DuplicateCitizenIdPresenter extends BaseViewModel<ErrorView> {
    /**
     * Holds the last list that was loaded; it stays unset until a response carries a usage list.
     */
    private MutableLiveData<List<AppEntry>> apps = new MutableLiveData<>();
    private String citizenId;

    public DuplicateCitizenIdPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    private void handleSuccess(ApiResponse<UsageResponse> response) {
        setLoading(false);
        UsageResponse res = response.getData();
        // A null usage list leaves the previous value in place.
        if (res.getUsage() != null) {
            apps.setValue(res.getUsage());
        }
    }

    private void handleError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    public MutableLiveData<List<AppEntry>> getApps() {
        return apps;
    }

    // Groups the 13-digit citizen ID as "X XXXX XXXXX XX X"
    public String getFormattedCitizenId() {
        if (!TextUtils.isEmpty(citizenId)) {
            // Example: "1234567890123" becomes "1 2345 67890 12 3". The ID needs at least 13
            // characters, or substring throws.
            return String.format("%s %4s %5s %2s %s", citizenId.substring(0, 1), citizenId.substring(1, 5), citizenId.substring(5, 10), citizenId.substring(10, 12), citizenId.substring(12, 13));
        }
        return "";
    }

    public void loadApps(String citizenId) {
        setLoading(true);
        this.citizenId = citizenId;

        CitizenIdBody citizenIdBody = new CitizenIdBody();
        citizenIdBody.setCitizenId(citizenId);

        // The request runs on io and the callbacks run on ui, so setValue in handleSuccess is
        // called on the main thread, as MutableLiveData requires.
        getDisposables().add(getApiService().getApplications(citizenIdBody).subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleSuccess(response), throwable -> handleError(throwable)));
    }


    public void showContactDialog() {
        getView().showDialog();
    }
}
