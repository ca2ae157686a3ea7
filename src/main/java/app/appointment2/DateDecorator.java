package app.appointment2;

import com.prolificinteractive.materialcalendarview.b_2;
import com.prolificinteractive.materialcalendarview.j_2;

public class DateDecorator implements com.prolificinteractive.materialcalendarview.i_2 {
    private int color;
    private b_2 day;

    public DateDecorator(int color, b_2 day) {
        this.color = color;
        this.day = day;
    }

    @Override
    public boolean C0(b_2 day) {
        // Matches only the one day equal to the stored value.
        return this.day.equals(day);
    }

    @Override
    public void k0(j_2 view) {
        // Each call adds a new span with the stored color.
        view.a(new CircleBackgroundSpan(this.color));
    }
}
