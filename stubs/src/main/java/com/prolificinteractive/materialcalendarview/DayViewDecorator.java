// Stand-in for material-calendarview 2.x's DayViewDecorator (the served 1.4.3 has the 1.x API).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    /** Whether decorate(...) applies to this day. */
    boolean shouldDecorate(CalendarDay day);

    /** Sets the look of every day for which shouldDecorate returned true. */
    void decorate(DayViewFacade view);
}
