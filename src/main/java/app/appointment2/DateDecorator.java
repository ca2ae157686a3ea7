/*
 * Circles exactly one day: shouldDecorate matches only the stored day, and decorate adds a
 * CircleBackgroundSpan in the given color.
 */
package app.appointment2;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class DateDecorator implements com.prolificinteractive.materialcalendarview.DayViewDecorator {
    private int color;
    private CalendarDay day;

    public DateDecorator(int color, CalendarDay day) {
        this.color = color;
        this.day = day;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The stored day must not be null, since equals is called on it.
        return this.day.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new CircleBackgroundSpan(this.color));
    }
}
