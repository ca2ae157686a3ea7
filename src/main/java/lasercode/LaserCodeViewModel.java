/*
 * Holds the three laser-code parts the layout binds, joins them, and validates the result,
 * publishing an error string resource id for display.
 */
package lasercode;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class LaserCodeViewModel extends BaseObservable {

    @Nullable
    public Integer getErrorResId() {
        return errorResId;
    }


    /**
     * Joins the parts only when all three are non-empty, so "ab", "cd", "ef" give "abcdef"; any
     * empty or null part yields null. The result is also kept in laserCode.
     */
    public String getLaserCode() {
        if (!TextUtils.isEmpty(laserCode1) && !TextUtils.isEmpty(laserCode2) && !TextUtils.isEmpty(laserCode3)) {
            laserCode = laserCode1 + laserCode2 + laserCode3;
        } else {
            laserCode = null;
        }
        return laserCode;
    }

    @Bindable
    public String getLaserCode1() {
        return laserCode1;
    }

    @Bindable
    public String getLaserCode2() {
        return laserCode2;
    }

    @Bindable
    public String getLaserCode3() {
        return laserCode3;
    }

    private String laserCode1;
    private String laserCode2;
    private String laserCode3;
    private String laserCode;

    @Nullable
    private Integer errorResId;

    /**
     * Checks for a missing code first, then the CommonUtils.isValidPassport check; each outcome
     * sets or clears errorResId and fires the same property notification so the bound error
     * display refreshes.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(getLaserCode())) {
            errorResId = R.string.error_required_lasercode;
            notifyPropertyChanged(19);
            return false;
        }else if(!CommonUtils.isValidPassport(getLaserCode())){
            errorResId = R.string.error_invalid_lasercode;
            notifyPropertyChanged(19);
            return false;
        }
        errorResId = null;
        notifyPropertyChanged(19);
        return true;
    }


    /**
     * The setters store values without notifying observers.
     */
    public void setLaserCode1(String laserCode1) {
        this.laserCode1 = laserCode1;
    }


    public void setLaserCode2(String laserCode2) {
        this.laserCode2 = laserCode2;
    }

    public void setLaserCode3(String laserCode3) {
        this.laserCode3 = laserCode3;
    }


}
