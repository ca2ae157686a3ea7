/*
 * Bindable input field holding a text value and an error resource id for the UI.
 */
package forgetpassword;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class InputField extends BaseObservable {

    private String value;
    private Integer errorResId;

    public String getValue() {
        return value;
    }

    public Integer getErrorResId() {
        return errorResId;
    }

    /**
     * A null or empty value fails: errorResId becomes the empty-field message and false is
     * returned. Otherwise the error is cleared and true is returned, with a change notification in
     * both cases.
     */
    public boolean validate() {
        // 13 is the binding id of the error property
        if (!TextUtils.isEmpty(value)) {
            this.errorResId = null;
            notifyPropertyChanged(13);
            return true;
        }
        this.errorResId = th.or.galrilix.bhr.R.string.error_field_empty;
        notifyPropertyChanged(13);
        return false;
    }

    /**
     * Does not notify listeners or clear an earlier error, which happens only on the next
     * validate().
     */
    public void setValue(String value) {
        this.value = value;
    }

}
