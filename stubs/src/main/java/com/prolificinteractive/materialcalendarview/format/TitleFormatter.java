// Stand-in for material-calendarview 2.x's format.TitleFormatter (the served 1.4.3 has the 1.x API).
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {

    /** The title shown for the month of day. */
    CharSequence format(CalendarDay day);
}
