/*
 * Runs the contact step of registration. It owns the RegisterForm and its focus validators, and
 * checks whether a filled-in email is taken. After the view's submit calls back into
 * registerAccount, three store calls run in a chain, each started from the previous one's result
 * handler. Every call subscribes on the io scheduler, delivers results on the ui scheduler and is
 * kept in the base disposables. setLoading is turned on at the start and off when a step fails or
 * when the email check or registerMembership answers.
 */
package app.register3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.api.EmailCheckResult;
import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.model2.RegisterRequest;
import app.model2.UserUpdate;
import app.model2.PersonRecord;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import login.LoginResponse;

import th.or.galrilix.bhr.R;

/**
 * Drives the contact step in this order: validate, check email, then registerUser, registerMembership,
 * saveState and finally the PIN screen.
 */
public class RegisterPresenter extends BaseViewModel<RegisterView> {
    /**
     * Created in the constructor, so getForm never returns null.
     */
    private RegisterForm form;
    private View.OnFocusChangeListener emailFocusListener, mobileFocusListener;

    public RegisterPresenter(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
        // The form and listeners must exist before the view binds to getForm or the focus getters.
        initListeners();
    }

    private void initListeners() {
        form = new RegisterForm();
        emailFocusListener = this::onEmailFocusChanged;
        mobileFocusListener = this::onMobileFocusChanged;
    }

    private void onEmailCheckResult(Context context, ApiResponse<EmailCheckResult> response) {
        setLoading(false);
        // If isExists is true, the flow stops with an error on the email field and a dialog. If
        // false, control passes to the view's submit, which calls registerAccount.
        if (response.getData().isExists()) {
            form.setEmailError(R.string.email_exists);
            getView().showMessage(context.getString(R.string.email_exists));
        } else {
            getView().submit();
        }
    }

    private void onEmailCheckFailure(Throwable e) {
        setLoading(false);
        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            // A non-zero error code is treated as a server answer, and its body's message is shown.
            // Code 0, or a body that cannot be read, goes to showError instead.
            if (anError.getErrorCode() != 0) {
                ApiResponse response = anError.getErrorAsObject(ApiResponse.class);
                if (response != null) {
                    getView().showMessage(response.getMessage());
                } else {
                    getView().showError(e);
                }
            } else {
                getView().showError(e);
            }
        } else {
            // A throwable that is not a network error is shown as a plain message rather than
            // through showError.
            getView().showMessage(e.getMessage());
        }
    }

    private void onVerifyResult(Boolean result) {
        // The Boolean from saveState is not inspected; any success emission opens the PIN screen.
        getView().openPinCode();
    }

    private void onVerifyFailure(Throwable throwable) {
        getView().showError(throwable);
    }

    /**
     * Only messageCode 200 counts as success. The token from registerUser is put on the profile
     * before saveState.
     */
    private void onRegisterResult(String personalToken, ServiceResponseDto<PatientProfile> response) {
        setLoading(false);
        if (response.getMessageCode() == 200) {
            PatientProfile patientProfile = response.getResult();
            patientProfile.setPersonalToken(personalToken);
            getDisposables().add(getApiService().saveState(patientProfile)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(result -> {
                        onVerifyResult(result);
                    }, throwable -> {
                        onVerifyFailure(throwable);
                    }));
        } else {
            // Any other messageCode ends the flow with the server's message; loading was already
            // cleared above.
            getView().showMessage(response.getMessage());
        }
    }

    private void onRegisterFailure(Throwable e) {
        setLoading(false);
        getView().showError(e);
    }

    /**
     * userId and the token come from registerUser's response. Loading is not cleared here because
     * submitRegistration follows.
     */
    private void onCreateAccountResult(PersonRecord registerBody, ApiResponse<LoginResponse> response) {
        UserUpdate registerModel = new UserUpdate();
        registerModel.setCitizenId(registerBody.getCitizenId());
        registerModel.setUserId(response.getData().getUserId());
        registerModel.setUsername(registerBody.getUsername());
        submitRegistration(registerModel, response.getData().getPersonalToken());
    }

    private void onCreateAccountFailure(Throwable e) {
        setLoading(false);
        getView().showError(e);
    }

    private void onEmailFocusChanged(View view, boolean hasFocus) {
        // Validation runs only when a non-empty field loses focus, so moving through empty fields
        // shows no error.
        if (((EditText) view).getText().length() > 0) {
            if (!hasFocus) {
                form.validateEmail();
            }
        }
    }

    private void onMobileFocusChanged(View view, boolean hasFocus) {
        if (((EditText) view).getText().length() > 0) {
            if (!hasFocus) {
                form.validateMobile();
            }
        }
    }

    private void checkEmailExists(Context context) {
        // Sends the form's email as it is at call time; the context is kept so the result handler
        // can load the message string.
        getDisposables().add(getApiService().checkEmail(form.getEmail())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    onEmailCheckResult(context, response);
                }, throwable -> {
                    onEmailCheckFailure(throwable);
                }));
    }

    private void submitRegistration(UserUpdate user, String personalToken) {
        getDisposables().add(getApiService().registerMembership(user)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    onRegisterResult(personalToken, response);
                }, throwable -> {
                    onRegisterFailure(throwable);
                }));
    }

    public RegisterForm getForm() {
        return form;
    }

    /**
     * Nothing happens if either field fails validation; otherwise loading turns on. For example, a
     * blank email with a valid mobile goes straight to submit, while a filled email waits for
     * checkEmail.
     */
    public void onNextClick(Context context) {
        if (form.validate()) {
            setLoading(true);
            if (!TextUtils.isEmpty(form.getEmail())) {
                checkEmailExists(context);
            } else {
                getView().submit();
            }
        }
    }

    /**
     * Changes and returns the same record; the copied email and phone may be null or empty when
     * left blank, since validation lets empty values pass.
     */
    public PersonRecord fillRegisterBody(PersonRecord registerBody) {
        registerBody.setEmail(form.getEmail());
        registerBody.setPhone(form.getMobile());
        return registerBody;
    }

    public void registerAccount(PersonRecord registerBody) {
        // Loading may already be on from onNextClick; setting it again keeps it on through the
        // chain.
        setLoading(true);
        RegisterRequest body = new RegisterRequest();
        body.setCitizenId(registerBody.getCitizenId());
        body.setDateOfBirth(registerBody.getDateOfBirth());
        body.setEmail(registerBody.getEmail());
        body.setFirstName(registerBody.getFirstName());
        body.setLastName(registerBody.getLastName());
        body.setMiddleName(registerBody.getMiddleName());
        body.setMobile(registerBody.getPhone());
        body.setPassword(registerBody.getPassword());
        body.setUserName(registerBody.getUsername());
        body.setPasswordLevel(1);
        body.setTransactionId(registerBody.getIssueDate());
        // On success, onCreateAccountResult starts registerMembership; on failure, loading is
        // cleared and the error is shown.
        getDisposables().add(getApiService().registerUser(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    onCreateAccountResult(registerBody, response);
                }, throwable -> {
                    onCreateAccountFailure(throwable);
                }));
    }

    /**
     * Returns the same listener instance on every call, created once in initListeners.
     */
    public View.OnFocusChangeListener getEmailFocusListener() {
        return emailFocusListener;
    }

    public View.OnFocusChangeListener getMobileFocusListener() {
        return mobileFocusListener;
    }
}
