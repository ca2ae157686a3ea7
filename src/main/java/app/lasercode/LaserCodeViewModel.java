package app.lasercode;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

/**
 * Holds the three laser code parts and validates the combined code.
 */
public class LaserCodeViewModel extends BaseObservable {
    private String laserCode;
    private String part1;

    public void setPart1(String part1) {
        this.part1 = part1;
    }

    public void setPart2(String part2) {
        this.part2 = part2;
    }

    public void setPart3(String part3) {
        this.part3 = part3;
    }

    private String part2;
    private String part3;

    private Integer errorMessageId;

    public Integer getErrorMessageId() {
        return errorMessageId;
    }

    /**
     * laserCode is rebuilt only when all three parts are non-empty. Otherwise it is cleared
     * and null is returned.
     */
    public String getLaserCode() {
        if (!TextUtils.isEmpty(part1)
                && !TextUtils.isEmpty(part2)
                && !TextUtils.isEmpty(part3)) {

            laserCode = part1 + part2 + part3;
        } else {
            laserCode = null;
        }
        return laserCode;
    }

    public String getPart1() {
        return part1;
    }

    public String getPart2() {
        return part2;
    }

    public String getPart3() {
        return part3;
    }

    /**
     * Every path notifies the error property, and errorMessageId is null only after success. An
     * empty or null code is reported as required before the format check, so isValidPassport never
     * sees it.
     */
    public boolean validate() {
        // 19 is the binding id notified after the error message changes
        if (TextUtils.isEmpty(getLaserCode())) {
            errorMessageId = R.string.error_required_lasercode;
            notifyPropertyChanged(19);
            return false;
        } else if (!CommonUtils.isValidPassport(getLaserCode())) {
            errorMessageId = R.string.error_invalid_lasercode;
            notifyPropertyChanged(19);
            return false;
        }

        errorMessageId = null;
        notifyPropertyChanged(19);
        return true;
    }
}
