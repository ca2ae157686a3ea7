/*
 * Drives the retry screen. initialize builds a RetryForm from the incoming request and creates
 * focus listeners that validate a field when it loses focus. submit runs every validation and asks
 * the view to proceed; the view then calls fillRequest and requestVerification. The request is
 * sent on the io scheduler, and its result or error is handled on the ui scheduler. Loading is set
 * before sending and cleared in both handlers. initialize must run first, because the other
 * methods use form.
 */
package forgetlasercode;

import scheduler.SchedulerProvider;

import android.view.View;
import android.widget.EditText;

import app.base.BaseViewModel;
import app.model.PersonalInfoRequest;
import app.model.TransactionToken;
import app.api.ApiResponse;
import app.store.StoreDao;

import com.androidnetworking.error.ANError;

public class RetryPresenter extends BaseViewModel<RetryView> {

    private RetryForm form;
    private View.OnFocusChangeListener firstNameFocusListener;
    private View.OnFocusChangeListener lastNameFocusListener;
    private View.OnFocusChangeListener citizenIdFocusListener;
    private View.OnFocusChangeListener laserCodeFocusListener;
    private View.OnFocusChangeListener middleNameFocusListener;

    public RetryPresenter(StoreDao store, SchedulerProvider schedulerProvider) {
        super(store, schedulerProvider);
    }

    private void handleVerifyResponse(ApiResponse response) {
        setLoading(false);
        // Success needs code "00000" and non-null data; any other response shows the server's
        // message. The form is validated again, and showResult runs only if it still passes.
        if (response.getCode().equals("00000") && response.getData() != null) {
            TransactionToken transactionToken = (TransactionToken) response.getData();
            if (form.validateAll())
                getView().showResult(transactionToken);
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void handleVerifyError(Throwable throwable) {
        setLoading(false);
        // The error body is parsed as an ApiResponse, and its message, when present, is stored in
        // the form before the error dialog is shown.
        ANError error = (ANError) throwable;
        ApiResponse apiResponse = error.getErrorAsObject(ApiResponse.class);
        if (apiResponse != null) {
            form.setMessage(apiResponse.getMessage());
        }
        getView().showError(throwable);
    }

    /**
     * Validates only when a non-empty field loses focus, so an untouched empty field shows no
     * required error until submit.
     */
    private void onFirstNameFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                form.validateFirstName();
            }
        }
    }

    private void onLastNameFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                form.validateLastName();
            }
        }
    }

    private void onCitizenIdFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                form.validateCitizenId();
            }
        }
    }

    private void onLaserCodeFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                form.validateLaserCode();
            }
        }
    }

    private void onMiddleNameFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                form.validateMiddleName();
            }
        }
    }

    public void onForgetPasswordClicked() {
        getView().navigateToForgetPassword();
    }

    /**
     * A placeholder day or month becomes "--". parseInt would throw on the year placeholder, so
     * call this only after validateBirthDate passes, as submit ensures. For example, year "2533",
     * month value "03" and day "15" give "19900315".
     */
    public PersonalInfoRequest fillRequest(PersonalInfoRequest changeData, String monthSelected) {
        String date = form.getBirthDay();
        if (date.equals("วัน")) {
            date = "--";
        }

        String month = monthSelected;
        if (monthSelected.equals("เดือน")) {
            month = "--";
        }
        int yearBirth = Integer.parseInt(form.getBirthYear()) - 543;
        changeData.setFirstName(form.getFirstName());
        changeData.setLastName(form.getLastName());
        changeData.setExtra1(form.getMiddleName());
        changeData.setDateOfBirth(yearBirth + month + date);
        changeData.setCitizenId(form.getCitizenId());
        return changeData;
    }

    /**
     * The view is asked to submit only when every field passes.
     */
    public void submit() {
        if (form.validateAll()) {
            getView().onSubmitRequested();
        }
    }

    public void requestVerification(PersonalInfoRequest changeData) {
        // The laser code is joined from its parts just before sending, then loading is turned on
        // before the request is subscribed.
        changeData.setLaserCode(form.getLaserCode());
        setLoading(true);
        getDisposables().add(
                getApiService().verifyLaserCode(changeData)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                this::handleVerifyResponse, this::handleVerifyError
                        )
        );
    }

    public RetryForm getForm() {
        return form;
    }

    public View.OnFocusChangeListener getCitizenIdFocusListener() {
        return citizenIdFocusListener;
    }

    public View.OnFocusChangeListener getLastNameFocusListener() {
        return lastNameFocusListener;
    }

    public View.OnFocusChangeListener getMiddleNameFocusListener() {
        return middleNameFocusListener;
    }

    public View.OnFocusChangeListener getFirstNameFocusListener() {
        return firstNameFocusListener;
    }

    public void initialize(PersonalInfoRequest changeData, String message) {
        form = new RetryForm();
        form.setFirstName(changeData.getFirstName());

        form.setMiddleName(changeData.getExtra1());

        form.setLastName(changeData.getLastName());

        form.setCitizenId(changeData.getCitizenId());

        form.setMessage(message);

        // Requires a laser code of at least 12 characters, split 3/7/2; "AB1234567890" becomes
        // "AB1", "2345678" and "90".
        form.setLaserCodePart1(changeData.getLaserCode().substring(0, 3));
        form.setLaserCodePart2(changeData.getLaserCode().substring(3, 10));
        form.setLaserCodePart3(changeData.getLaserCode().substring(10, 12));

        // The listeners exist only after this runs, so the getters return null before initialize.
        firstNameFocusListener = (view, hasFocus) -> onFirstNameFocusChanged(view, hasFocus);
        lastNameFocusListener = (view, hasFocus) -> onLastNameFocusChanged(view, hasFocus);
        citizenIdFocusListener = (view, hasFocus) -> onCitizenIdFocusChanged(view, hasFocus);
        laserCodeFocusListener = (view, hasFocus) -> onLaserCodeFocusChanged(view, hasFocus);
        middleNameFocusListener = (view, hasFocus) -> onMiddleNameFocusChanged(view, hasFocus);
    }
}
