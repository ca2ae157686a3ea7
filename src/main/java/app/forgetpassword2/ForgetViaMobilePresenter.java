/*
 * Drives the code step. requestOtp sends the transaction id with the mobile contact type, and
 * resendOtp sends that same request object again, so requestOtp must run first. Both calls run on
 * the io scheduler and report back on the ui scheduler. Success posts the mobile number to
 * OtpState for the fragment and keeps the response; a failed result or an error goes to the view.
 * onSubmitOtp passes that response on with the typed code once OtpState accepts the code.
 */
package app.forgetpassword2;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model.ChangeViaRequest;
import app.model.ContactType;
import app.model.OtpResponse;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ForgetViaMobilePresenter extends BaseViewModel<ForgetViaMobileView> {

  private OtpState otpState;
  /**
   * Built once in requestOtp and reused unchanged by resendOtp.
   */
  private ChangeViaRequest request;
  /**
   * Set by the first successful request or resend; later resends don't replace it.
   */
  private OtpResponse otpResponse;

  public ForgetViaMobilePresenter(StoreDao store, SchedulerProvider scheduler) {
    super(store, scheduler);
    otpState = new OtpState();
  }

  public OtpState getOtpState() {
    return otpState;
  }

  public void requestOtp(String transactionId) {
    setLoading(true);

    request = new ChangeViaRequest();
    request.setTransactionId(transactionId);
    request.setChangeVia(ContactType.MOBILE.getValue());
    request.setWsConsumerKey("YOUR_WS_CONSUMER_KEY");

    getDisposables().add(getApiService().resetCredentialStep3(request)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onRequestOtpResponse, this::onRequestOtpError));
  }

  private void onRequestOtpResponse(ApiResponse response) {
    setLoading(false);

    // getData() is cast to OtpResponse without a check; getRequestResult() decides between posting
    // the number and showing the server message.
    if (((OtpResponse) response.getData()).getRequestResult()) {
      otpState.postOtpValue(((OtpResponse) response.getData()).getMobileNumber());
      otpResponse = (OtpResponse) response.getData();
    } else {
      getView().showMessage(response.getMessage());
    }
  }

  private void onRequestOtpError(Throwable throwable) {
    setLoading(false);
    getView().showError(throwable);
  }

  public void onForgetPasswordClicked() {
    getView().openForgetPasswordScreen();
  }

  public void onSubmitOtp() {
    // Does nothing unless the code has exactly six characters and a successful response is stored;
    // the stored response object itself gets the code and is passed on.
    if (otpState.isOtpValid() && otpResponse != null) {
      otpResponse.setOtp(otpState.getOtp());
      getView().navigateToNextStep(otpResponse);
    }
  }

  public void onOtpChanged(String otp) {
    otpState.setOtp(otp);
  }

  public void resendOtp() {
    getView().logResendOtpEvent();

    setLoading(true);

    getDisposables().add(getApiService().resendResetOtp(request)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onResendOtpResponse, this::onResendOtpError));
  }

  private void onResendOtpResponse(ApiResponse response) {
    setLoading(false);

    if (((OtpResponse) response.getData()).getRequestResult()) {
      otpState.postOtpValue(((OtpResponse) response.getData()).getMobileNumber());
      if (otpResponse == null) {
        otpResponse = (OtpResponse) response.getData();
      }
    } else {
      getView().showMessage(response.getMessage());
    }
  }

  private void onResendOtpError(Throwable throwable) {
    setLoading(false);
    getView().showError(throwable);
  }
}
