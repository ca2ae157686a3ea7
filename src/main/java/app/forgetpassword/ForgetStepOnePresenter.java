/*
 * Drives the citizen-id step. It owns a ForgetCitizenIdModel and validates it when the field loses
 * focus with text in it and again on Next. It tells the attached ForgetStepOneView to move on only
 * when validation passes, and createRequest turns the entered id into a PersonalInfoRequest for
 * the view to complete.
 */
package app.forgetpassword;

import app.base.BaseViewModel;
import app.model.PersonalInfoRequest;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import android.view.View;
import android.widget.EditText;

public class ForgetStepOnePresenter extends BaseViewModel<ForgetStepOneView> {

  private ForgetCitizenIdModel citizenIdModel;
  private View.OnFocusChangeListener focusChangeListener;


  public ForgetStepOnePresenter(StoreDao storeDao,
                                SchedulerProvider schedulerProvider) {
    super(storeDao, schedulerProvider);
    initialize();
  }

  private void initialize() {
    citizenIdModel = new ForgetCitizenIdModel();
    focusChangeListener = (view, b) -> onFocusChanged(view, b);
  }

  /**
   * Validation runs only when a non-empty field loses focus, so leaving a blank field shows no
   * required error until Next is pressed. The cast assumes the listener is attached to an
   * EditText.
   */
  private void onFocusChanged(View view,boolean b) {
    EditText editText = (EditText) view;
    if(editText.getText().length()>0 && !b) {
      citizenIdModel.validate();
      getView().dismissKeyboard();
    }
  }

  public ForgetCitizenIdModel getCitizenIdModel() {
    return citizenIdModel;
  }

  public View.OnFocusChangeListener getFocusChangeListener() {
    return focusChangeListener;
  }

  public void onForgetPasswordClicked() {
    getView().navigateToForgetPassword();
  }

  public void onNextClicked() {
    getView().dismissKeyboard();
    if (citizenIdModel.isValid())
      getView().navigateToNextStep();
  }

  PersonalInfoRequest createRequest() {
    PersonalInfoRequest request = new PersonalInfoRequest();
    request.setCitizenId(citizenIdModel.getCitizenId());
    return request;
  }
}
