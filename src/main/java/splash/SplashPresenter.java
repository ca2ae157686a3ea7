package splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.room.EmptyResultSetException;

import java.util.UUID;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.store.StoreDao;

import pin.PinState;

import scheduler.SchedulerProvider;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

/**
 * Decides where the app starts: login when no user is stored, otherwise the PIN screen, or the main
 * screen once the PIN has been entered.
 */
public class SplashPresenter extends BaseViewModel<SplashView> {

    public SplashPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * Stores a new random UUID under the same file and key that CommonUtils.getEpaymentUuid reads.
     */
    public static void generateUuid(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.uuid_epayment), Context.MODE_PRIVATE);
        pref.edit().putString("epayment-uuid", UUID.randomUUID().toString()).apply();
    }

    /**
     * isGranted is the "IsGranted" extra that PinCodeActivity sets after a correct PIN.
     */
    public void start(Context context, boolean isGranted) {
        getDisposables().add(getApiService()
                .observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(user -> onUserLoaded(context, isGranted, user), this::onUserError));
    }

    /**
     * A stored user whose PIN was never set left the app before finishing the PIN step, so the
     * session counts as expired.
     */
    private void onUserLoaded(Context context, boolean isGranted, PatientProfile user) {
        if (isGranted) {
            getView().navigateTo(MainActivity.class);
        } else if (getPinState(context) == PinState.PIN_IDLE) {
            getView().showSessionExpired();
        } else {
            getView().navigateTo(PinCodeActivity.class);
        }
    }

    /**
     * The User table is empty when the read fails with EmptyResultSetException.
     */
    private void onUserError(Throwable throwable) {
        if (throwable instanceof EmptyResultSetException) {
            getView().navigateTo(LoginActivity.class);
        } else {
            getView().showError(throwable);
        }
    }

    /**
     * Read the way PinCodeActivity writes it: Base64 of the state name, PIN_IDLE when absent.
     */
    private static PinState getPinState(Context context) {
        SharedPreferences pinSP = context.getSharedPreferences(context.getString(R.string.prefs_name), Context.MODE_PRIVATE);
        String pinState = pinSP.getString("PINSTATE", Base64.encodeToString(PinState.PIN_IDLE.name().getBytes(), Base64.DEFAULT));
        return PinState.valueOf(new String(Base64.decode(pinState, Base64.DEFAULT)));
    }
}
