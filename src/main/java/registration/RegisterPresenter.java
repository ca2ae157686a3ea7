/*
 * Drives the first step of registration: validating a citizen ID, then two chained server calls.
 * onNextClicked validates the field, and only a valid ID starts checkCitizenIdAvailable. A
 * matching response code then starts submitRegistration, whose result chooses step two, a warning
 * or a message. Loading turns on before the first call and stays on across the chain until the
 * final callback clears it.
 */
package registration;

import scheduler.SchedulerProvider;

import android.view.View;
import android.widget.EditText;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.request.CitizenIdBody;
import app.api.ApiResponse;
import app.response.ServiceResponseDto;
import app.store.StoreDao;

import com.androidnetworking.error.ANError;

public class RegisterPresenter extends BaseViewModel<RegisterView> {

    private EditFieldContent citizenIdField;

    private View.OnFocusChangeListener focusListener;

    public RegisterPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initListeners();
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public EditFieldContent getCitizenIdField() {
        return citizenIdField;
    }

    private void checkCitizenIdAvailable() {
        setLoading(true);
        CitizenIdBody body = new CitizenIdBody();
        body.setCitizenId(citizenIdField.getCitizenId());
        getDisposables().add(getApiService().checkCitizenId(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onCheckSuccess, this::onCheckError));
    }

    private void submitRegistration() {
        getDisposables().add(getApiService().checkPatientExists(citizenIdField.getCitizenId())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRegisterSuccess, this::onRegisterError));
    }

    private void initListeners() {
        citizenIdField = new EditFieldContent();
        // The listener casts its view to EditText, so it must only be attached to an EditText.
        focusListener = (v, hasFocus) -> onCitizenIdFocusChanged(v, hasFocus);
    }

    private void onCheckSuccess(ApiResponse response) {
        // Only this exact code continues to the patient check. Any other code ends the chain,
        // clears loading and shows the server's message.
        if (response.getCode().equals("00000")) {
            //proceed to next step
            submitRegistration();
        } else {
            setLoading(false);
            getView().showMessage(response.getMessage());
        }
    }

    private void onCheckError(Throwable throwable) {
        setLoading(false);
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            // A nonzero error code moves to the next step and a zero code shows the error.
            // Exceptions from other sources show their own message.
            if (anError.getErrorCode() != 0) {
                getView().goToNextStep();
            } else {
                getView().showError(throwable);
            }
        } else {
            getView().showMessage(throwable.getMessage());
        }
    }

    private void onRegisterSuccess(ServiceResponseDto response) {
        setLoading(false);
        // The result is cast to Boolean. True opens step two; otherwise message code 5003 gets a
        // warning dialog, and any other code gets a plain message.
        if ((Boolean) response.getResult()) {
            getView().goToStep2();
        } else if (response.getMessageCode() == 5003) {
            getView().showWarning(response.getMessage());
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void onRegisterError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onCitizenIdFocusChanged(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        // Validation runs only when focus leaves a non-empty field, so skipping past an empty
        // field shows no required error until Next is pressed.
        if (editText.getText().length() > 0 && !hasFocus) {
            citizenIdField.validate();
        }
    }

    public void onNextClicked() {
        if (citizenIdField.validate()) {
            checkCitizenIdAvailable();
        }
    }

    /**
     * The fragment calls this to carry the current citizen ID to the next screen.
     */
    PersonRecord buildRequest() {
        PersonRecord p = new PersonRecord();
        p.setCitizenId(citizenIdField.getCitizenId());
        return p;
    }
}
