package th.or.galrilix.bhr.ui.history.surgery;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.Surgery;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import scheduler.SchedulerProvider;
import logging.ErrorLogger;

import o0.l_2;
import o0.u_2;

public class SurgeryViewModel extends BaseViewModel<Object> {

    private LiveData<u_2<Surgery>> surgeries = new MutableLiveData<>();
    private MutableLiveData<Result> state = new MutableLiveData<>();
    private String treatmentAt = "";
    private int page = 1;

    public SurgeryViewModel(StoreDao repo, SchedulerProvider scheduler) {
        super(repo, scheduler);

    }

    private void loadSurgeries() {
        surgeries = new l_2<>(getApiService().queryPagedRecords(treatmentAt), CommonUtils.createDefaultConfig())
                .b(new SurgeryBoundaryCallback())
                .a();
    }

    private void onInitialLoaded(List<Long> isInserted) {
        state.k(Result.success);
    }

    private void onLoadError(Throwable throwable) {
        ErrorLogger.logError(throwable);
        state.k(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void handleFetchResponse(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getCompositeDisposable().a(getApiService().insertQueues((List) ((ResponseResult) response.getResult()).getResult())
                    .p(getScheduler().io())
                    .i(getScheduler().ui())
                    .m(this::onInitialLoaded, this::onLoadError));
        } else {
            state.k(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void handleFetchError(Throwable throwable) {
        ErrorLogger.logError(throwable);
        state.k(mapError(throwable));
    }

    private void loadFirstPage(PatientProfile patientProfile) {
        getCompositeDisposable().a(getApiService().fetchSurgeries(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), 1, 25)
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .g(this::handleFetchResponse, this::handleFetchError));
    }

    private void onFirstPageError(Throwable throwable) {
        state.k(Result.success);
    }

    private void loadNextPage(PatientProfile patientProfile, Integer count) {
        int per_page = 25;
        int next = (count / per_page) + 1;
        if (next > page) {
            page = next;
            getCompositeDisposable().a(getApiService().fetchSurgeries(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), page, per_page)
                    .i(getScheduler().io())
                    .e(getScheduler().ui())
                    .g(this::onMoreLoaded, this::onRefreshError));
        }
    }

    private void countAndLoadMore(PatientProfile patient) {
        getCompositeDisposable().a(getApiService().countByName(treatmentAt)
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .f(count -> loadNextPage(patient, count)));
    }

    private static void logLoadMore(List<Long> isInserted) {
        ErrorLogger.logDebug("loadMore isInserted: %s", isInserted);
    }

    private void onMoreError(Throwable throwable) {
        state.k(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onMoreLoaded(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getCompositeDisposable().a(getApiService().insertRecords((List) ((ResponseResult) response.getResult()).getResult())
                    .p(getScheduler().io())
                    .i(getScheduler().ui())
                    .m(SurgeryViewModel::logLoadMore, this::onMoreError));
        } else {
            state.k(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onRefreshError(Throwable throwable) {
        state.k(mapError(throwable));
    }

    private void refreshSurgeries() {
        state.k(Result.running);
        getCompositeDisposable().a(getApiService().getPatientProfile()
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .g(this::loadFirstPage, this::onFirstPageError));
    }

    private void countNextPage() {
        getCompositeDisposable().a(getApiService().getPatientProfile()
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .f(this::countAndLoadMore));

    }

    public String formatLabel(String guardian, String mother) {
        StringBuilder result = new StringBuilder();
        if(!TextUtils.isEmpty(guardian))
            result.append(guardian);
        if (!TextUtils.isEmpty(mother)) {
            result.append(" (");
            result.append(mother);
            result.append(") ");
        }
        if(TextUtils.isEmpty(guardian) && TextUtils.isEmpty(mother))
            result.append("-");

        return result.toString();
    }

    public void initTreatment(String treatmentAt) {
        this.treatmentAt = treatmentAt;
        loadSurgeries();
        if (NetworkUtils.isNetworkAvailable()) {
            refreshSurgeries();
        }
    }

    void onRefreshRequested() {
        refreshSurgeries();
    }

    public LiveData<Result> getState() {
        return state;
    }

    LiveData<u_2<Surgery>> getSurgeries() {
        return surgeries;
    }

    // Requests the next page once the end of the local list has been loaded.
    class SurgeryBoundaryCallback extends u_2.a_2<Surgery> {
        @Override
        public void a(Surgery itemAtEnd) {
            super.a(itemAtEnd);
            countNextPage();
        }
    }
}
