/*
 * Backs the laser-code screen. onContinueClicked validates the three parts held in a
 * LaserCodeViewModel and, only on success, calls the view's goToNextStep. goToNextStep then calls
 * applyLaserCode to copy the combined code into the request.
 */
package app.lasercode;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.model.PersonalInfoRequest;
import app.store.StoreDao;

import android.view.View;
import android.widget.EditText;

public class ForgetLaserCodePresenter extends BaseViewModel<ForgetLaserCodeView> {

    private LaserCodeViewModel viewModel;

    public ForgetLaserCodePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initialize();
    }

    private void initialize() {
        viewModel = new LaserCodeViewModel();
    }

    public LaserCodeViewModel getViewModel() {
        return viewModel;
    }

    public void onContinueClicked() {
        if (viewModel.validate()) {
            getView().goToNextStep();
        }
    }

    public PersonalInfoRequest applyLaserCode(PersonalInfoRequest changeRequest) {
        changeRequest.setLaserCode(viewModel.getLaserCode());
        return changeRequest;
    }

    private View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        onFocusChanged(v, hasFocus);

    };

    /**
     * Validates on blur only for a non-empty field, so leaving an untouched field shows no error.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (editText.getText().length() > 0 && !hasFocus) {
            viewModel.validate();
        }
    }
}
