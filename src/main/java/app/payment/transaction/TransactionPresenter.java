/*
 * Drives an e-payment transaction against the API service and reports each outcome to a
 * TransactionView. submitPayment opens a transaction and, on success, gives the view an
 * auto-submitting HTML form built by buildPaymentHtml. verifyCard, fetchTransaction, requestRecord
 * and requestDetail each send one request whose handlers call the view. Requests run on the io
 * scheduler and are observed on ui, and every subscription goes into the base class's disposables.
 * stateLiveData becomes running on construction and in onStart, and becomes success when a flow
 * ends. setContext must be called before submitPayment.
 */
package app.payment.transaction;

import app.dto.OpenTransactionRequest;
import app.dto.ReferenceCodeTransactionRequest;
import app.dto.RequestCallbackEpayment;
import app.dto.OpenServiceEpaymentResponse;
import app.dto.DataOpenTransactionRequest;
import app.dto.ListDataOpenTransactionRequest;

import scheduler.SchedulerProvider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.store.StoreDao;

import app.response.OpenIdResponse;

import app.util.CommonUtils;

import app.util.Result;

import app.base.BaseViewModel;

import java.util.ArrayList;

public class TransactionPresenter extends BaseViewModel<TransactionView> {
    /**
     * Result.success marks that a flow has finished, not that a payment went through: the error
     * paths post it too.
     */
    private final MutableLiveData<Result> stateLiveData = new MutableLiveData<>();
    /**
     * Set only by setContext and read by submitPayment to get the e-payment uuid.
     */
    private Context context;
    TransactionPresenter(StoreDao mDao, SchedulerProvider schedulerProvider) {
        super(mDao, schedulerProvider);
        // A new presenter starts out loading and in the running state until a handler or reset()
        // clears it.
        setLoading(true);
        // postValue may be called from any thread and delivers on the main thread; if several
        // values are posted before delivery, observers see only the last one.
        stateLiveData.postValue(Result.running);
    }

    public void verifyCard(String tokenStr, String cardNo, String cardSecurity) {
        setLoading(true);
        // The card number is not sent: only tokenStr and the security code go out, as reference1
        // and reference2. cardNo is kept only so the error handlers can pass it to the view.
        ReferenceCodeTransactionRequest request = new ReferenceCodeTransactionRequest();
        request.setReference1(tokenStr);
        request.setReference2(cardSecurity);

        this.getDisposables()
                .add(
                        this.getApiService()
                                .closeTransaction(request)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        response -> this.handleVerifyResponse(tokenStr, cardNo, response),
                                        throwable -> this.handleVerifyError(tokenStr, cardNo, throwable)
                                )
                );

        // State and loading are ended by the response handlers.
    }

    private void handleVerifyResponse(String tokenStr, String cardNo, OpenIdResponse response) {
        String errTitle;
        setLoading(false);
        stateLiveData.postValue(Result.success);
        // A 200 code is not enough on its own: the result must also be Boolean true. A false
        // result, or any other code, sends the server's message to showPaymentError.
        if (response.getMessageCode().equals("200")){
            // The cast and unboxing throw if the result is not a Boolean or is null.
            if ((Boolean)response.getResult() == true) {
                getView().showVerified();
            } else {
                errTitle = response.getMessage();
                getView().showPaymentError(tokenStr, cardNo, errTitle);
            }
        } else {
            errTitle = response.getMessage();
            getView().showPaymentError(tokenStr, cardNo, errTitle);
        }

    }

    private void handleVerifyError(String tokenStr, String cardNo, Throwable throwable) {
        setLoading(false);
        stateLiveData.postValue(Result.success);
        // Transport or parsing failures show a fixed Thai retry message instead of the throwable's
        // text.
        String errTitle = "ไม่สามารถเชื่อมต่อบริการได้ขณะนี้ กรุณาลองใหม่อีกครั้ง";
        getView().showPaymentError(tokenStr, cardNo, errTitle);

    }

    public void fetchTransaction(String customerId) {
        setLoading(true);

        this.getDisposables()
                .add(
                        this.getApiService()
                                .getPaymentPdf(customerId)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        response_transaction -> this.handleTransactionResponse(response_transaction),
                                        throwable_transaction -> this.handleTransactionError(throwable_transaction)
                                )
                );
    }

    private void handleTransactionResponse(OpenIdResponse responseTransaction) {
        String errTitle;
        String result;


        // A 200 code with a non-empty string result goes to showResult. A 200 with a null or empty
        // result, a 204, and every other code send the server's message to showFailure.
        if (responseTransaction.getMessageCode().equals("200")) {
            result = (String) responseTransaction.getResult();
            if (result == null || result.equals("")) {
                errTitle = responseTransaction.getMessage();
                getView().showFailure(errTitle);
            } else {
                getView().showResult(result);
            }
        } else if (responseTransaction.getMessageCode().equals("204")) {
            errTitle = responseTransaction.getMessage();
            getView().showFailure(errTitle);
        } else {
            errTitle = responseTransaction.getMessage();
            getView().showFailure(errTitle);
        }
    }

    private void handleTransactionError(Throwable throwableTransaction) {
        // getMessage can be null for some throwables and is passed on as it is.
        getView().showFailure(throwableTransaction.getMessage());
    }

    public void submitPayment(ArrayList<ListDataOpenTransactionRequest> openTransaction, Double price,
                                String hn, String paymentType, String titleName, String firstName, String lastName, String n,  String paymentMethod) {
        DataOpenTransactionRequest dataOpenTransaction = new DataOpenTransactionRequest();
        String errTitle;

        // A null list, hn or paymentType stops the call here, before any request is sent, and ends
        // the flow with a generic error. paymentMethod must be non-null, because equals is called
        // on it below.
        if (openTransaction == null || hn == null || paymentType == null) {
            setLoading(false);
            errTitle = "ไม่สามารถเชื่อมต่อบริการได้ขณะนี้ กรุณาลองใหม่อีกครั้ง";
            getView().showPaymentError("", "", errTitle);
            stateLiveData.postValue(Result.success);
            return;
        } else {
            // paymentType is stored through setDate.
            dataOpenTransaction.setDate(paymentType);
            dataOpenTransaction.setHn(hn);
            dataOpenTransaction.setPayItem(openTransaction);
        }

        // The uuid is read through the context given to setContext, so that call has to come
        // first.
        String uuid = CommonUtils.getEpaymentUuid(context);
        OpenTransactionRequest openRequest = new OpenTransactionRequest();
        openRequest.setUuid(uuid);
        openRequest.setCustomerId(n);
        openRequest.setCustomerTitleName(titleName);
        openRequest.setCustomerFirstName(firstName);
        openRequest.setCustomerLastName(lastName);
        openRequest.setData(dataOpenTransaction);
        // String.valueOf is applied to the Double, so 250.0 is sent as "250.0" and 99.5 as "99.5".
        openRequest.setAmount(String.valueOf(price));
        // The credit-card label selects FastPay and the QR-code label selects QRPayment; any other
        // label leaves the payment type unset.
        if (paymentMethod.equals("บัตรเครดิต")) {
            openRequest.setPaymentType("FastPay");
        } else if (paymentMethod.equals("คิวอาร์โค้ด"))
            openRequest.setPaymentType("QRPayment");
        Log.d("TransactionId open", String.valueOf(openRequest.getPaymentType()));

        this.getDisposables()
                .add(
                        this.getApiService()
                                .openTransaction((OpenTransactionRequest<DataOpenTransactionRequest<ListDataOpenTransactionRequest>>) openRequest)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        response -> this.handleOpenTransaction(paymentMethod, response),
                                    throwable -> this.handleOpenError(throwable)
                                )
                );
    }

    private void handleOpenTransaction(String paymentMethod, OpenIdResponse response) {
        // Loading is switched back on while the response is examined. Only the branches that end
        // the flow clear it, so it stays on while the payment form is shown.
        setLoading(true);
        if (response!= null) {
            Log.d("TransactionId open", response.getMessageCode());
            if (response.getMessageCode().equals("200")) {
                // Both orderRef and amount must be present. buildPaymentHtml parses the amount, so
                // this check keeps a null amount away from parseDouble.
                if (((OpenServiceEpaymentResponse) response.getResult()).getOrderRef() == null ||
                        ((OpenServiceEpaymentResponse) response.getResult()).getAmount() == null) {
                    setLoading(false);
                    String errTitle = response.getMessage();
                    getView().showPaymentError("", "", errTitle);
                    stateLiveData.postValue(Result.success);

                } else {
                    Log.d("TransactionId open", ((OpenServiceEpaymentResponse) response.getResult()).getOrderRef());
                    getView().showPaymentForm(((OpenServiceEpaymentResponse) response.getResult()).getOrderRef(),
                            ((OpenServiceEpaymentResponse) response.getResult()).getAmount(), buildPaymentHtml(response), paymentMethod);
                }
            } else if (response.getMessageCode().equals("50011")) {  // Session Expired
                setLoading(false);
                getView().showSessionExpired();
                stateLiveData.postValue(Result.success);

            } else if (response.getMessageCode().equals("50013")) {
                setLoading(false);
                String errTitle = response.getMessage();
                getView().showFatalError(errTitle);
                stateLiveData.postValue(Result.success);

            } else if (response.getMessageCode().equals("500")) {
                setLoading(false);
                String errTitle = response.getMessage();
                getView().showFatalError(errTitle);
                stateLiveData.postValue(Result.success);

            } else {
                setLoading(false);
                String errTitle = response.getMessage();
                getView().showPaymentError("", "", errTitle);
                stateLiveData.postValue(Result.success);
            }
        } else {
            setLoading(false);
            String errTitle = response.getMessage();
            getView().showFatalError(errTitle);
            stateLiveData.postValue(Result.success);
        }
    }

    private void handleOpenError(Throwable throwable) {
        setLoading(false);
        // A failure of the open request counts as fatal and shows the throwable's own message.
        String errTitle = throwable.getMessage();
        getView().showFatalError(errTitle);
        stateLiveData.postValue(Result.success);
    }

    // Builds a self-submitting form that posts the transaction to the payment page.
    private String buildPaymentHtml(OpenIdResponse<OpenServiceEpaymentResponse> response) {
        String html;
        // Each missing string field becomes empty, so the form never contains the literal text
        // "null".
        if (response.getResult() != null) {
            OpenServiceEpaymentResponse result = response.getResult();
            String paymentUrl = result.getGatewayUrl() != null ? result.getGatewayUrl() : "";
            String successUrl = result.getSuccessUrl() != null ? result.getSuccessUrl() : "";
            String failUrl = result.getFailUrl() != null ? result.getFailUrl() : "";
            String cancelUrl = result.getCancelUrl() != null ? result.getCancelUrl() : "";
            String orderRef = result.getOrderRef() != null ? result.getOrderRef() : "";
            String orderRef1 = result.getOrderRef1() != null ? result.getOrderRef1() : "";
            // Both sides parse the same string, so the value is simply the parsed amount. For
            // example, "100" gives 100.0 and appears in the form as "100.0". A non-numeric amount
            // throws NumberFormatException.
            Double amount = Double.parseDouble(result.getAmount()) != 0.0 ? Double.parseDouble(result.getAmount()) : 0.0;
            String merchantId = result.getMerchantId() != null ? result.getMerchantId() : "";
            String currCode = result.getCurrCode() != null ? result.getCurrCode() : "";
            String lang = result.getLang() != null ? result.getLang() : "";
            String payType = result.getPayType() != null ? result.getPayType() : "";
            String payMethod = result.getPayMethod() != null ? result.getPayMethod() : "";
            String securityKey = result.getSecurityKey() != null ? result.getSecurityKey() : "";
            // Server values are HTML-escaped before going into the form attributes.
            html = "<!DOCTYPE html>\n        <html lang=\"en\">\n           <head>\n               <meta charset=\"UTF-8\">\n               <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n               <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n               <title>Demo Hospital e-Payment</title>\n           </head>\n           <body onload=\"document.forms[0].submit()\">\n               <div style=\"padding-top: 60px;\">\n                   <h4 style=\"text-align:center;\">โปรดรอสักครู่ เรากำลังนำคุณไปยังหน้าการชำระเงิน...</h4>\n               </div>\n               <form id=\"frmCreatePaymentTransaction\" method=\"post\" action=\""
                    + TextUtils.htmlEncode(paymentUrl) + "\">\n                   <input type=\"hidden\" name=\"successUrl\" value=\"" + TextUtils.htmlEncode(successUrl)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"failUrl\" value=\"" + TextUtils.htmlEncode(failUrl)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"cancelUrl\" value=\"" + TextUtils.htmlEncode(cancelUrl)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"orderRef\" value=\"" + TextUtils.htmlEncode(orderRef)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"orderRef1\" value=\"" + TextUtils.htmlEncode(orderRef1)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"amount\" value=\"" + amount
                    + "\"></input>\n                   <input type=\"hidden\" name=\"merchantId\" value=\"" + TextUtils.htmlEncode(merchantId)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"currCode\" value=\"" + TextUtils.htmlEncode(currCode)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"lang\" value=\"" + TextUtils.htmlEncode(lang)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"payType\" value=\"" + TextUtils.htmlEncode(payType)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"payMethod\" value=\"" + TextUtils.htmlEncode(payMethod)
                    + "\"></input>\n                   <input type=\"hidden\" name=\"securityKey\" value=\"" + TextUtils.htmlEncode(securityKey)
                    + "\"></input>\n               </form>\n           </body>\n        </html>\n";
        } else {
            // Without a result, the form has no fields and an empty action.
            html = "<!DOCTYPE html>\n        <html lang=\"en\">\n           <head>\n               <meta charset=\"UTF-8\">\n               <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n               <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n               <title>Demo Hospital e-Payment</title>\n           </head>\n           <body onload=\"document.forms[0].submit()\">\n               <div style=\"padding-top: 60px;\">\n                   <h4 style=\"text-align:center;\">โปรดรอสักครู่ เรากำลังนำคุณไปยังหน้าการชำระเงิน...</h4>\n               </div>\n               <form id=\"frmCreatePaymentTransaction\" method=\"post\" action=\"\"></form>\n           </body>\n        </html>\n";
        }
        return html;
    }

    /**
     * startLoading, stopLoading and onInvalidInput only forward to the view and change no
     * presenter state.
     */
    public void startLoading() {
        getView().showLoading();
    }

    public void stopLoading() {
        getView().showComplete();
    }

    public void onInvalidInput(){
        getView().showInvalidInput();
    }

    /**
     * customerToken goes in reference1, cardTokenId in reference2, and responseCode in status.
     * Success and failure both end in the same showRecordStatus call, so the server's answer is
     * never inspected.
     */
    public void requestRecord(String customerToken, String cardTokenId, String orderId, String responseCode, String amount, String payment) {
        RequestCallbackEpayment requestCallbackEpayment = new RequestCallbackEpayment();
        requestCallbackEpayment.setReference1(customerToken);
        requestCallbackEpayment.setReference2(cardTokenId);
        requestCallbackEpayment.setStatus(responseCode);

        this.getDisposables()
                .add(
                        this.getApiService()
                                .confirmTransactionCallback(requestCallbackEpayment)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        callBackResponse -> this.handleRecordResponse(customerToken, orderId, amount, payment, callBackResponse),
                                        throwable -> this.handleRecordError(customerToken, orderId, amount, payment, throwable)
                                )
                );
    }

    /**
     * Arguments are bound by position, so the view receives customerToken, orderId, amount and
     * payment, in that order, as requestRecord passes them.
     */
    private void handleRecordResponse(String customerToken, String amount, String cardTokenId, String orderId ,OpenIdResponse callBackResponse) {
        getView().showRecordStatus(customerToken, amount, cardTokenId, orderId);
    }

    private void handleRecordError(String customerToken, String amount, String cardTokenId, String orderId, Throwable throwable) {
        getView().showRecordStatus(customerToken, amount, cardTokenId, orderId);
    }

    /**
     * status goes in reference1, title in reference2 and cardTokenId in the status field. As with
     * requestRecord, both outcomes reach the view the same way.
     */
    public void requestDetail(String status, String title, String customerToken, String cardTokenId, String orderId, String amount, String payment) {
        RequestCallbackEpayment requestCallbackEpayment = new RequestCallbackEpayment();
        requestCallbackEpayment.setReference1(status);
        requestCallbackEpayment.setReference2(title);
        requestCallbackEpayment.setStatus(cardTokenId);
        this.getDisposables()
                .add(
                        this.getApiService()
                                .confirmTransactionCallback(requestCallbackEpayment)
                                .subscribeOn(this.getScheduler().io())
                                .observeOn(this.getScheduler().ui())
                                .subscribe(
                                        callBackResponse -> this.handleDetailResponse(status, customerToken, orderId, amount, payment, callBackResponse),
                                        throwable -> this.handleDetailError(status, customerToken, orderId, amount, payment, throwable)
                                )
                );
    }

    /**
     * By position, the view receives status, customerToken, orderId, amount and payment from
     * requestDetail.
     */
    private void handleDetailResponse(String customerToken, String amount, String cardTokenId, String orderId, String detail, OpenIdResponse callBackResponse) {
        getView().showRecordDetail(customerToken,  amount,  cardTokenId,  orderId, detail);
    }

    private void handleDetailError(String customerToken, String amount, String cardTokenId, String orderId, String detail, Throwable throwable) {
        getView().showRecordDetail(customerToken,  amount,  cardTokenId,  orderId, detail);
    }

    /**
     * onCharge, onAuthorize, onVerify and onCredentials only pass their arguments on to the
     * matching view method.
     */
    public void onCharge(String token, String token_prefix) {
        getView().showCharge(token, token_prefix);
    }




    public void onAuthorize(String orderID, String otp) {
        getView().showAuthorization(orderID, otp);
    }

    public void onVerify(String nameOnCard, String cardNo) {
        getView().showVerification(nameOnCard, cardNo);
    }



    public void onCredentials(String clientKey, String clientSecret) {
        getView().showCredentials(clientKey, clientSecret);
    }

    /**
     * Exposed as read-only LiveData, so only this presenter posts states.
     */
    public LiveData<Result> getState() {
        return stateLiveData;
    }

    /**
     * Starts a flow over: loading on and state back to running, as in the constructor.
     */
    public void onStart(){
        setLoading(true);
        stateLiveData.postValue(Result.running);
    }

    public void onCancel() {
        getView().showCancel();
    }

    public void onRetry() {
        getView().showRetry();
    }

    /**
     * Must come before submitPayment; the presenter keeps this reference until it is replaced.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Ends a flow without sending a request, for example after showPaymentForm, where
     * handleOpenTransaction leaves loading on.
     */
    public void reset() {
        setLoading(false);
        stateLiveData.postValue(Result.success);
    }

}
