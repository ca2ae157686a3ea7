package th.or.galrilix.bhr.ui.history.vaccine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.VaccineRecord;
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

import th.or.galrilix.bhr.R;

import date.ApmType;

public class VaccineViewModel extends BaseViewModel<Object> {

    private LiveData<u_2<VaccineRecord>> vaccines = new MutableLiveData<>();
    private MutableLiveData<Result> state = new MutableLiveData<>();
    private int page = 1;

    public VaccineViewModel(StoreDao repo, SchedulerProvider scheduler) {
        super(repo, scheduler);

    }

    private void loadVaccines() {
        vaccines = new l_2<>(getApiService().queryPagedTasks(), CommonUtils.createDefaultConfig())
                .b(new VaccineBoundaryCallback())
                .a();
    }

    private void onInitialLoaded(List<Long> isInserted) {
        ErrorLogger.logDebug("loadInitial isInserted: %s", isInserted);
        state.k(Result.success);
    }

    private void onLoadError(Throwable throwable) {
        ErrorLogger.logError(throwable);
        state.k(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void handleFetchResponse(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getCompositeDisposable().a(getApiService().insertAlbums((List) ((ResponseResult) response.getResult()).getResult())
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
        getCompositeDisposable().a(getApiService().fetchVaccines(patientProfile.getHn(), 1, 25)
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
            getCompositeDisposable().a(getApiService().fetchVaccines(patientProfile.getHn(), page, per_page)
                    .i(getScheduler().io())
                    .e(getScheduler().ui())
                    .g(this::onMoreLoaded, this::onRefreshError));
        }
    }

    private void countAndLoadMore(PatientProfile patient) {
        getCompositeDisposable().a(getApiService().countAll()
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
            getCompositeDisposable().a(getApiService().insertTasks((List) ((ResponseResult) response.getResult()).getResult())
                    .p(getScheduler().io())
                    .i(getScheduler().ui())
                    .m(VaccineViewModel::logLoadMore, this::onMoreError));
        } else {
            state.k(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onRefreshError(Throwable throwable) {
        state.k(mapError(throwable));
    }

    private void refreshVaccines() {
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

    LiveData<u_2<VaccineRecord>> getVaccines() {
        return vaccines;
    }

    public String formatNameWithNote(String vaccineName, String vaccineGroup) {
        String vaccine = vaccineName != null ? vaccineName.trim() : vaccineName;
        String group = vaccineGroup != null ? vaccineGroup.trim() : vaccineGroup;
        StringBuilder result = new StringBuilder();
        if(TextUtils.isEmpty(vaccine) && TextUtils.isEmpty(group))
            result.append("-");
        else if(!TextUtils.isEmpty(vaccine))
            result.append(vaccine);

        if (!TextUtils.isEmpty(group)) {
            result.append(" (");
            result.append(group);
            result.append(")");
        }
        return result.toString();
    }

    public String formatInstruction(String instruction,Context context) {
        String result = context.getString(R.string.instruction).concat(" : ");
        if(!TextUtils.isEmpty(instruction))
            result = result.concat(instruction);
        else
            result = result.concat(context.getString(R.string.default_empty_text));
        return result;
    }

    public void initData() {
        loadVaccines();
        if (NetworkUtils.isNetworkAvailable()) {
            refreshVaccines();
        }
    }

    public boolean hasText(String value) {
        value = value != null ? value.trim() : value;
        return !TextUtils.isEmpty(value);
    }

    void onRefreshRequested() {
        refreshVaccines();
    }

    public LiveData<Result> getState() {
        return state;
    }
    public String formatVaccineAt(ApmType vaccineAt,Context context) {
        String result = context.getString(R.string.vaccine_at).concat(" ");
        if(vaccineAt!=null)
            result = result.concat(DateUtils.formatThaiShortDate(vaccineAt));
        else
            result = result.concat("-");
        return result;
    }

    // Requests the next page once the end of the local list has been loaded.
    class VaccineBoundaryCallback extends u_2.a_2<VaccineRecord> {
        @Override
        public void a(VaccineRecord itemAtEnd) {
            super.a(itemAtEnd);
            countNextPage();
        }
    }
}
