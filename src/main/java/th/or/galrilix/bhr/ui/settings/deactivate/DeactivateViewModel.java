/*
 * Runs an account-deactivation screen for a SettingDeactivateView. Each StoreDao call runs on the
 * io scheduler, and its result is handled on the ui scheduler. onConfirmClicked reads the stored
 * profile and requests a deletion consent, whose content fills referenceCode, the usage list and
 * the three text LiveData. submitDeactivation then confirms with that code and deletes with the
 * token and username that the confirmation returns. Two local chains, loadProfile and
 * loadProfileForStatus, clear the stored profile, cancel alarms for stored items and call the sync
 * checks, then end in onDeactivateSuccess or clearPrefsAndGoToLogin. Server outcomes reach
 * observers through resultLiveData, while read and write errors and navigation go to the view
 * directly.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.auth.model.CitizenRequest;
import app.auth.model.ContentResponse;
import app.auth.model.OttLoginRequest;
import app.auth.model.OttRequest;
import app.auth.model.OttResponse;
import app.auth.model.UsageItem;

import app.base.BaseViewModel;

import app.data.model.Appointment;
import app.data.model.PatientProfile;

import app.response.OpenIdResponse;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import app.util.NetworkUtils;
import app.util.NotificationHelper;
import app.util.Result;

/**
 * Every subscription is added to getDisposables(), and each handler that ends a chain, whether by
 * success or by error, calls setLoading(false).
 */
public class DeactivateViewModel extends BaseViewModel<SettingDeactivateView> {

    /**
     * fetchUserInfo and submitDeactivation post Result.running here, and their handlers post
     * success or a FAILED Result that carries a message and a code.
     */
    private MutableLiveData<Result> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<PatientProfile> accountLiveData = new MutableLiveData<>();
    /**
     * Set from the profile username in onDetailsLoaded, then replaced by the username that
     * onConfirmResponse returns.
     */
    public String accountNumber;
    /**
     * The profile's personal token, set in onDetailsLoaded and sent in the consent, confirm and
     * delete requests.
     */
    public String phoneNumber;
    /**
     * These three are filled in onInitResponse from the header, body and footer of the consent
     * content, in that order.
     */
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> firstNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> lastNameLiveData = new MutableLiveData<>();
    /**
     * Holds the usage items of the consent content, set in onInitResponse and exposed through
     * getBankList.
     */
    private MutableLiveData<List<UsageItem>> bankListLiveData = new MutableLiveData<>();
    /**
     * The profile's citizen id, set in onDetailsLoaded and sent as the citizen id of the consent
     * request.
     */
    public String emailAddress;
    /**
     * First holds the one-time token from the consent content, which submitDeactivation sends;
     * onConfirmResponse then overwrites it with the token that deleteDeletionConsent sends.
     */
    public String referenceCode;

    /**
     * The constructor is package-private, so only code in this package can create the model; both
     * arguments go to BaseViewModel, which backs getApiService and getScheduler.
     */
    DeactivateViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
    }

    public void onBackPressed() {
        getView().goBack();
    }

    /**
     * accountNumber is null here until onDetailsLoaded has run.
     */
    public void openBankScreen() {
        getView().showDeactivateDialog(accountNumber);
    }

    public void showMessage(String title, String contents,
                            SettingDeactivateActivity.DeactivateDialogAction action) {
        getView().showDialog(title, contents, action);
    }

    /**
     * Depends on onConfirmClicked's chain having succeeded first, because referenceCode comes from
     * onInitResponse and phoneNumber from onDetailsLoaded. Loading then stays on across the
     * confirm and delete calls.
     */
    public void submitDeactivation() {
        resultLiveData.postValue(Result.running);
        setLoading(true);
        OttRequest ottRequest = new OttRequest();
        ottRequest.setOtt(referenceCode);
        ottRequest.setPersonalToken(phoneNumber);

        getDisposables().add(getApiService().confirmDeletionConsent(ottRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onConfirmResponse, this::onConfirmError));
    }

    // Clears the stored profile, then the stored items, before finishing the deactivation.
    public void loadProfile() {
        // Loading is turned on once and stays on through observeStatus, updateState, getAllItems,
        // isSynced and isSyncing, until onWriteDone or any error handler turns it off.
        setLoading(true);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileLoaded, this::onProfileLoadError));
    }

    /**
     * Runs the same steps as loadProfile but skips isSynced: after the items load, loadWriteStatus
     * calls isSyncing directly, and the chain ends in clearPrefsAndGoToLogin.
     */
    public void loadProfileForStatus() {
        setLoading(true);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onStatusLoaded, this::onStatusError));
    }

    public MutableLiveData<List<UsageItem>> getBankList() {
        return bankListLiveData;
    }

    private void loadBankListThenCheck() {
        getDisposables().add(getApiService().getAllItems()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onBankListLoaded, this::onBankListError));
    }

    private void loadAccountListThenCheck() {
        getDisposables().add(getApiService().getAllItems()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onAccountListLoaded, this::onAccountListError));
    }

    /**
     * Used only in the loadProfile chain, after the item alarms are cancelled.
     */
    private void loadStatusThenConfirm() {
        getDisposables().add(getApiService().isSynced()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onVerifyAccepted, this::onVerifyError));
    }

    /**
     * This is the last call of the loadProfileForStatus chain.
     */
    private void loadWriteStatus() {
        getDisposables().add(getApiService().isSyncing()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitDone, this::onSubmitError));
    }

    public MutableLiveData<String> getFirstName() {
        return firstNameLiveData;
    }

    public MutableLiveData<String> getLastName() {
        return lastNameLiveData;
    }

    public MutableLiveData<String> getTitle() {
        return titleLiveData;
    }

    public LiveData<Result> getResult() {
        return resultLiveData;
    }

    /**
     * When offline, no request is made and only the dialog is shown, with DeactivateDialogAction.BACK.
     */
    public void onConfirmClicked() {
        if (NetworkUtils.isNetworkAvailable()) {
            fetchUserInfo();
        } else {
            showMessage("เกิดข้อผิดพลาด",
                    "ไม่สามารถเข้าถึงระบบได้ โปรดตรวจสอบการเชื่อมต่ออินเทอร์เน็ต",
                    SettingDeactivateActivity.DeactivateDialogAction.BACK);
        }
    }

    /**
     * Reads the stored profile before any server call. The running result and loading therefore
     * cover both the read and requestDeletionConsent, which onDetailsLoaded starts.
     */
    private void fetchUserInfo() {

        resultLiveData.postValue(Result.running);
        setLoading(true);

        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailsLoaded, this::onDetailsError));
    }

    /**
     * Passes checked straight to setConfirmEnabled, so the confirm control's enabled state follows
     * the dialog result.
     */
    public void onDialogResult(Boolean checked) {
        getView().setConfirmEnabled(checked);
    }

    /**
     * A null or empty list skips cancelAlarms but still continues; for example, an empty list goes
     * straight to loadStatusThenConfirm with loading still on.
     */
    private void onBankListLoaded(List<Appointment> bankItems) {

        if (bankItems != null && bankItems.size() > 0) {
            NotificationHelper.cancelAlarms(bankItems);
        }

        loadStatusThenConfirm();
    }

    private void onBankListError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Works like onBankListLoaded for the loadProfileForStatus chain and continues to
     * loadWriteStatus whatever the list holds.
     */
    private void onAccountListLoaded(List<Appointment> accountItems) {
        if (accountItems != null && accountItems.size() > 0) {
            NotificationHelper.cancelAlarms(accountItems);
        }

        loadWriteStatus();
    }

    private void onAccountListError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Ends the loadProfile chain; the Boolean from isSyncing is not checked before success is
     * reported.
     */
    private void onWriteDone(Boolean aBoolean) {
        setLoading(false);
        getView().onDeactivateSuccess();
    }

    private void onWriteError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }

    /**
     * The value from isSynced is not inspected, so false continues the chain just as true does.
     */
    private void onVerifyAccepted(Boolean aBoolean) {
        getDisposables().add(getApiService().isSyncing()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onWriteDone, this::onWriteError));
    }

    private void onVerifyError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }

    /**
     * Ends loadProfileForStatus; as in onWriteDone, the Boolean is not checked before
     * clearPrefsAndGoToLogin.
     */
    private void onSubmitDone(Boolean aBoolean) {
        setLoading(false);
        getView().clearPrefsAndGoToLogin();
    }

    private void onSubmitError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }

    /**
     * Handles deleteDeletionConsent. Success needs code "200" and a result that is the Boolean
     * true; code "200" with result false, for example, posts FAILED and shows no dialog. The
     * SUCCESS result is posted before showDeletedAccountDialog is called.
     */
    private void onDeleteResponse(OpenIdResponse openIdResponse) {
        Log.d("NETWORK",
                "DELETE MESSAGE " + openIdResponse.getMessage() + "// MessageCode " + openIdResponse.getMessageCode());
        setLoading(false);
        if (openIdResponse.getMessageCode().equals("200") && (Boolean) openIdResponse.getResult()) {
            resultLiveData.postValue(new Result(Result.Status.SUCCESS, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
            getView().showDeletedAccountDialog();
        } else {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        }
    }

    /**
     * A transport or parsing error becomes a FAILED result with a fixed message and code "1000",
     * so observers of getResult handle it the same way as a server failure.
     */
    private void onDeleteError(Throwable error) {
        setLoading(false);
        resultLiveData.postValue(new Result(Result.Status.FAILED,
                "ไม่สามารถเชื่อมต่อบริการได้ กรุณาลองใหม่อีกครั้งในภายหลัง", "1000"));
    }

    private void onConfirmResponse(OpenIdResponse openIdResponse) {
        Log.d("NETWORK",
                "CONFIRM BUTTON MESSAGE " + openIdResponse.getMessage() + "// MessageCode " + openIdResponse.getMessageCode());
        // Success needs both code "200" and a non-null result. The result is read as an
        // OttResponse, and its token and username replace referenceCode and accountNumber before
        // deleteDeletionConsent uses them. Loading stays on here because the second call continues the same
        // operation.
        if (openIdResponse.getMessageCode().equals("200") && openIdResponse.getResult() != null) {

            referenceCode = ((OttResponse) openIdResponse.getResult()).getOneTimeToken();
            accountNumber = ((OttResponse) openIdResponse.getResult()).getUsername();

            OttLoginRequest ottLoginRequest = new OttLoginRequest();
            ottLoginRequest.setOtt(referenceCode);
            ottLoginRequest.setPersonalToken(phoneNumber);
            ottLoginRequest.setUsername(accountNumber);

            getDisposables().add(getApiService().deleteDeletionConsent(ottLoginRequest)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onDeleteResponse, this::onDeleteError));

        } else if (openIdResponse.getMessageCode().equals("5007")) {
            // Each listed code, and the final else, takes the same path: loading goes off and a
            // FAILED result carries the server message and code. Code "6012", for example, reaches
            // observers unchanged.
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5019")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5025")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5003")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5004")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5005")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5021")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("6012")) {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else {
            setLoading(false);
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        }

    }

    /**
     * Gives the same fixed "1000" result as onDeleteError; loading is turned off because no delete
     * call follows.
     */
    private void onConfirmError(Throwable error) {
        setLoading(false);
        resultLiveData.postValue(new Result(Result.Status.FAILED,
                "ไม่สามารถเชื่อมต่อบริการได้ กรุณาลองใหม่อีกครั้งในภายหลัง", "1000"));
    }

    /**
     * Second step of loadProfile. A successful updateState goes on to onProfileSaved, and a
     * failure at this step or the read ends loading through showError.
     */
    private void onProfileLoaded(PatientProfile patientProfile) {
        // The username is handed to tracking before clear() runs on the profile. The cleared
        // profile is what updateState then stores.
        getView().trackLogoutPress(patientProfile.getUsername());

        patientProfile.clear();
        getDisposables().add(getApiService().updateState(patientProfile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileSaved, this::onProfileSaveError));
    }

    private void onProfileLoadError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * The Boolean from updateState is ignored; any emitted value moves on to loading the items.
     */
    private void onProfileSaved(Boolean aBoolean) {
        loadBankListThenCheck();
    }

    private void onProfileSaveError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Works like onProfileSaved but continues the loadProfileForStatus chain.
     */
    private void onNextSaved(Boolean aBoolean) {
        loadAccountListThenCheck();
    }

    private void onNextSaveError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Works like onProfileLoaded: the username is tracked before clear(), but the saved profile
     * continues to onNextSaved.
     */
    private void onStatusLoaded(PatientProfile patientProfile) {
        getView().trackLogoutPress(patientProfile.getUsername());

        patientProfile.clear();
        getDisposables().add(getApiService().updateState(patientProfile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onNextSaved, this::onNextSaveError));
    }

    private void onStatusError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Handles requestDeletionConsent, turning loading off first on every branch. With code "200"
     * and a non-null result, the result is read as a ContentResponse whose token, usages and texts
     * fill the shared state. Every other code posts FAILED with the server message and code, and
     * referenceCode keeps its previous value.
     */
    private void onInitResponse(OpenIdResponse openIdResponse) {
        setLoading(false);
        Log.d("NETWORK",
                "LOAD INIT MESSAGE " + openIdResponse.getMessage() + "// MessageCode " + openIdResponse.getMessageCode());
        if (openIdResponse.getMessageCode().equals("200") && openIdResponse.getResult() != null) {

            resultLiveData.postValue(Result.success);
            referenceCode = ((ContentResponse) openIdResponse.getResult()).getOneTimeToken();
            List<UsageItem> contentResponse =
                    ((ContentResponse) openIdResponse.getResult()).getUsages();
            // setValue updates at once and must run on the main thread, which relies on
            // getScheduler().ui() being that thread. The success result above uses postValue and
            // is delivered later, so the list is already set when observers see success.
            bankListLiveData.setValue(contentResponse);

            titleLiveData.postValue(((ContentResponse) openIdResponse.getResult()).getHeader());
            firstNameLiveData.postValue(((ContentResponse) openIdResponse.getResult()).getBody());
            lastNameLiveData.postValue(((ContentResponse) openIdResponse.getResult()).getFooter());

        } else if (openIdResponse.getMessageCode().equals("5007")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5019")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5025")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5003")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5004")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5005")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("5021")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else if (openIdResponse.getMessageCode().equals("6012")) {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        } else {
            resultLiveData.postValue(new Result(Result.Status.FAILED, openIdResponse.getMessage(),
                    openIdResponse.getMessageCode()));
        }

    }

    /**
     * A failure of requestDeletionConsent ends with the fixed "1000" result. A failure to read the
     * profile goes to onDetailsError instead.
     */
    private void onInitError(Throwable error) {
        setLoading(false);
        resultLiveData.postValue(new Result(Result.Status.FAILED,
                "ไม่สามารถเชื่อมต่อบริการได้ กรุณาลองใหม่อีกครั้งในภายหลัง", "1000"));
    }

    /**
     * Later steps read these fields, not the profile, so they must be set before
     * requestDeletionConsent and submitDeactivation run. Only the citizen id and personal token go
     * into this request.
     */
    private void onDetailsLoaded(PatientProfile patientProfile) {
        phoneNumber = patientProfile.getPersonalToken();
        emailAddress = patientProfile.getCitizenId();
        accountNumber = patientProfile.getUsername();

        CitizenRequest citizenRequest = new CitizenRequest();
        citizenRequest.setCitizenId(emailAddress);
        citizenRequest.setPersonalToken(phoneNumber);

        getDisposables().add(getApiService().requestDeletionConsent(citizenRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onInitResponse, this::onInitError));
    }

    /**
     * Unlike the request errors, a failed profile read shows through the view and leaves
     * resultLiveData at the running value posted by fetchUserInfo.
     */
    private void onDetailsError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }
}
