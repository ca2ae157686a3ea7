// Stand-in for material-calendarview 2.x's DayViewFacade (the served 1.4.3 has the 1.x API): collects
// what decorators set for one day (spans on its text, disabled); MaterialCalendarView applies it.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {
    }

    /** Adds a span over the whole day text. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** A disabled day is shown but cannot be tapped. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
