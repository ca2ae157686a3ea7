package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDate;

/**
 * Holds only the lab date, with the same LocalDate type and annotation name as LabResult.labAt.
 */
public class LabHeader {
    @SerializedName("lab_at")
    private LocalDate labAt;

    public LocalDate getLabAt() {
        return labAt;
    }

    public void setLabAt(LocalDate appCalendar) {
        this.labAt = appCalendar;
    }

    @Override
    public String toString() {
        return "LabHeader{labAt=" + labAt + '}';
    }
}
