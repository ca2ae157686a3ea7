/*
 * Holds the citizen id being edited, together with the id it started with. It validates the id
 * into an error string resource that data binding observes, and it reports whether the user
 * changed the id.
 */
package app.verifycitizen;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

import app.util.CommonUtils;

public class CitizenIdViewModel extends BaseObservable {

    private String citizenId;
    private String originalCitizenId;
    private Integer errorResId;

    public String getCitizenId() {
        return citizenId;
    }

    public Integer getErrorResId() {
        return errorResId;
    }

    /**
     * Each branch sets errorResId and notifies property 5, so a valid id also clears an error
     * shown earlier.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(citizenId)) {
            errorResId = R.string.error_required_citizen;
            notifyPropertyChanged(5);
            return false;
        } else if (!CommonUtils.isValidCitizenId(citizenId)) {
            errorResId = R.string.error_citizen_id_invalid;
            notifyPropertyChanged(5);
            return false;
        } else {
            errorResId = null;
            notifyPropertyChanged(5);
        }
        return true;
    }

    public boolean isChanged() {
        // setOriginalCitizenId must be called first; if citizenId is null, the id counts as
        // changed.
        return !originalCitizenId.equals(citizenId);
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setOriginalCitizenId(String originalCitizenId) {
        this.originalCitizenId = originalCitizenId;
    }
}
