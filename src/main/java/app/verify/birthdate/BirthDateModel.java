/*
 * Observable holder for the chosen day, month and year plus an error string resource; only
 * validation updates the error and notifies, never the setters.
 */
package app.verify.birthdate;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

public class BirthDateModel extends BaseObservable {

    private String day;
    private String month;
    private String year;

    private Integer errorMessageRes;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public Integer getErrorMessageRes() {
        return errorMessageRes;
    }

    public String getYear() {
        return year;
    }

    public boolean isValid() {
        // Not a pure query: it runs validate, so it also rewrites the error resource and fires a
        // change notification.
        return validate();
    }

    public boolean validate() {
        // Passes only when all three parts are non-null and none equals its listed literal; year
        // alone also rejects "--".
        if (year != null && !year.equals("--") && !year.equals("ปี")
            && month != null && !month.equals("เดือน")
            && day != null && !day.equals("วัน")) {
            errorMessageRes = null;
            notifyPropertyChanged(66);
            return true;
        } else {
            errorMessageRes = R.string.error_required_birthdate;
            notifyPropertyChanged(66);
            return false;
        }
    }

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
