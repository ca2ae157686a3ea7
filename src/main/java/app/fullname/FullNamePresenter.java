/*
 * Backs the name form: it owns a NameFormModel that the layout binds to, and it supplies focus
 * listeners that validate a field when it loses focus. On submit it validates every field before
 * telling the view to advance. The view then calls copyNameInto to move the entered names into the
 * request. setView must have run before submit.
 */
package app.fullname;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.model.PersonalInfoRequest;
import app.store.StoreDao;

import android.view.View;
import android.widget.EditText;

public class FullNamePresenter extends BaseViewModel<FullNameView> {

    private NameFormModel nameForm;

    private View.OnFocusChangeListener firstNameFocusListener;
    private View.OnFocusChangeListener lastNameFocusListener;
    private View.OnFocusChangeListener middleNameFocusListener;

    public FullNamePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);

        // Builds the form and listeners at construction, so the getters never return null.
        initListeners();

    }


    private void initListeners() {

        nameForm = new NameFormModel();

        // Validation waits for focus loss and skips an empty field, so a blank field shows no
        // error until submit. The view passed in must be an EditText because of the cast.
        firstNameFocusListener = (v, hasFocus) -> {
            EditText editText = (EditText) v;

            if (editText.getText().length() > 0 && !hasFocus) {
                nameForm.validateFirstName();
            }
        };

        lastNameFocusListener = (v, hasFocus) -> {
            EditText editText = (EditText) v;

            if (editText.getText().length() > 0 && !hasFocus) {
                nameForm.validateLastName();
            }
        };

        middleNameFocusListener = (v, hasFocus) -> {
            EditText editText = (EditText) v;

            if (editText.getText().length() > 0 && !hasFocus) {
                nameForm.validateMiddleName();
            }
        };

    }

    public NameFormModel getNameForm() {
        return nameForm;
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

    public void submit() {
        // On failure the form's error fields carry the messages and the view is not advanced.
        if (nameForm.validateAll()) {
            getView().showNextStep();
        }
    }

    public PersonalInfoRequest copyNameInto(PersonalInfoRequest changeData) {
        changeData.setFirstName(nameForm.getFirstName());
        changeData.setLastName(nameForm.getLastName());
        // The middle name goes into the request's extra1 field; the same object is returned after
        // being changed.
        changeData.setExtra1(nameForm.getMiddleName());
        return changeData;
    }

}
