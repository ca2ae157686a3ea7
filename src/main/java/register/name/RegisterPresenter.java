/*
 * Backs the registration name form. It owns the RegisterNameModel, supplies focus listeners that
 * validate a field when it is left, and drives the move to the next step. validateAndContinue runs
 * every check and calls the view's navigateToNextStep only when all of them pass. The fragment
 * then calls fillRegisterBody to copy the model into its PersonRecord. The prefix arrives
 * separately through setPrefix from the fragment's spinner.
 */
package register.name;

import android.view.View;
import android.widget.EditText;
import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class RegisterPresenter extends BaseViewModel<RegisterView> {

    private RegisterNameModel model;
    private View.OnFocusChangeListener firstNameFocusListener;
    private View.OnFocusChangeListener lastNameFocusListener;
    private View.OnFocusChangeListener middleNameFocusListener;

    public RegisterPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initialize();
    }

    private void initialize() {
        model = new RegisterNameModel();
        // Created once in initialize so each getter returns the same listener instance every time.
        firstNameFocusListener = (v, hasFocus) -> onFirstNameFocusChanged(v, hasFocus);
        lastNameFocusListener = (v, hasFocus) -> onLastNameFocusChanged(v, hasFocus);
        middleNameFocusListener = (v, hasFocus) -> onMiddleNameFocusChanged(v, hasFocus);
    }

    private void onFirstNameFocusChanged(View view, boolean hasFocus) {
        final EditText editText = (EditText) view;
        // Validates only when the field loses focus with text in it, so an untouched empty field
        // shows no required error until validateAndContinue. The cast needs the listener attached
        // to an EditText.
        if (editText.getText().length() > 0 && !hasFocus) {
            model.validateFirstName();
        }
    }

    private void onLastNameFocusChanged(View view, boolean hasFocus) {
        final EditText editText = (EditText) view;
        if (editText.getText().length() > 0 && !hasFocus) {
            model.validateLastName();
        }
    }

    private void onMiddleNameFocusChanged(View view, boolean hasFocus) {
        final EditText editText = (EditText) view;
        if (editText.getText().length() > 0 && !hasFocus) {
            model.validateMiddleName();
        }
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

    public RegisterNameModel getModel() {
        return model;
    }

    public void validateAndContinue() {
        if (model.validateAll()) {
            getView().navigateToNextStep();
        }
    }

    /**
     * Changes and returns the passed record itself, so req must not be null.
     */
    public PersonRecord fillRegisterBody(PersonRecord req) {
        req.setFirstName(model.getFirstName());
        req.setLastName(model.getLastName());
        req.setMiddleName(model.getMiddleName());
        req.setAddressLine(model.getPrefix());
        return req;
    }

    public void setPrefix(String prefix) {
        model.setPrefix(prefix);
    }
}
