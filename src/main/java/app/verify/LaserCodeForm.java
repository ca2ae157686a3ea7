/*
 * Holds the three separately typed pieces of a laser code, joins them into one value and checks
 * it, publishing the outcome as an error string resource through data binding. The setters only
 * store the parts and notify nothing. validate reads the joined code, first requires all three
 * parts, then passes it to CommonUtils.isValidPassport, and notifies observers after each outcome.
 */
package app.verify;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class LaserCodeForm extends BaseObservable {

    private String part1;
    private String part2;
    private String part3;

    private String laserCode ;

    /**
     * Null means no error; otherwise it holds the string resource id that validate picked for the
     * failure.
     */
    private Integer errorRes;

    @Bindable
    public Integer getErrorRes() {
        return errorRes;
    }

    /**
     * Joins the parts only when all three are non-empty. Otherwise it returns null.
     */
    @Bindable
    public String getLaserCode() {
        if (!TextUtils.isEmpty(part1) && !TextUtils.isEmpty(part2) && !TextUtils.isEmpty(part3)){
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

    public boolean validate(){
        if (TextUtils.isEmpty(getLaserCode())){
            errorRes = R.string.error_required_lasercode ;
            notifyPropertyChanged(19);
            return false;
        }

        if (!CommonUtils.isValidPassport(getLaserCode())){
            errorRes = R.string.error_invalid_lasercode ;
            notifyPropertyChanged(19);
            return false;
        }
        // Clearing and notifying on success removes any message left over from an earlier failed
        // attempt.
        errorRes = null ;
        notifyPropertyChanged(19);
        return true ;
    }

    public void setPart1(String part1) {
        this.part1 = part1;
    }

    public void setPart2(String part2) {
        this.part2 = part2;
    }

    public void setPart3(String part3) {
        this.part3 = part3;
    }
}
