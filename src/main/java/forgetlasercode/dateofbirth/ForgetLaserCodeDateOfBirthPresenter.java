/*
 * Holds the birth-date form state and makes the verification call for the date-of-birth step.
 * validateAndSubmit checks the BirthDateModel and, if the check passes, asks the view to submit.
 * The view then calls applyBirthDate to write the date into the request and requestLaserCodeChange
 * to send it. The call runs on the io scheduler and reports on the ui scheduler, where onResponse
 * or onError clear loading and turn the result into navigation or an error message.
 */
package forgetlasercode.dateofbirth;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model.PersonalInfoRequest;
import app.model.TransactionToken;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

import com.androidnetworking.error.ANError;

public class ForgetLaserCodeDateOfBirthPresenter extends BaseViewModel<ForgetLaserCodeDateOfBirthView> {

    private BirthDateModel model;

    public ForgetLaserCodeDateOfBirthPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initialize();
    }

    private void initialize() {
        model = new BirthDateModel();
    }

    private void onResponse(ApiResponse apiResponse) {
        setLoading(false);
        // Success needs both code 00000 and a non-null payload; a 00000 with no data falls through
        // to the error message.
        if (apiResponse.getCode().equals("00000") && apiResponse.getData() != null) {
            TransactionToken tokenResponse = (TransactionToken) apiResponse.getData();
            getView().navigateToResult(tokenResponse);
        } else {
            getView().showError(apiResponse.getMessage());
        }
    }

    private void onError(Throwable e) {
        setLoading(false);
        // Expects an ANError and reads its body as ApiResponse; with no parsable body the retry
        // screen gets a null message.
        ANError error = (ANError) e;
        ApiResponse errorResponse = error.getErrorAsObject(ApiResponse.class);
        getView().navigateToRetry(errorResponse != null ? errorResponse.getMessage() : null);
    }

    public void requestLaserCodeChange(PersonalInfoRequest changeRequest) {
        setLoading(true);
        getDisposables().add(getApiService().verifyLaserCode(changeRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResponse, this::onError));
    }

    public BirthDateModel getModel() {
        return model;
    }

    public void validateAndSubmit() {
        getView().hideLoading();
        if (model.isValid()) {
            getView().submitBirthDate();
        }
    }

    public PersonalInfoRequest applyBirthDate(PersonalInfoRequest changeRequest, String selectedMonth) {
        String selectedDay = model.getDay();
        String selectedYear = model.getYear();
        // The selected year is in the Buddhist era; convert back to Gregorian
        String dob = String.valueOf(Integer.parseInt(selectedYear) - 543) + selectedMonth + selectedDay;
        changeRequest.setDateOfBirth(dob);
        return changeRequest;
    }
}
