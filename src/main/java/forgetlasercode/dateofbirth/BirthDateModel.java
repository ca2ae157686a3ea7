/*
 * Holds the selected day, month and year as strings and checks that each was actually chosen.
 * validate sets errorMessage to the required-birthdate string when any part is null or still one
 * of the listed placeholder values, and clears it otherwise. It notifies the same property id on
 * both paths, so the bound error view updates either way. isValid just runs validate.
 */
package forgetlasercode.dateofbirth;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

public class BirthDateModel extends BaseObservable {

    private String day;
    private String month;
    private String year;
    private Integer errorMessage;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public Integer getErrorMessage() {
        return errorMessage;
    }

    public String getYear() {
        return year;
    }

    public boolean isValid() {
        return validate();
    }

    public boolean validate() {
        if (year == null || year.equals("--") || year.equals("ปี") ||
                month == null || month.equals("เดือน") ||
                day == null || day.equals("วัน")) {
            errorMessage = R.string.error_required_birthdate;
            notifyPropertyChanged(66);
            return false;
        }
        errorMessage = null;
        notifyPropertyChanged(66);
        return true;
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
