/*
 * Checks whether the signed-in patient has unpaid bills and records the answer. fetchToken loads
 * the patient profile, publishes it through the LiveData, stores a padded copy of the hn, and then
 * passes the raw hn to submitToken. submitToken calls getBill with a token and a uuid read from
 * preferences. handleTokensResponse turns the bill result into an available or unavailable call on
 * the view and saves the matching boolean flag, which the static helpers read and write. Both
 * requests go into the base class's disposables and are observed on the ui scheduler, so the
 * handlers run on the UI thread.
 */
package app.payment.flow;

import app.dto.UnpaidDateResponse;

import scheduler.SchedulerProvider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import app.data.model.PatientProfile;

import app.base.BaseViewModel;

import app.store.StoreDao;

import app.util.CommonUtils;

import app.response.PagedResponse;

import th.or.galrilix.bhr.R;

public class EPaymentPresenter extends BaseViewModel<PaymentFlowView> {


    /**
     * Set to true as soon as submitToken starts, whatever the bill request later returns; nothing
     * in this class sets it back to false.
     */
    public Boolean tokenSent = false;

    /**
     * Replaced by a fresh instance on every fetchToken, so getTokenLiveData returns null before
     * the first call, and observers must subscribe again after each call.
     */
    private MutableLiveData<PatientProfile> tokenLiveData;

    /**
     * Rebuilt from each bill response that has at least one unpaid date; each entry keeps only the
     * original incdate.
     */
    private List<UnpaidDateResponse> tokens;

    public EPaymentPresenter(StoreDao mDao, SchedulerProvider mSchedulerProvider) {
        super(mDao, mSchedulerProvider);
    }

    public MutableLiveData<PatientProfile> getTokenLiveData() {
        return tokenLiveData;
    }

    public void fetchToken(final Context context) {
        tokenLiveData = new MutableLiveData<>();
        // Loading is cleared by whichever handler runs, storeEncodedToken or handleTokenError.
        setLoading(true);
        this.getDisposables()
                .add(
                        this.getApiService()
                                .observeStatus()
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        patientProfile -> this.storeEncodedToken(context, patientProfile),
                                        throwable -> this.handleTokenError(throwable)
                                )
                );
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. apply() commits in memory at once, so isEpaymentFlagSet sees
     * the new value right away, while the disk write happens later.
     */
    public static void saveEpaymentFlag(Context context, Boolean token) {
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.flag_epayment), 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("epayment-flag", token);
        editor.apply();
    }

    public static boolean isEpaymentFlagSet(final Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.flag_epayment), 0);
        // Defaults to false when no flag has ever been saved.
        return pref.getBoolean("epayment-flag", false);
    }

    public static void saveUuid(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.uuid_epayment), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A new random UUID is written on every call, replacing any earlier one.
        editor.putString("epayment-uuid", UUID.randomUUID().toString());

        editor.apply();
    }

    private void storeEncodedToken(final Context context, PatientProfile profile) {
        setLoading(false);
        tokenLiveData.setValue(profile);
        //Fake Encode hn
        String hn = profile.getHn();
        // Each hn character is followed by one random digit from 0 to 8, because nextInt(9) never
        // returns 9, and '#' ends the string. For example, hn "A1" with digits 4 and 7 becomes
        // "A417#". The length is always 2n+1, and the digits differ on each call.
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = hn.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            Random r = new Random();
            int randNum = r.nextInt(9);
            stringBuilder.append(charArray[i]).append(randNum);
        }
        String encodedHn = stringBuilder.append("#").toString();
        CommonUtils.saveHn(context, encodedHn);
        // The raw hn goes to the bill request, not the padded string saved above.
        submitToken(hn, context);
    }

    private void handleTokenError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    // Submit Token
    public void submitToken(String hn, final Context context) {
        tokenSent = true;
        String uuid = CommonUtils.getEpaymentUuid(context);
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.prefs_token_epay), Context.MODE_PRIVATE);
        // An empty string when no token has been saved; the request is still sent with it.
        String token = pref.getString("epayment-token", "");


        this.getDisposables()
                .add(
                        this.getApiService()
                                .getBill(token, uuid, hn)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        responses -> this.handleTokensResponse(context, responses),
                                        throwable -> this.handleTokensError(throwable)
                                )
                );
    }


    public void notifyTokenAvailable() {
        getView().showTokenAvailable();
    }

    public void notifyTokenUnavailable() {
        getView().showTokenUnavailable();
    }

    /**
     * Only code 200 with a non-empty result array reports unpaid dates; any other response tells
     * the view nothing is unpaid and saves a false flag.
     */
    private void handleTokensResponse(final Context context, PagedResponse responses) {
        // The result is cast to UnpaidDateResponse[], so a result of any other type throws
        // ClassCastException here.
        if (responses.getMessageCode() == 200 &&
                responses.getResult() != null &&
                ((UnpaidDateResponse[]) responses.getResult()).length > 0) {
            tokens = new ArrayList<>();
            for (int i = 0; i < ((UnpaidDateResponse[]) responses.getResult()).length; i++) {
                // Only the incoming incdate survives, moved into incdateOriginal, while incdate
                // and unpaidAmt are blanked. Three unpaid dates in the response give three such
                // entries.
                UnpaidDateResponse tempUnpaidDate = new UnpaidDateResponse();
                tempUnpaidDate.setIncdateOriginal(((UnpaidDateResponse[]) responses.getResult())[i].getIncdate());
                tempUnpaidDate.setIncdate("");
                tempUnpaidDate.setUnpaidAmt("");
                tokens.add(tempUnpaidDate);
            }
            if (tokens.size() > 0) {
                getView().showTokenAvailable();
                EPaymentPresenter.saveEpaymentFlag(context, true);
            } else {
                getView().showTokenUnavailable();
                EPaymentPresenter.saveEpaymentFlag(context, false);
            }
        } else {
            getView().showTokenUnavailable();
            EPaymentPresenter.saveEpaymentFlag(context, false);
        }
    }

    private void handleTokensError(Throwable throwable) {
        // When reached through fetchToken, loading is already off, because storeEncodedToken
        // cleared it before calling submitToken.
        getView().showError(throwable);
    }
}
