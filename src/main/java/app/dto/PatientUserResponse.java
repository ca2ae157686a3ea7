/*
 * Maps a patient lookup reply: hn, name parts, pid, id type, sex, patient type code and
 * description, a text status, and a status with an error code and description. Gson fills every
 * field through the keys; callers read the hn, the name parts, pid and the type description, while
 * the status and error fields are reached only through toString.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class PatientUserResponse {

    @SerializedName("hn")
    private String hn;

    @SerializedName("pname")
    private String pName;

    @SerializedName("fname")
    private String fName;

    @SerializedName("lname")
    private String lName;

    @SerializedName("pid")
    private String pid;

    @SerializedName("notype")
    private String noType;

    @SerializedName("sex")
    private String sex;

    @SerializedName("pttype")
    private String ptType;

    @SerializedName("pttypedesc")
    private String ptTypeDesc;

    @SerializedName("pttextst")
    private String ptTextSt;

    /**
     * Status and error fields live in the same object as the patient data; any field the server
     * omits stays null.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("error_desc")
    private String errorDesc;

    public String getFName() {
        return fName;
    }

    public String getHn() {
        return hn;
    }

    public String getLName() {
        return lName;
    }

    public String getPid() {
        return pid;
    }

    public String getPName() {
        return pName;
    }

    public String getPtTypeDesc() {
        return ptTypeDesc;
    }

    @Override
    public String toString() {
        // Logs under the label patientUserResponseDto.
        return "patientUserResponseDto{" +
                "hn='" + hn + '\'' +
                ", pname='" + pName + '\'' +
                ", fname='" + fName + '\'' +
                ", lname='" + lName + '\'' +
                ", pid='" + pid + '\'' +
                ", notype='" + noType + '\'' +
                ", sex='" + sex + '\'' +
                ", pttype='" + ptType + '\'' +
                ", pttypedesc='" + ptTypeDesc + '\'' +
                ", pttextst='" + ptTextSt + '\'' +
                ", status='" + status + '\'' +
                ", error_code='" + errorCode + '\'' +
                ", error_desc='" + errorDesc + '\'' +
                '}';
    }
}
