/*
 * Presenter for the citizen id step. bind must run first, because it creates the
 * CitizenIdViewModel and the focus listener that the layout uses. onNextClicked validates the id
 * and calls checkCitizenId only when the id differs from the original, then calls
 * checkPatientExists. Both calls run on the io scheduler and deliver results on the ui scheduler.
 * Responses and errors are mapped to view callbacks, and loading stays on from the first request
 * until the last response or error arrives.
 */
package app.verifycitizen;

import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.request.CitizenIdBody;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyCitizenIdPresenter extends BaseViewModel<VerifyCitizenIdView> {


    /**
     * Null until bind, and every method that reads it assumes bind has already run.
     */
    private CitizenIdViewModel viewModel;

    private View.OnFocusChangeListener focusListener;

    public VerifyCitizenIdPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    private void verifyCitizenId() {
        // Loading stays on through the follow-up check when the code is "00000";
        // handleRegisterResponse or one of the error handlers turns it off.
        setLoading(true);
        CitizenIdBody body = new CitizenIdBody();
        body.setCitizenId(viewModel.getCitizenId());

        getDisposables().add(getApiService().checkCitizenId(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleVerifyResponse, this::handleVerifyError));

    }

    private void checkRegistered() {
        getDisposables().add(getApiService().checkPatientExists(viewModel.getCitizenId())
        .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleRegisterResponse, this::handleRegisterError));
    }

    private void handleVerifyResponse(ApiResponse response) {
        if (response.getCode().equals("00000")) {
            checkRegistered();
        } else {
            setLoading(false);
            getView().showMessage(response.getMessage());
        }
    }

    private void handleRegisterResponse(ServiceResponseDto response) {
        setLoading(false);
        // The cast unboxes the result, so a non-Boolean or null result throws here, after loading
        // has already been turned off.
        if ((boolean) response.getResult()) {
            getView().proceedToRegister();
        } else {
            // Message code 5003 gets the dialog with an image; any other failure code gets a plain
            // info message.
            if (response.getMessageCode() == 5003) {
                getView().showErrorDialog(response.getMessage());
            } else {
                getView().showMessage(response.getMessage());
            }
        }
    }

    private void handleVerifyError(Throwable t) {

        setLoading(false);
        if (t instanceof ANError) {
            ANError anError = (ANError) t;
            // A non-zero error code moves on to step 2
            if (anError.getErrorCode() != 0) {
                getView().proceedToStep2();
            } else {
                getView().showError(t);
            }
        } else {
            getView().showMessage(t.getMessage());
        }
    }

    private void handleRegisterError(Throwable t) {
        setLoading(false);
        getView().showMessage(t.getMessage());
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Validation runs only when the field loses focus and holds text, so an empty field the
        // user merely tabs through shows no required error.
        if (((EditText)v).getText().length() > 0) {
            if (!hasFocus) {
                viewModel.validate();
            }
        }
    }

    public void onNextClicked() {
        if (viewModel.validate()) {
            // Only a changed id is verified again before the registration check
            if (viewModel.isChanged()) {
                verifyCitizenId();
            } else {
                // checkRegistered does not set loading itself, so this path must turn it on before
                // calling it.
                setLoading(true);
                checkRegistered();
            }
        }
    }

    public PersonRecord fillRegisterBody(PersonRecord registerBody) {
        // The same record object is changed and returned, so the fragment's reference and the
        // return value point to one object.
        registerBody.setCitizenId(viewModel.getCitizenId());
        return registerBody;
    }

    public CitizenIdViewModel getViewModel() {
        return viewModel;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public void bind(PersonRecord registerBody) {
        viewModel = new CitizenIdViewModel();
        viewModel.setCitizenId(registerBody.getCitizenId());
        viewModel.setOriginalCitizenId(registerBody.getCitizenId());
        // A new listener is created on every bind, and it is tied to the view model created in the
        // same call.
        focusListener = this::onFocusChanged;
    }
}
