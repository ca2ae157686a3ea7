package app.data.model;

import g6.c_2;
import y8.e_2;

/**
 * Holds only the lab date, with the same e_2 type and annotation name as LabResult.labAt.
 */
public class LabHeader {
    @c_2("lab_at")
    private e_2 labAt;

    public e_2 getLabAt() {
        return labAt;
    }

    public void setLabAt(e_2 appCalendar) {
        this.labAt = appCalendar;
    }

    @Override
    public String toString() {
        return "LabHeader{labAt=" + labAt + '}';
    }
}
