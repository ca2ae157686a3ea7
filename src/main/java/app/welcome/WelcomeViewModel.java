/*
 * Backs the welcome screen. It takes the patient profile LiveData once from the API service at
 * construction, formats the welcome string resource with a given name, and asks its
 * WelcomeNavigator view to open MainActivity. A view must be attached before openMainActivity is
 * called.
 */
package app.welcome;

import android.content.Context;

import androidx.lifecycle.LiveData;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;

import app.data.model.PatientProfile;

import app.store.StoreDao;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class WelcomeViewModel extends BaseViewModel<WelcomeNavigator> {
    private LiveData<PatientProfile> user;

    public WelcomeViewModel(StoreDao storeDao, SchedulerProvider ioThreadScheduler) {
        super(storeDao,ioThreadScheduler);
        user = getApiService().observeState();
    }

    public String getWelcomeMessage(String name,Context context){
        return String.format(context.getString(R.string.welcome),name);
    }

    public LiveData<PatientProfile> getUser() {
        return user;
    }

    public void openMainActivity(){
        getView().navigateTo(MainActivity.class);
    }

}
