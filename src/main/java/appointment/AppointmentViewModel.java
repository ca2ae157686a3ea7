package appointment;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.model.Insurance;
import app.data.model.NamedRecord;
import app.store.StoreDao;
import app.util.Result;
import scheduler.SchedulerProvider;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

/**
 * Health-insurance privileges (NHSO) of the patient: asked for by citizen id, stored in the
 * Privilege table, with the time of the last successful request kept as the "Privilege" row.
 */
public class AppointmentViewModel extends BaseViewModel {

    private final MutableLiveData<Insurance> insurance = new MutableLiveData<>();
    private final MutableLiveData<Result> status = new MutableLiveData<>();
    private final MutableLiveData<LocalDateTime> lastUpdate = new MutableLiveData<>();

    public AppointmentViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    public LiveData<Insurance> getInsurance() {
        return insurance;
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    public LiveData<LocalDateTime> getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Reads the citizen id from the stored profile, then asks the server for its privileges.
     */
    public void load() {
        setLoading(true);
        status.setValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
                .flatMap(profile -> getApiService().registerNhsoBenefit(profile.getCitizenId()))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onInsuranceLoaded, this::onLoadError));
        loadLastUpdate();
    }

    private void onInsuranceLoaded(Insurance result) {
        setLoading(false);
        insurance.setValue(result);
        status.setValue(Result.success);
        getDisposables().add(getApiService().insertLabel(result)
                .concatWith(getApiService().insertRecord(LocalDateTime.now()))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(id -> Timber.d("insertPrivilege : %s", id),
                        throwable -> Timber.d("insertPrivilege : %s", throwable.getMessage()),
                        this::loadLastUpdate));
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable);
        setLoading(false);
        insurance.setValue(null);
        status.setValue(mapError(throwable));
    }

    private void loadLastUpdate() {
        getDisposables().add(getApiService().getConfig()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((NamedRecord record) -> lastUpdate.setValue(record.getLastUpdate()),
                        throwable -> Timber.d("getLastUpdate : %s", throwable.getMessage())));
    }

    /**
     * The retry button under "no result" asks again.
     */
    public void onRetryClick() {
        load();
    }

    /**
     * "name (code)", or the name alone when there is no code.
     */
    public String combineInsuranceName(String name, String code) {
        if (TextUtils.isEmpty(code)) {
            return name;
        }
        return name + " (" + code + ")";
    }
}
