/*
 * View model for login. It reports its progress as a Result held in LiveData and hands submitted
 * credentials to its attached LoginView. A new presenter starts as loading and running, and reset
 * switches it to not loading and success.
 */
package app.login;

import scheduler.SchedulerProvider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.store.StoreDao;
import app.util.Result;

public class LoginPresenter extends BaseViewModel<LoginView> {

    private MutableLiveData<Result> state = new MutableLiveData<>();

    LoginPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);

        setLoading(true);
        // postValue delivers on the main thread later, so if reset follows at once, observers may
        // only ever see success.
        state.postValue(Result.running);
    }

    public LiveData<Result> getState() {
        return state;
    }

    public void reset() {
        setLoading(false);
        state.postValue(Result.success);
    }

    public void submit(String username, String password) {
        getView().showMessage(username, password);
    }
}
