/*
 * Backs the login screen. It exposes a field validator and focus listeners, and mirrors the stored
 * user into userLiveData through a subscription opened in the constructor. Login runs as a chain
 * of Rx calls, each on the io scheduler with results on the ui scheduler and each kept in
 * getDisposables. The personal token from a successful login is held in referenceCode for later
 * steps. Each path through the chain ends with loading switched off and a LoginView call: a PIN
 * screen, the verify screen, or a message.
 */
package th.or.galrilix.bhr.ui.authen.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.model2.PersonRecord;
import app.model2.TokenRequest;
import app.model2.UserProfile;
import app.model2.UserUpdate;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;

import login.LoginRequest;
import login.LoginResponse;
import login.LoginViewModel;

import view.LoginView;

import th.or.galrilix.bhr.R;

import app.api.ApiResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Runs the login chain: login, keep the personal token, load the stored profile, verify,
 * then route to PIN or verify.
 */
public class LoginPresenter extends BaseViewModel<LoginView> {

  private LoginViewModel fieldValidator;
  private View.OnFocusChangeListener usernameFocusListener;
  private View.OnFocusChangeListener passwordFocusListener;

  /**
   * Set only by the observeStatus subscription. LoginActivity observes it to fill the username
   * field.
   */
  private MutableLiveData<PatientProfile> userLiveData = new MutableLiveData<>();

  /**
   * Read by fetchVerifiedUser and used to stamp saved profiles and PersonRecords. Those steps run
   * only after requestToken has set it, so they never see the initial empty value through login().
   */
  private String referenceCode = "";

  public LoginPresenter(StoreDao storeDao, SchedulerProvider scheduler) {
    super(storeDao, scheduler);
    // init runs inside the constructor, so the stored-user subscription is live before any view is
    // attached. Its emissions touch only LiveData, never getView().
    init();
  }

  public LoginViewModel getFieldValidator() {
    return fieldValidator;
  }

  public View.OnFocusChangeListener getPasswordFocusListener() {
    return passwordFocusListener;
  }

  public View.OnFocusChangeListener getUsernameFocusListener() {
    return usernameFocusListener;
  }

  MutableLiveData<PatientProfile> getUserLiveData() {
    return userLiveData;
  }

  private void init() {
    fieldValidator = new LoginViewModel();
    usernameFocusListener = this::onUsernameFocusChanged;
    passwordFocusListener = this::onPasswordFocusChanged;

      getDisposables().add(
            getApiService()
                .observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onUserChanged, LoginPresenter::ignoreError));
  }

  private void onUserChanged(PatientProfile user) {
    userLiveData.setValue(user);
  }

  private void onUsernameFocusChanged(View view, boolean focus) {
    EditText textView = (EditText) view;
    CommonUtils.setHelperColor(focus, textView);

    // Both focus listeners validate only when the field loses focus with text in it. An empty
    // field just has its helper color switched.
    if (textView.getText().length() > 0) {
      if (!focus) {
        fieldValidator.validateUsername();
      }
    }
  }

  private void onPasswordFocusChanged(View view, boolean focus) {
    EditText textView = (EditText) view;
    CommonUtils.setHelperColor(focus, textView);

    if (textView.getText().length() > 0) {
      if (!focus) {
        fieldValidator.validatePassword();
      }
    }
  }

  private static void ignoreError(Throwable t) {
    // Failing to load the stored user is not shown to the user.
  }

  /**
   * Ends the registration path: once saveState emits, the PIN screen opens with isFromRegister
   * true.
   */
  private void onUserSavedForRegister(Boolean succeeded) {
    getView().openPinCode(true);
  }

  private void handleRegisterError(Throwable throwable) {
    setLoading(false);
    getView().showError(throwable);
  }

  private void handleSaveError(Throwable throwable) {
    getView().showError(throwable);
  }

  private void handleUserError(Throwable throwable) {
    getView().showError(throwable);
  }

  private void onUserSavedForLogin(Boolean succeeded) {
    getView().openPinCode(false);
  }

  private void routeProfile(UserProfile profile, boolean isInternal) {
    // Internal profiles, and external ones with a non-empty citizen id, go through
    // checkPatientExists. An external profile whose citizen id is empty skips the check and opens
    // verify with an empty citizen id; for example, isInternal false with citizen id "" takes the
    // else branch.
    if (isInternal || !TextUtils.isEmpty(CommonUtils.getValueOrEmpty(profile.getCitizenId()))) {
      getDisposables().add(getApiService().checkPatientExists(CommonUtils.getValueOrEmpty(profile.getCitizenId()))
              .subscribeOn(getScheduler().io())
              .observeOn(getScheduler().ui())
              .subscribe(response -> handleVerifyResponse(isInternal, profile, response), this::handleProfileError));
    } else {
      setLoading(false);

      PersonRecord personRecord = new PersonRecord();
      personRecord.setCitizenId("");
      personRecord.setPersonalToken(referenceCode);
      personRecord.setExpiryDate(profile.getUserId());
      personRecord.setUsername(profile.getUserName());
      personRecord.setFirstName(CommonUtils.getValueOrEmpty(profile.getFirstName()));
      personRecord.setLastName(CommonUtils.getValueOrEmpty(profile.getLastName()));
      personRecord.setMiddleName(CommonUtils.getValueOrEmpty(profile.getMiddleName()));
      getView().openVerify(personRecord);
    }
  }

  private void handleProfileError(Throwable throwable) {
    setLoading(false);
    getView().showError(throwable);
  }

  private void handleVerifyError(Throwable throwable) {
    setLoading(false);
    getView().showError(throwable);
  }

  /**
   * On code 200 the returned profile is merged with the login profile, stamped with referenceCode
   * and saved, and then the PIN screen opens as registration. Any other code shows the server's
   * message.
   */
  private void handleUpdateResponse(UserProfile profile, ServiceResponseDto response) {

    setLoading(false);

    if (response.getMessageCode() == 200) {
      PatientProfile result = (PatientProfile) response.getResult();
      result.updateFrom(profile);
      result.setPersonalToken(referenceCode);
      getDisposables()
          .add(
              getApiService()
                  .saveState(result)
                  .subscribeOn(getScheduler().io())
                  .observeOn(getScheduler().ui())
                  .subscribe(this::onUserSavedForRegister, this::handleSaveError)
                  );

    } else {
      getView().showMessage(response.getMessage());
    }
  }

  /**
   * The login profile is carried along so handleUpdateResponse can merge it into the registration
   * result.
   */
  private void submitVerifyOtp(UserUpdate confirmRequest, UserProfile profile) {

    getDisposables()
        .add(
            getApiService()
                .registerMembership(confirmRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleUpdateResponse(profile, response), this::handleRegisterError));
  }

  private void handleVerifyResponse(boolean isInternal, UserProfile profile, ServiceResponseDto response) {
    // The result is cast to boolean. When it is true, internal users are registered through
    // submitVerifyOtp and external ones go to verify. When it is false, code 5003 gets the error
    // dialog and any other code gets the info dialog.
    if ((boolean) response.getResult()) {
      setLoading(false);

      if (isInternal) {
        UserUpdate confirmRequest = new UserUpdate();
        confirmRequest.setCitizenId(CommonUtils.getValueOrEmpty(profile.getCitizenId()));
        confirmRequest.setUserId(profile.getUserId());
        confirmRequest.setUsername(profile.getUserName());

        this.submitVerifyOtp(confirmRequest, profile);
      } else {
        PersonRecord personRecord = new PersonRecord();
        personRecord.setCitizenId(CommonUtils.getValueOrEmpty(profile.getCitizenId()));
        personRecord.setPersonalToken(referenceCode);
        personRecord.setExpiryDate(profile.getUserId());
        personRecord.setUsername(profile.getUserName());
        personRecord.setFirstName(CommonUtils.getValueOrEmpty(profile.getFirstName()));
        personRecord.setLastName(CommonUtils.getValueOrEmpty(profile.getLastName()));
        personRecord.setMiddleName(CommonUtils.getValueOrEmpty(profile.getMiddleName()));
        getView().openVerify(personRecord);
      }
    } else {
      if (response.getMessageCode() == 5003) {
        setLoading(false);
        getView().showErrorDialog(response.getMessage());
      } else {
        setLoading(false);
        getView().showMessage(response.getMessage());
      }
    }
  }

  private void handleProfileResponse(PatientProfile patientProfile, ApiResponse response) {
    // A non-null profile comes from code 200, meaning a membership profile exists. It is merged
    // with the token lookup's data, marked email-allowed and saved before the PIN screen opens. A
    // null profile comes from code 204 and goes through routeProfile instead.
    if (patientProfile != null) {
      setLoading(false);

      UserProfile userProfile = (UserProfile) response.getData();
      patientProfile.updateFrom(userProfile);
      patientProfile.setEmailAllowed(true);
      getDisposables()
          .add(
              getApiService()
                  .saveState(patientProfile)
                  .subscribeOn(getScheduler().io())
                  .observeOn(getScheduler().ui())
                  .subscribe(this::onUserSavedForLogin, this::handleUserError));
    } else {
      UserProfile userProfile = (UserProfile) response.getData();
      // A citizen id present with any value other than "Unverified" counts as internal. A missing
      // id or "Unverified" is routed as external.
      if (userProfile.getCitizenId() != null
          && !userProfile.getCitizenId().getValue().equals("Unverified")) {
        routeProfile(userProfile, true);
      } else {
        routeProfile(userProfile, false);
      }
    }
  }

  private void fetchVerifiedUser(PatientProfile patientProfile) {

    // The lookup is by the personal token, not by user id. patientProfile passes through unchanged
    // to handleProfileResponse.
    getDisposables()
        .add(
            getApiService()
                .getUser(new TokenRequest(referenceCode))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleProfileResponse(patientProfile, response), this::handleVerifyError));
  }

  private SingleSource<ServiceResponseDto<PatientProfile>> requestToken(ApiResponse response) {
    // Anything but code "00000" with data fails with the server's message and leaves
    // referenceCode unchanged.
    if (response.getCode().equals("00000") && response.getData() != null) {
      referenceCode = ((LoginResponse) response.getData()).getPersonalToken();

      return getApiService()
          .getMembershipProfile(((LoginResponse) response.getData()).getUserId());
    } else {
      return Single.error(new Exception(response.getMessage()));
    }
  }

  /**
   * A null response shows err_no_response. Code 200 continues with the stored profile, and 204
   * continues with null. Any other code, for example 500, shows cannot_connect_server.
   */
  private void handleLoginResponse(Context context, ServiceResponseDto response) {
    if (response != null) {
      if (response.getMessageCode() == 200) {
        PatientProfile result = (PatientProfile) response.getResult();
        result.setPersonalToken(referenceCode);
        this.fetchVerifiedUser(result);
      } else if (response.getMessageCode() != 204) {
        setLoading(false);
        getView().showMessage(context.getString(R.string.cannot_connect_server));
      } else {
        this.fetchVerifiedUser(null);
      }
    } else {
      setLoading(false);
      getView().showMessage(context.getString(R.string.err_no_response));
    }
  }

  private void handleLoginError(Throwable throwable) {
    setLoading(false);
    if (throwable instanceof ANError) {
      ANError error = (ANError) throwable;

      // Only an ANError with error code 200 has its body parsed as ApiResponse, and its one
      // message is set on both the username and password fields. showError runs in every case.
      if (error.getErrorCode() == 200) {
        ApiResponse apiResponse = error.getErrorAsObject(ApiResponse.class);

        if (apiResponse != null) {
          String errorMessage = apiResponse.getMessage();

          fieldValidator.showUsernameError(errorMessage);
          fieldValidator.showPasswordError(errorMessage);
        }
      }
    }

    getView().showError(throwable);
  }

  public void login(String username, String password, Context context) {
    LoginRequest request = new LoginRequest(username, password, 1);

    setLoading(true);

    // requestToken sits between login and the profile fetch, so a login code other than "00000"
    // becomes an error. That error reaches handleLoginError, not handleLoginResponse.
    getDisposables()
        .add(
            getApiService()
                .login(request)
                .flatMap(this::requestToken)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleLoginResponse(context, response), this::handleLoginError));
  }

  public void submitIfValid() {
    // The view's login(), which reads the fields and calls back into login here, runs only when
    // the validator reports valid.
    if (fieldValidator.isValid()) {
      getView().login();
    }
  }
}
