/*
 * Observable holder of the day, month and year picks; validate checks them and publishes an error
 * string resource for the bound views.
 */
package app.register.birthdate;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

public class BirthDateViewModel extends BaseObservable {

    private String day;
    private String month;
    private String year;
    private Integer errorRes;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public Integer getErrorRes() {
        return errorRes;
    }

    public String getYear() {
        return year;
    }

    public boolean isValid() {
        return validate();
    }

    /**
     * Rejects a null or literal-label value for any part, plus "--" for the year. On failure
     * errorRes gets the required-birthdate string, and on success it is cleared; property 66 is
     * notified either way.
     */
    public boolean validate() {
        if (year == null || year.equals("--") || year.equals("ปี") ||
                month == null || month.equals("เดือน") ||
                day == null || day.equals("วัน")) {
            errorRes = R.string.error_required_birthdate;
            notifyPropertyChanged(66);
            return false;
        }
        errorRes = null;
        notifyPropertyChanged(66);
        return true;
    }

    /**
     * The setters notify no observers; only validate sends a change notification.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
