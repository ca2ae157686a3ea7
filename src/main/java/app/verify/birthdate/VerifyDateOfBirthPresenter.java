/*
 * Drives date-of-birth verification: checks the birth date model, writes the date into the person
 * record, then chains network calls run on the io scheduler and handled on the ui scheduler. A
 * citizen-id check comes first; on success a membership request follows, and a 200 reply saves the
 * returned profile, then opens the PIN screen. Each subscription joins the shared disposables.
 */
package app.verify.birthdate;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.model2.PersonRecord;
import app.model2.PersonalDetails;
import app.model2.UserUpdate;
import app.model2.VerificationResult;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyDateOfBirthPresenter extends BaseViewModel<VerifyDateOfBirthView> {

    private BirthDateModel birthDateModel;

    public VerifyDateOfBirthPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initModel();
    }

    private void requestVerification(UserUpdate update, String personalToken) {
        getDisposables().add(getApiService().registerMembership(update)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onVerifyResponse(personalToken, response), this::onVerifyError));
    }

    private void initModel() {
        birthDateModel = new BirthDateModel();
    }

    public void submit() {
        // isValid also sets the model's error, so an invalid date shows its error and the view is
        // not called.
        if (birthDateModel.isValid()) {
            getView().onSubmitSuccess();
        }
    }

    public PersonRecord applyBirthDate(PersonRecord registerBody, String month) {
        String day = birthDateModel.getDay();
        // Needs day and year set and year numeric, which a passing validate ensures; otherwise
        // this throws.
        String dayValue = day.equals("วัน") ? "--" : day;
        // Spinner years are in the Buddhist era; stored as Gregorian year + month + day
        registerBody.setDateOfBirth(String.valueOf(Integer.parseInt(birthDateModel.getYear()) - 543) + month + dayValue);
        return registerBody;
    }

    public void register(PersonRecord registerBody) {


        // Only these six record fields go into the citizen-id check.
        PersonalDetails body = new PersonalDetails();
        body.setCitizenId(registerBody.getCitizenId());
        body.setFirstName(registerBody.getFirstName());
        body.setLastName(registerBody.getLastName());
        body.setLaserCode(registerBody.getLaserCode());
        body.setDateOfBirth(registerBody.getDateOfBirth());
        body.setPersonalToken(registerBody.getPersonalToken());

        // Loading stays on through a successful check and the membership request, and is lowered
        // in their handlers.
        setLoading(true);
        getDisposables().add(getApiService().verifyUserCitizenIdV1(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onRegisterResponse(registerBody, response), this::onRegisterFailure));
    }

    private void onVerifyResponse(String personalToken, ServiceResponseDto response) {
        setLoading(false);
        if (response.getMessageCode() == 200) {
            // The result is cast to PatientProfile, so any other result type throws here.
            PatientProfile profile = (PatientProfile) response.getResult();
            // The profile is saved carrying the personal token taken from the record.
            profile.setPersonalToken(personalToken);
            getDisposables().add(getApiService().saveState(profile)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onRegisterSuccess, this::onRegisterError));
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void onVerifyError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onRegisterSuccess(Boolean success) {
        getView().openPinCode();
    }

    private void onRegisterError(Throwable throwable) {
        getView().showError(throwable);
    }

    private void onRegisterResponse(PersonRecord registerBody, ApiResponse<VerificationResult> response) {
        // A true verification result moves on to the membership request; otherwise the reply
        // message, or a fixed fallback when it is empty, is shown.
        if (response.getData().getVerificationResult()) {
            UserUpdate update = new UserUpdate();
            update.setCitizenId(registerBody.getCitizenId());
            update.setUserId(registerBody.getExpiryDate());
            update.setUsername(registerBody.getUsername());
            requestVerification(update, registerBody.getPersonalToken());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                setLoading(false);
                getView().showMessage(response.getMessage());
            } else {
                setLoading(false);
                getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
            }
        }
    }

    private void onRegisterFailure(Throwable throwable) {
        setLoading(false);
        // An ANError with a nonzero code has its body parsed as ApiResponse and passes its
        // message, possibly null, to showNextStep; code 0 shows as an error; other throwables go
        // to showNextStep with their message.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            if (anError.getErrorCode() != 0) {
                ApiResponse response = anError.getErrorAsObject(ApiResponse.class);
                getView().showNextStep(response != null ? response.getMessage() : null);
            } else {
                getView().showError(throwable);
            }
        } else {
            getView().showNextStep(throwable.getMessage());
        }
    }

    public BirthDateModel getBirthDateModel() {
        return birthDateModel;
    }
}
