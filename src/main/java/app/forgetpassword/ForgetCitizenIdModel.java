/*
 * Holds the citizen id typed on the first recovery step and checks it, exposing an error string
 * resource through data binding. validate() sets errorResId to a required or invalid message, or
 * clears it to null, notifying binding each time.
 */
package app.forgetpassword;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class ForgetCitizenIdModel extends BaseObservable {

  private String citizenId;
  private Integer errorResId;

  @Bindable
  public String getCitizenId() {
    return citizenId;
  }

  @Bindable
  public Integer getErrorResId() {
    return errorResId;
  }

  /**
   * Emptiness is checked before format, so a blank field gets the required message rather than the
   * invalid one.
   */
  public boolean validate(){
    if (TextUtils.isEmpty(citizenId)) {
      errorResId = R.string.error_required_citizen;
      notifyPropertyChanged(5);
      return false;
    } else if (!CommonUtils.isValidCitizenId(citizenId)) {
      errorResId = R.string.error_citizen_id_invalid;
      notifyPropertyChanged(5);
      return false;
    }
    errorResId = null;
    notifyPropertyChanged(5);
    return true;
  }

  public boolean isValid(){
    return validate();
  }

  public void setCitizenId(String citizenId) {
    this.citizenId = citizenId;
  }
}
