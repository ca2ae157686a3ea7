// Stand-in for material-calendarview 2.x's OnDateSelectedListener (the served 1.4.3 has the 1.x API).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    /** Called when the user taps a day; selected is its new state. */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
