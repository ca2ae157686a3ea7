/*
 * Holds the verification state for the fragment and sends two network calls: one verifies the
 * typed OTP and the other asks for a new one. Results are observed on the UI scheduler, clear the
 * loading flag and report to the view. A successful resend refills the state from the response, so
 * the next verify uses the new reference code. Subscriptions go into the base class's disposables.
 */
package app.verifymobile3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.base.BaseViewModel;
import app.model.PasswordResetRequest;
import app.api.ApiResponse;
import app.request.MobileBody;
import app.request.OtpBody;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.R;

public class VerifyMobilePresenter extends BaseViewModel<VerifyMobileView> {

    /**
     * Filled by populateState from the fragment's arguments or from a resend response. The OTP is
     * set separately through setOtp.
     */
    private VerifyMobileState state = new VerifyMobileState();

    public VerifyMobilePresenter(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }

    /**
     * Builds the request from state: the OTP, the reference code kept as mobileNumber, and userId
     * as the personal token. setLoading(true) here is paired with setLoading(false) in both result
     * handlers.
     */
    private void verifyOtp() {
        setLoading(true);
        OtpBody body = new OtpBody();
        body.setOtp(state.getOtp());
        body.setRefCode(state.getMobileNumber());
        body.setPersonalToken(state.getUserId());
        getDisposables().add(
            getApiService()
                .requestMobileOtp(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onVerifySuccess(response),
                        error -> onVerifyError(error))
        );
    }

    private void onVerifySuccess(ApiResponse response) {
        setLoading(false);
        getView().showSuccessDialog();
    }

    private void onVerifyError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }


    private void onChangeSuccess(ApiResponse response) {
        setLoading(false);
        // The cast assumes the response data is a PasswordResetRequest. Mobile and personal token
        // are overwritten from current state, so populate takes only the reference code from the
        // response.
        PasswordResetRequest data = (PasswordResetRequest)response.getData();
        data.setMobile(state.getToken());
        data.setPersonalToken(state.getUserId());
        populateState(data);
    }

    private void onChangeError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }

    public void populateState(PasswordResetRequest model) {
        state.populate(model);
    }

    public void setOtp(String otp) {
        state.setOtp(otp);
    }

    public void resendOtp() {
        // The view callback runs first, so the analytics event is logged even if the request then
        // fails.
        getView().onResendOtp();
        setLoading(true);
        MobileBody body = new MobileBody();
        body.setMobileNumber(state.getToken());
        body.setWsConsumerKey("YOUR_WS_CONSUMER_KEY");
        body.setPersonalToken(state.getUserId());
        getDisposables().add(
            getApiService().verifyMobile(body)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(response -> onChangeSuccess(response),
                            error -> onChangeError(error))
        );
    }

    public void onVerifyClicked() {
        verifyOtp();
    }

    /**
     * Fills the format string with the token and then the mobile number. It colors everything but
     * the last five characters and bolds those five, so a 30-character text gets color on 0–25 and
     * bold on 25–30. The text needs at least five characters.
     */
    public CharSequence buildOtpSentMessage(Context context) {
        String text = String.format(context.getString(R.string.otp_sent_to), state.getToken(), state.getMobileNumber());
        SpannableString span = new SpannableString(text);
        int color = androidx.core.content.res.ResourcesCompat.getColor(context.getResources(),
                R.color.textColorPrimary, null);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length() - 5, 0);
        span.setSpan(new StyleSpan(Typeface.BOLD), text.length() - 5, text.length(), 0);
        return span;
    }
}
