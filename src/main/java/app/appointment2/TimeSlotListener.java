/*
 * Callback for a chosen time slot: its text and its position in the list.
 */
package app.appointment2;

public interface TimeSlotListener {
    void onTimeSelected(String time, int index);
}
