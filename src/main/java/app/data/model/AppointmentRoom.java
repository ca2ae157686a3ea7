/*
 * Describes one clinic location by code, name, detail and location strings bound to the
 * "cliniclct" family of JSON keys. Setters and getters store and return the strings unchanged.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class AppointmentRoom {
    @SerializedName("cliniclct")
    private String clinicLct;
    @SerializedName("cliniclct_detail")
    private String clinicLctDetail;
    @SerializedName("cliniclct_location")
    private String clinicLctLocation;
    @SerializedName("cliniclct_name")
    private String clinicLctName;

    public String getClinicLct() {
        return this.clinicLct;
    }

    public String getClinicLctDetail() {
        return this.clinicLctDetail;
    }

    public String getClinicLctLocation() {
        return this.clinicLctLocation;
    }

    public String getClinicLctName() {
        return this.clinicLctName;
    }

    public void setClinicLct(String str) {
        this.clinicLct = str;
    }

    public void setClinicLctDetail(String str) {
        this.clinicLctDetail = str;
    }

    public void setClinicLctLocation(String str) {
        this.clinicLctLocation = str;
    }

    public void setClinicLctName(String str) {
        this.clinicLctName = str;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, not the field names. For example, clinicLct "A1" and
        // clinicLctName "X" with the rest unset print AppointmentRoom{cliniclct='A1',
        // cliniclct_name='X', cliniclct_detail='null', cliniclct_location='null'}.
        return "AppointmentRoom{cliniclct='" + this.clinicLct + '\'' + ", cliniclct_name='" + this.clinicLctName + '\'' + ", cliniclct_detail='" + this.clinicLctDetail + '\'' + ", cliniclct_location='" + this.clinicLctLocation + '\'' + '}';
    }
}
