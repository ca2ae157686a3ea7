/*
 * Holds the name form model for the verification screen. bindModel builds it from an optional
 * record, and the presenter validates each field when that field loses focus. On request it
 * validates the whole form and asks the view to move on. It also copies the form back into a
 * record. Every other method depends on bindModel having run first.
 */
package ui.verify;

import scheduler.SchedulerProvider;

import android.view.View;
import android.widget.EditText;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.store.StoreDao;

import register.name.RegisterNameModel;

public class VerifyPresenter extends BaseViewModel<VerifyView> {

    /**
     * Replaced on each bindModel call, so any data binding must read it again through getModel.
     */
    private RegisterNameModel model;

    private View.OnFocusChangeListener firstNameFocusListener;
    private View.OnFocusChangeListener lastNameFocusListener;
    private View.OnFocusChangeListener middleNameFocusListener;

    public VerifyPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * A field is checked only when it loses focus with some text in it, so an untouched empty
     * field shows no error until validateAll runs. The cast assumes the listener is attached to an
     * EditText.
     */
    private void onFirstNameFocusChanged(View view, boolean hasFocus) {
        EditText edt = (EditText) view;
        if (edt.getText().length() > 0) {
            if (!hasFocus) {
                model.validateFirstName();
            }
        }
    }

    private void onLastNameFocusChanged(View view, boolean hasFocus) {
        EditText edt = (EditText) view;
        if (edt.getText().length() > 0) {
            if (!hasFocus) {
                model.validateLastName();
            }
        }
    }

    private void onMiddleNameFocusChanged(View view, boolean hasFocus) {
        EditText edt = (EditText) view;
        if (edt.getText().length() > 0) {
            if (!hasFocus) {
                model.validateMiddleName();
            }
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

    public void bindModel(PersonRecord model) {
        // A fresh model is built every time, so input from an earlier binding is discarded.
        this.model = new RegisterNameModel();

        if (model != null) {
            this.model.setFirstName(model.getFirstName());
            this.model.setLastName(model.getLastName());
            this.model.setMiddleName(model.getMiddleName());
        }

        // The listeners are created here, so their getters return null until bindModel has run.
        this.firstNameFocusListener = (v, hasFocus) -> {
            onFirstNameFocusChanged(v, hasFocus);
        };

        this.lastNameFocusListener = (v, hasFocus) -> {
            onLastNameFocusChanged(v, hasFocus);
        };

        this.middleNameFocusListener = (v, hasFocus) -> {
            onMiddleNameFocusChanged(v, hasFocus);
        };
    }

    public void verifyAndNavigate() {
        // The view is asked to navigate only when every field passes validation; otherwise nothing
        // happens and the model keeps the errors it set.
        if (model.validateAll()) {
            getView().navigateNext();
        }
    }

    /**
     * Changes the record passed in and returns that same object. The prefix is stored in the
     * record's addressLine field.
     */
    public PersonRecord fillRegisterBody(PersonRecord registerBody) {
        registerBody.setFirstName(model.getFirstName());
        registerBody.setLastName(model.getLastName());
        registerBody.setMiddleName(model.getMiddleName());
        registerBody.setAddressLine(model.getPrefix());
        return registerBody;
    }

    public void updateName(String prefix) {
        model.setPrefix(prefix);
    }
}
