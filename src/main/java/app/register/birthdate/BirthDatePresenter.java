/*
 * Presenter for the birth-date step. It owns a BirthDateViewModel holding the spinner picks,
 * checks them in goNext, turns them into a Gregorian date string in fillBirthDate, and sends the
 * citizen details to verifyCitizenIdV1 in submit. The call runs on the io scheduler and reports on
 * the ui scheduler, where the outcome is routed to one of the view's callbacks. The loading flag
 * is set before the call and cleared on either outcome.
 */
package app.register.birthdate;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model2.PersonalDetails;
import app.model2.PersonRecord;
import app.model2.VerificationResult;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class BirthDatePresenter extends BaseViewModel<BirthDateView> {

    private BirthDateViewModel viewModel;

    public BirthDatePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initViewModel();
    }

    /**
     * The subscription is kept in the base class's disposable collection.
     */
    private void sendRegistration(PersonalDetails entity) {
        setLoading(true);
        getDisposables().add(
                getApiService().verifyCitizenIdV1(entity)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(res -> {
                            handleRegisterSuccess(res);
                        }, throwable -> {
                            handleRegisterError(throwable);
                        })
        );
    }

    private void initViewModel() {
        viewModel = new BirthDateViewModel();
    }

    private void handleRegisterSuccess(ApiResponse res) {
        setLoading(false);

        // A true result moves on with the transaction ID; otherwise the server message is shown,
        // or a fixed text when that message is null or empty.
        VerificationResult verification = (VerificationResult) res.getData();
        if (verification.getVerificationResult()) {
            getView().navigateToAlternateStep(verification.getTransactionId());
        } else if (!TextUtils.isEmpty(res.getMessage())) {
            getView().showMessage(res.getMessage());
        } else {
            getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
        }
    }

    private void handleRegisterError(Throwable e) {
        setLoading(false);

        // An error code of 0 goes to the view's error dialog; any other ANError has its body
        // parsed as ApiResponse, and that message, or null when parsing yields nothing, goes to
        // navigateToNextStep.
        if (e instanceof ANError) {
            ANError anError = ((ANError) e);
            if (anError.getErrorCode() == 0) {
                getView().showError(e);
            } else {
                ApiResponse apiResponse = anError.getErrorAsObject(ApiResponse.class);
                getView().navigateToNextStep(apiResponse != null ? apiResponse.getMessage() : null);
            }
        } else {
            getView().navigateToNextStep(e.getMessage());
        }
    }

    public BirthDateViewModel getViewModel() {
        return viewModel;
    }

    public void goNext() {
        if (viewModel.isValid())
            getView().submitRegistration();
    }

    /**
     * Subtraction runs first because it is leftmost, then the rest is string concatenation: year
     * "2543", month value "05" and day "07" give "20000507". The literal day label becomes "--",
     * and a non-numeric year makes parseInt throw NumberFormatException.
     */
    public PersonRecord fillBirthDate(PersonRecord registrationForm, String monthValue) {
        String dateValue = viewModel.getDay();
        if (dateValue.equals("วัน")) {
            dateValue = "--";
        }

        // The selected year is in the Buddhist Era; convert it back to Gregorian
        String dateOfBirth = Integer.parseInt(viewModel.getYear()) - 543 + monthValue + dateValue;
        registrationForm.setDateOfBirth(dateOfBirth);
        return registrationForm;
    }

    /**
     * Copies only the citizen ID, names, laser code and date of birth into the request, so
     * fillBirthDate must run first for the date to be set.
     */
    public void submit(PersonRecord record) {
        PersonalDetails entity = new PersonalDetails();
        entity.setCitizenId(record.getCitizenId());
        entity.setFirstName(record.getFirstName());
        entity.setLastName(record.getLastName());
        entity.setLaserCode(record.getLaserCode());
        entity.setDateOfBirth(record.getDateOfBirth());
        sendRegistration(entity);
    }
}
