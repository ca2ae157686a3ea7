// Stand-in for material-calendarview 2.x's OnMonthChangedListener (the served 1.4.3 has the 1.x API).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** Called when another month is shown; date is its first day. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
