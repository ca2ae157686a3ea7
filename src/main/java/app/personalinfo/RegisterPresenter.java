/*
 * Holds the registration form model and runs citizen-id verification for the fragment bound as its
 * RegisterView. fillForm has to run first: it builds the form from a person record and creates the
 * focus listeners that the layout reads through the getters. onNextClick validates the whole form
 * and asks the view to submit; the view copies the form back with applyForm and calls submit,
 * which uses the first verification endpoint when the record has a laser code and the second, with
 * parents' names, when it has none. Replies arrive on the UI scheduler and either open the verify
 * step or show a message.
 */
package app.personalinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.androidnetworking.error.ANError;

import th.or.galrilix.bhr.R;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.model2.PersonalDetails;
import app.model2.VerificationResult;
import app.api.ApiResponse;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class RegisterPresenter extends BaseViewModel <RegisterView> {

    /**
     * Null until fillForm runs; validation, applyForm and getForm all read it.
     */
    private PersonInfoFormModel form;

    /**
     * Created in fillForm, so each getter returns null before then; each listener runs one form
     * validator when its view loses focus.
     */
    private OnFocusChangeListener nameFocus;
    private OnFocusChangeListener surnameFocus;
    private OnFocusChangeListener birthFocus;
    private OnFocusChangeListener phoneFocus;
    private OnFocusChangeListener laserFocus;
    private OnFocusChangeListener passportFocus;

    public RegisterPresenter(StoreDao dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Handles a reply from the first endpoint: loading is turned off, then a positive result opens
     * the verify step with its transaction id; otherwise the server's message is shown, or a fixed
     * message when the server sent none.
     */
    private void onVerifyResult(ApiResponse <VerificationResult> response) {
        setLoading(false);

        VerificationResult result = response.getData();
        if (result.getVerificationResult()) {
            getView().openVerifyStep(result.getTransactionId());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                getView().showMessage(response.getMessage());
            } else {
                getView().showMessage("เกิดข้อผิดพลาด กรุณรลองใหม่อีกครั้ง");
            }
        }
    }

    /**
     * Failures also end the loading state before the error is reported through showError.
     */
    private void onVerifyFailure(Throwable error) {
        setLoading(false);
        showError(error);
    }

    /**
     * Same handling as onVerifyResult, for replies from the second endpoint.
     */
    private void onRetryResult(ApiResponse <VerificationResult> response) {
        setLoading(false);

        VerificationResult result = response.getData();
        if (result.getVerificationResult()) {
            getView().openVerifyStep(result.getTransactionId());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                getView().showMessage(response.getMessage());
            } else {
                getView().showMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
            }
        }
    }

    private void onRetryFailure(Throwable error) {
        setLoading(false);
        showError(error);
    }

    /**
     * Each focus handler validates only when focus leaves its field, never when it arrives.
     */
    private void onNameFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateFirstName();
        }
    }

    private void onSurnameFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateLastName();
        }
    }

    private void onBirthFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateMiddleName();
        }
    }

    private void onPhoneFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateCitizenId();
        }
    }

    private void onLaserFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateMotherName();
        }
    }

    private void onPassportFocusChange (View view, boolean focused) {
        if (! focused) {
            form.validateFatherName();
        }
    }

    private void showError(Throwable e) {
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            int code = error.getErrorCode();
            // A non-zero code has an error body, which is parsed as ApiResponse for its message;
            // code 0, or a body that cannot be read, falls back to the view's handling.
            ApiResponse response = code != 0 ? error.getErrorAsObject(ApiResponse.class) : null;
            if (response != null) {
                getView().showMessage(response.getMessage());
                form.setPrefix(response.getMessage());
            } else {
                getView().showError(e);
            }
        } else {
            getView().showMessage(e.getMessage());
        }
    }

    /**
     * Loading stays on until one of the two callbacks turns it off; the request runs on the io
     * scheduler, callbacks run on the UI scheduler, and the subscription is kept in the base
     * model's disposables.
     */
    private void requestVerify (PersonalDetails personalDetails) {
        setLoading(true);

        getDisposables().add(getApiService()
                            .verifyCitizenIdV1(personalDetails)
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(response -> onVerifyResult(response), error -> onVerifyFailure(error))
        );
    }

    /**
     * Same as requestVerify, but calls the second endpoint and routes replies to the retry
     * callbacks.
     */
    private void requestVerifyRetry(PersonalDetails personalDetails) {
        setLoading(true);

        getDisposables().add(getApiService()
                            .verifyCitizenIdV2(personalDetails)
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(response -> onRetryResult(response), error -> onRetryFailure(error))
        );
    }

    public OnFocusChangeListener getBirthFocus() {
        return birthFocus;
    }

    public OnFocusChangeListener getLaserFocus() {
        return laserFocus;
    }

    public OnFocusChangeListener getNameFocus() {
        return nameFocus;
    }

    public PersonInfoFormModel getForm() {
        return form;
    }

    /**
     * Replaces the form on every call and recreates all six focus listeners.
     */
    public void fillForm(PersonRecord personRecord, Context context) {
        form = new PersonInfoFormModel();
        form.setCitizenId(personRecord.getCitizenId());
        form.setTitle(personRecord.getAddressLine());
        form.setFirstName(personRecord.getFirstName());
        form.setMiddleName(personRecord.getMiddleName());
        form.setLastName(personRecord.getLastName());
        form.setPrefix(personRecord.getNationality());

        // With a laser code, the code needs at least 12 characters, split 3 + 7 + 2 across the
        // three fields, and the date of birth needs a 4-digit Gregorian year first and the day at
        // index 6 to 8; a year of 2000 is shown as 2543. Without a laser code only the parents'
        // names are filled.
        if (!TextUtils.isEmpty(personRecord.getLaserCode())) {
            form.setLaserCodePart1(personRecord.getLaserCode().substring(0, 3));
            form.setLaserCodePart2(personRecord.getLaserCode().substring(3, 10));
            form.setLaserCodePart3(personRecord.getLaserCode().substring(10, 12));

            // Thai Buddhist-era year
            int year = Integer.parseInt(personRecord.getDateOfBirth().substring(0, 4)) + 543;
            form.setBirthYear(String.valueOf(year));

            // The month name is taken from months_arrays at the index given by the record's level
            // value.
            String month = context.getResources().getStringArray(R.array.months_arrays)[personRecord.getLevel()];
            form.setBirthMonth(month);
            form.setBirthDay(personRecord.getDateOfBirth().substring(6, 8));
        } else {
            form.setMotherName(personRecord.getMotherName());
            form.setFatherName(personRecord.getFatherName());
        }

        nameFocus       = (v, hasFocus) -> onNameFocusChange(v, hasFocus);
        surnameFocus    = (v, hasFocus) -> onSurnameFocusChange(v, hasFocus);
        birthFocus      = (v, hasFocus) -> onBirthFocusChange(v, hasFocus);
        phoneFocus      = (v, hasFocus) -> onPhoneFocusChange(v, hasFocus);
        laserFocus      = (v, hasFocus) -> onLaserFocusChange(v, hasFocus);
        passportFocus   = (v, hasFocus) -> onPassportFocusChange(v, hasFocus);
    }

    public void onCancelClick() {
        getView().openRegisterStep();
    }

    /**
     * A form that fails validateAll takes focus off the inputs instead of submitting.
     */
    public void onNextClick() {
        if (form.validateAll()) {
            getView().submitRegister();
        } else {
            getView().resetLaserCodeFocus();
        }
    }

    /**
     * Copies the form into the given record and returns that same object. The laser code is
     * checked on the record before being overwritten, so the branch matches the one fillForm took.
     */
    public PersonRecord applyForm (PersonRecord personRecord, String month) {
        personRecord.setCitizenId(form.getCitizenId());
        personRecord.setAddressLine(form.getTitle());
        personRecord.setFirstName(form.getFirstName());
        personRecord.setLastName(form.getLastName());
        personRecord.setMiddleName(form.getMiddleName());

        if (!TextUtils.isEmpty(personRecord.getLaserCode())) {
            personRecord.setLaserCode(form.getLaserCode());

            String day = form.getBirthDay();
            // When the day still holds this literal text, "--" is stored in its place.
            if (day.equals("วัน")) {
                day = "--";
            }

            // Convert the Buddhist-era year back to the Gregorian year
            String birthDate = (Integer.parseInt(form.getBirthYear()) - 543) +
                                month + day;

            personRecord.setDateOfBirth(birthDate);
        } else {
            personRecord.setMotherName(form.getMotherName());
            personRecord.setFatherName(form.getFatherName());
        }

        return personRecord;
    }

    /**
     * Builds the request body from the record; the laser code picks the endpoint, with laser code
     * and date of birth going to the first and the parents' first names to the second.
     */
    public void submit(PersonRecord register) {
        PersonalDetails pd = new PersonalDetails();
        pd.setCitizenId(register.getCitizenId());
        pd.setFirstName(register.getFirstName());
        pd.setLastName(register.getLastName());

        if (!TextUtils.isEmpty(register.getLaserCode())) {
            pd.setLaserCode(register.getLaserCode());
            pd.setDateOfBirth(register.getDateOfBirth());

            requestVerify(pd);
        } else {
            pd.setMotherFirstName(register.getMotherName());
            pd.setFatherFirstName(register.getFatherName());

            requestVerifyRetry(pd);
        }
    }

    public OnFocusChangeListener getPhoneFocus() {
        return phoneFocus;
    }

    public OnFocusChangeListener getPassportFocus() {
        return passportFocus;
    }

    public OnFocusChangeListener getSurnameFocus() {
        return surnameFocus;
    }
}
