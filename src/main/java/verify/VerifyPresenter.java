/*
 * View model behind the verify form. loadFormData copies a PersonRecord into a PersonInfoFormModel
 * and creates focus listeners that validate one field each when it loses focus. onSubmitClicked
 * validates the whole form. If the form is valid, the view copies it back through applyFormData
 * and calls submitForm. submitForm calls the V1 verification endpoint when a laser code is present
 * and the V2 endpoint otherwise. A positive result triggers a membership registration, and a
 * response code of 200 saves the profile with the PIN token and moves the view to the PIN screen.
 * The loading flag is set at the start of verification and cleared on each failure path or when
 * the registration response arrives. Because formData is shared, loadFormData must run before
 * submit, the listeners or handleError.
 */
package verify;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.model2.PersonRecord;
import app.model2.PersonalDetails;
import app.model2.UserUpdate;
import app.model2.VerificationResult;
import app.personalinfo.PersonInfoFormModel;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.R;

public class VerifyPresenter extends BaseViewModel<VerifyView> {
    /**
     * formData is null until loadFormData runs.
     */
    private PersonInfoFormModel formData;
    /**
     * Each listener calls the validator named in its handler when its view loses focus. All of
     * them are null until loadFormData runs.
     */
    private View.OnFocusChangeListener phoneFocusListener;
    private View.OnFocusChangeListener nameFocusListener;
    private View.OnFocusChangeListener surnameFocusListener;
    private View.OnFocusChangeListener dayFocusListener;
    private View.OnFocusChangeListener birthFocusListener;
    private View.OnFocusChangeListener emailFocusListener;

    public VerifyPresenter(StoreDao store, SchedulerProvider scheduler) {
        super(store, scheduler);
    }

    private void verifyWithCitizenId(PersonalDetails request, final PersonRecord registerBody) {
        setLoading(true);

        // The call runs on the IO scheduler and its result is delivered on the UI scheduler. The
        // subscription is kept in the disposables so it can be cleared with the view model.
        getDisposables().add(getApiService().verifyUserCitizenIdV1(request)
                                     .subscribeOn(getScheduler().io())
                                     .observeOn(getScheduler().ui())
                                     .subscribe(apiResponse ->
                                                onCitizenVerified(registerBody, apiResponse),
                                        throwable -> onCitizenError(throwable)));
    }

    private void verifyWithPassport(PersonalDetails request, final PersonRecord registerBody) {
        setLoading(true);

        getDisposables().add(getApiService().verifyUserCitizenIdV2(request)
                                     .subscribeOn(getScheduler().io())
                                     .observeOn(getScheduler().ui())
                                     .subscribe(apiResponse ->
                                                onPassportVerified(registerBody, apiResponse),
                                        throwable -> onPassportError(throwable)));
    }

    /**
     * The boolean result is ignored, so any successful save leads to the PIN screen.
     */
    private void onVerifyComplete(Boolean s) {
        getView().navigateToPinCode();
    }

    private void onVerifyError(Throwable e) {
        getView().showError(e);
    }

    private void onVerifyResponse(String pinCode, ServiceResponseDto response) {
        setLoading(false);
        // The result is cast to PatientProfile, and the PIN token is attached to it before the
        // profile is saved.
        if (response.getMessageCode() == 200) {
            PatientProfile profile = (PatientProfile) response.getResult();
            profile.setPersonalToken(pinCode);

            // Loading is already off here, so a saveState failure only shows the error.
            getDisposables().add(
                    getApiService().saveState(profile)
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(s -> {
                                        onVerifyComplete(s);
                                    },
                                    throwable -> onVerifyError(throwable)));
        }
        else {
            getView().showMessage(response.getMessage());
        }
    }

    private void onSubmitError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onCitizenVerified(PersonRecord registerBody, ApiResponse apiResponse) {
        // A positive result builds the registration request, with the user id taken from the
        // record's expiry date. Loading stays on until onVerifyResponse or onSubmitError clears
        // it.
        if (((VerificationResult) apiResponse.getData()).getVerificationResult()) {
            UserUpdate updateRequest = new UserUpdate();
            updateRequest.setCitizenId(registerBody.getCitizenId());
            updateRequest.setUserId(registerBody.getExpiryDate());
            updateRequest.setUsername(registerBody.getUsername());

            sendRegistration(updateRequest, registerBody.getPersonalToken());
        }
        else if (!TextUtils.isEmpty(apiResponse.getMessage())) {
            setLoading(false);
            getView().showMessage(apiResponse.getMessage());
        }
        else {
            setLoading(false);
            getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
        }
    }

    private void onCitizenError(Throwable throwable) {
        setLoading(false);
        handleError(throwable);
    }

    /**
     * This is the same decision as onCitizenVerified, applied to the V2 endpoint's response.
     */
    private void onPassportVerified(PersonRecord registerBody, ApiResponse apiResponse) {
        if (((VerificationResult) apiResponse.getData()).getVerificationResult()) {
            UserUpdate updateRequest = new UserUpdate();
            updateRequest.setCitizenId(registerBody.getCitizenId());
            updateRequest.setUserId(registerBody.getExpiryDate());
            updateRequest.setUsername(registerBody.getUsername());

            sendRegistration(updateRequest, registerBody.getPersonalToken());
        }
        else if (!TextUtils.isEmpty(apiResponse.getMessage())) {
            setLoading(false);
            getView().showMessage(apiResponse.getMessage());
        }
        else {
            setLoading(false);
            getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
        }
    }

    private void onPassportError(Throwable throwable) {
        setLoading(false);
        handleError(throwable);
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            // This runs only when focus is lost; the validator acts on formData.
            formData.validateFirstName();
        }
    }

    private void onNameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            formData.validateLastName();
        }
    }

    private void onSurnameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            formData.validateMiddleName();
        }
    }

    private void onDayFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            formData.validateCitizenId();
        }
    }

    private void onBirthFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            formData.validateMotherName();
        }
    }

    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            formData.validateFatherName();
        }
    }

    /**
     * formData must be loaded first. A nonzero ANError code is parsed as ApiResponse and its
     * message is both shown and written to formData's prefix. Code 0, or a body that cannot be
     * read, goes to showError.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof ANError) {
            ANError err = (ANError) throwable;
            // An error code of 0 skips parsing and goes straight to showError.
            ApiResponse response = err.getErrorCode() != 0 ? err.getErrorAsObject(ApiResponse.class) : null;
            if (response != null) {
                getView().showMessage(response.getMessage());
                formData.setPrefix(response.getMessage());
            }
            else {
                getView().showError(throwable);
            }
        }
        else {
            getView().showMessage(throwable.getMessage());
        }
    }

    private void sendRegistration(final UserUpdate updateRequest, final String pinCode) {
        // The PIN token is passed through so that onVerifyResponse can attach it to the profile.
        getDisposables().add(getApiService().registerMembership(updateRequest)
                                     .subscribeOn(getScheduler().io())
                                     .observeOn(getScheduler().ui())
                                     .subscribe(response -> onVerifyResponse(pinCode, response),
                                        throwable -> onSubmitError(throwable)));
    }

    public View.OnFocusChangeListener getDayFocusListener() {
        return dayFocusListener;
    }

    public View.OnFocusChangeListener getEmailFocusListener() {
        return emailFocusListener;
    }

    public View.OnFocusChangeListener getNameFocusListener() {
        return nameFocusListener;
    }

    public View.OnFocusChangeListener getSurnameFocusListener() {
        return surnameFocusListener;
    }

    public View.OnFocusChangeListener getBirthFocusListener() {
        return birthFocusListener;
    }

    public View.OnFocusChangeListener getPhoneFocusListener() {
        return phoneFocusListener;
    }

    public PersonInfoFormModel getFormData() {
        return formData;
    }

    /**
     * This rebuilds formData from scratch, so any edits made before a reload are lost.
     */
    public void loadFormData(PersonRecord registerBody, Context context) {
        formData = new PersonInfoFormModel();
        formData.setCitizenId(registerBody.getCitizenId());
        formData.setTitle(registerBody.getAddressLine());
        formData.setFirstName(registerBody.getFirstName());
        formData.setMiddleName(registerBody.getMiddleName());
        formData.setLastName(registerBody.getLastName());

        formData.setPrefix(registerBody.getNationality());
        // A laser code is split into characters 0–3, 3–10 and 10–12. For example, "AB1234567890"
        // gives "AB1", "2345678" and "90". The code must have at least 12 characters, or substring
        // throws an exception.
        if (!TextUtils.isEmpty(registerBody.getLaserCode())) {
            formData.setLaserCodePart1(registerBody.getLaserCode().substring(0, 3));
            formData.setLaserCodePart2(registerBody.getLaserCode().substring(3, 10));
            formData.setLaserCodePart3(registerBody.getLaserCode().substring(10, 12));

            // The first four characters of the date of birth are a Gregorian year, and 543 is
            // added to it, so a year Y becomes Y + 543. The day is read from characters 6 to 8.
            int beYear = Integer.parseInt(registerBody.getDateOfBirth().substring(0, 4)) + 543;
            formData.setBirthYear(String.valueOf(beYear));

            // The month name is the months_arrays entry at the record's level, which must be a
            // valid index into that array.
            String month = context.getResources().getStringArray(R.array.months_arrays)[registerBody.getLevel()];
            formData.setBirthMonth(month);
            formData.setBirthDay(registerBody.getDateOfBirth().substring(6, 8));
        }
        else {
            formData.setMotherName(registerBody.getMotherName());
            formData.setFatherName(registerBody.getFatherName());
        }

        phoneFocusListener = (view, hasFocus) ->
                onPhoneFocusChanged(view, hasFocus);

        nameFocusListener = (view, hasFocus) ->
                onNameFocusChanged(view, hasFocus);

        surnameFocusListener = (view, hasFocus) ->
                onSurnameFocusChanged(view, hasFocus);

        dayFocusListener = (view, hasFocus) ->
                onDayFocusChanged(view, hasFocus);

        birthFocusListener = (view, hasFocus) ->
                onBirthFocusChanged(view, hasFocus);

        emailFocusListener = (view, hasFocus) ->
                onEmailFocusChanged(view, hasFocus);
    }

    public void onVerifyCitizenClicked() {
        getView().navigateToVerifyCitizen();
    }

    public void onSubmitClicked() {
        // An invalid form is not submitted; instead the view moves focus to the laser code.
        if (formData.validateAll()) {
            getView().submitRegistration();
        }
        else {
            getView().focusLaserCode();
        }
    }

    /**
     * This writes the form back into the given record and returns that same object. resId is the
     * month string placed between the year and the day.
     */
    public PersonRecord applyFormData(PersonRecord record, String resId) {
        record.setCitizenId(formData.getCitizenId());
        record.setAddressLine(formData.getTitle());
        record.setFirstName(formData.getFirstName());
        record.setLastName(formData.getLastName());
        record.setMiddleName(formData.getMiddleName());

        if (!TextUtils.isEmpty(record.getLaserCode())) {
            record.setLaserCode(formData.getLaserCode());

            String day = formData.getBirthDay();
            // When the day is still the placeholder label, "--" is stored in its place.
            if (day.equals("วัน")) {
                day = "--";
            }
            // Evaluation runs left to right, so the subtraction is done on integers before resId
            // and the day are concatenated. For example, a birthYear of "2543" yields 2000,
            // followed by resId and then the day.
            record.setDateOfBirth(Integer.parseInt(formData.getBirthYear()) - 543 +
                                          resId +
                                          day);
        }
        else {
            record.setMotherName(formData.getMotherName());
            record.setFatherName(formData.getFatherName());
        }

        return record;
    }

    public void submitForm(PersonRecord registerBody) {
        PersonalDetails request = new PersonalDetails();
        request.setCitizenId(registerBody.getCitizenId());
        request.setFirstName(registerBody.getFirstName());
        request.setLastName(registerBody.getLastName());
        request.setPersonalToken(registerBody.getPersonalToken());

        // A laser code sends the code and the date of birth to the V1 endpoint. Without one, the
        // parents' names go to the V2 endpoint.
        if (!TextUtils.isEmpty(registerBody.getLaserCode())) {
            request.setLaserCode(registerBody.getLaserCode());
            request.setDateOfBirth(registerBody.getDateOfBirth());

            verifyWithCitizenId(request, registerBody);
        }
        else {
            request.setMotherFirstName(registerBody.getMotherName());
            request.setFatherFirstName(registerBody.getFatherName());

            verifyWithPassport(request, registerBody);
        }
    }

}
