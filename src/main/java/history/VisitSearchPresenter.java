/*
 * Looks up a visit by code and publishes the result through LiveData. search turns loading on,
 * runs observeFolder on the io scheduler and delivers the result on the ui scheduler. Either
 * outcome turns loading off: a success pushes the visit to resultLiveData, and a failure goes to
 * the view's showError.
 */
package history;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.model.Visit;
import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class VisitSearchPresenter extends BaseViewModel<HistoryView> {

    private MutableLiveData<Visit> resultLiveData;

    public VisitSearchPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        resultLiveData = new MutableLiveData<>();
    }

    private void onSearchSuccess(Visit response) {
        setLoading(false);
        // A null response still clears loading but leaves the last published visit in place.
        if (response != null) {
            resultLiveData.setValue(response);
        }
    }

    private void onSearchError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    public MutableLiveData<Visit> getResultLiveData() {
        return resultLiveData;
    }

    public void search(String code) {
        setLoading(true);
        getDisposables().add(getApiService().observeFolder(code)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSearchSuccess, this::onSearchError));
    }
}
