package ui.form;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

/**
 * The single text field of a form and its error. The bound layout writes every edit back through
 * setText; errorMessageRes holds a string resource id, and null means no error is shown.
 */
public class FormState extends BaseObservable {

    private String text;
    private Integer errorMessageRes;

    /**
     * 10 is the binding id of the text property.
     */
    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(10);
    }

    public Integer getErrorMessageRes() {
        return errorMessageRes;
    }

    /**
     * The text must be an e-mail address. Every path sets errorMessageRes, with null on success,
     * and notifies the whole object, so the shown error always matches the latest check.
     */
    public boolean validate() {
        if (CommonUtils.isValidEmail(text)) {
            errorMessageRes = null;
            notifyChange();
            return true;
        }
        errorMessageRes = R.string.error_email_invalid;
        notifyChange();
        return false;
    }
}
