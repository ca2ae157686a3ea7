/*
 * Drives the parents step of registration. It owns the ParentForm bound to the layout, validates
 * it on Next, and sends the citizen id, names and parent first names for verification through the
 * API service. Results come back on the UI scheduler and are routed to RegisterStep3View, which
 * either moves to a further registration screen or shows a message. The view must be set before
 * any callback runs, since every handler calls getView().
 */
package register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.model2.PersonalDetails;
import app.model2.VerificationResult;
import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class RegisterStep3Presenter extends BaseViewModel<RegisterStep3View> {

    private View.OnFocusChangeListener motherNameFocusListener;
    private ParentForm form;

    public RegisterStep3Presenter(StoreDao dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        initListeners();
    }

    private void submitRegister(PersonalDetails personalDetails) {
        // Cleared again in both onRegisterResponse and onRegisterError, so the indicator stops on
        // either outcome.
        setLoading(true);

        // Added to getDisposables() so it is tracked with the presenter's other subscriptions. The
        // request runs on the io scheduler and the handlers run on the UI scheduler.
        getDisposables().add(getApiService()
                .verifyCitizenIdV2(personalDetails)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRegisterResponse, this::onRegisterError));
    }

    private void initListeners() {
        form = new ParentForm();
        motherNameFocusListener = (v, hasFocus) -> onMotherNameFocusChanged(v, hasFocus);
    }


    private void onRegisterResponse(ApiResponse apiResponse) {
        setLoading(false);
        // Data is cast to VerificationResult. A true result moves on with the transaction id;
        // otherwise the server message is shown, or a fixed fallback text if that message is
        // empty.
        VerificationResult verificationResult = (VerificationResult) apiResponse.getData();
        if (verificationResult.getVerificationResult()) {
            getView().openRegisterStep4Type1(verificationResult.getTransactionId());
        } else if (!TextUtils.isEmpty(apiResponse.getMessage())) {
            getView().showMessage(apiResponse.getMessage());
        } else {
            getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
        }
    }

    private void onRegisterError(Throwable throwable) {
        setLoading(false);
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            // With a nonzero error code, the error body is parsed as ApiResponse. A body whose
            // message is X leads to openRegisterStep4(X), while an unparseable body falls back to
            // showError; a zero code shows the error directly.
            if (anError.getErrorCode() != 0) {
                ApiResponse apiResponse = anError.getErrorAsObject(ApiResponse.class);
                if (apiResponse == null) {
                    getView().showError(throwable);
                    return;
                }
                getView().openRegisterStep4(apiResponse.getMessage());
            } else {
                getView().showError(throwable);
            }
        } else {
            // Failures that are not ANError also continue to openRegisterStep4, passing the
            // throwable's message.
            getView().openRegisterStep4(throwable.getMessage());
        }
    }

    private void onMotherNameFocusChanged(View v, boolean hasFocus) {
        // Validates only when focus leaves a non-empty field, so moving past an empty mother name
        // shows no error. The listener casts v to EditText, so it must be attached to one.
        if (((EditText) v).getText().length() > 0 && !hasFocus) {
            form.validateMotherName();
        }
    }

    public View.OnFocusChangeListener getMotherNameFocusListener() {
        return motherNameFocusListener;
    }

    public ParentForm getForm() {
        return form;
    }

    public void onNextClicked() {
        if (form.validate()) {
            getView().onRegisterSuccess();
        }
    }

    public void onBackClicked() {
        getView().onBack();
    }

    /**
     * Mutates and returns the same record, so callers may ignore the result or reassign it.
     */
    public PersonRecord fillRegisterBody(PersonRecord request) {
        request.setMotherName(form.getMotherName());
        request.setFatherName(form.getFatherName());
        return request;
    }

    /**
     * Copies five fields into a PersonalDetails. The parent names must already be on the record,
     * for example via fillRegisterBody, before this runs.
     */
    public void submitRegisterBody(PersonRecord request) {
        PersonalDetails personalDetails = new PersonalDetails();

        personalDetails.setCitizenId(request.getCitizenId());
        personalDetails.setFirstName(request.getFirstName());
        personalDetails.setLastName(request.getLastName());
        personalDetails.setMotherFirstName(request.getMotherName());
        personalDetails.setFatherFirstName(request.getFatherName());

        submitRegister(personalDetails);
    }
}
