/*
 * Plain holder that pairs a patient profile with a list of related patients. Each part is set and
 * read on its own, and nothing here ties it to PatientProfile's own relatives list.
 */
package app.data.model;

import java.util.List;

public class ProfileWithRelatives {

    private PatientProfile profile;

    private List<Patient> relatives;

    public List<Patient> getRelatives() {
        return relatives;
    }

    public PatientProfile getProfile() {
        return profile;
    }

    public void setRelatives(List<Patient> relatives) {
        this.relatives = relatives;
    }

    public void setProfile(PatientProfile profile) {
        this.profile = profile;
    }
}
