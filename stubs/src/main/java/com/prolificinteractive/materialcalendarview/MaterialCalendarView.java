// Stand-in for material-calendarview 2.x's MaterialCalendarView (the served 1.4.3 needs the pre-AndroidX
// support library and has the 1.x API). A small working month calendar: a title bar with previous/next
// buttons, weekday labels and a 6x7 grid of TextViews holding the shown month's days. As in the real view,
// decorators run over the days once the view is first measured (its pages are built at layout), and again on
// add/removeDecorator and on a month change; a decorated day gets the spans on its number, a disabled one (or
// one outside the minimum/maximum) takes no tap. Tapping a day selects it as the selection mode says (multiple:
// toggles) and calls the OnDateSelectedListener. There is no swipe paging, so setPagingEnabled only records it.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final Set<CalendarDay> selectedDates = new LinkedHashSet<>();
    private final TextView[] cells = new TextView[42];
    private final CalendarDay[] cellDays = new CalendarDay[42];
    private final TextView titleView;
    private final TextView previousButton;
    private final TextView nextButton;
    /**
     * Fixed here from the default locale, while the library's StateBuilder can set the first day
     * of the week.
     */
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final int selectionColor;
    private CalendarDay currentMonth = CalendarDay.from(LocalDate.now().withDayOfMonth(1));
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean pagingEnabled = true;
    private boolean laidOut;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private TitleFormatter titleFormatter;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue accent = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.GRAY;
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        previousButton = cell(bar, "\u2039", rowHeight, 0);
        titleView = cell(bar, null, rowHeight, 5);
        nextButton = cell(bar, "\u203A", rowHeight, 0);
        previousButton.setOnClickListener(v -> showMonth(currentMonth.getDate().minusMonths(1)));
        nextButton.setOnClickListener(v -> showMonth(currentMonth.getDate().plusMonths(1)));
        addView(bar);
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            cell(week, firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), rowHeight, 1);
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                cells[index] = cell(line, null, rowHeight, 1);
                cells[index].setOnClickListener(v -> onDayClicked(index));
            }
            addView(line);
        }
        refresh();
    }

    private static TextView cell(LinearLayout parent, CharSequence text, int height, float weight) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        parent.addView(view, new LayoutParams(weight == 0 ? height : 0, height, weight));
        return view;
    }

    public State state() {
        return new State();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) {
            return;
        }
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidateDecorators();
    }

    public void invalidateDecorators() {
        refresh();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        if (selected) {
            selectedDates.add(day);
        } else {
            selectedDates.remove(day);
        }
        paintSelection();
    }

    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    /** The first day of the shown month. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        // Switching to single mode keeps every selected date here, whereas the library cuts a
        // multiple selection down to one date.
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
            paintSelection();
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        refresh();
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!laidOut) {
            laidOut = true;
            refresh();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows the month of the given day, kept within the minimum and maximum; tells the listener if it changed. */
    private void showMonth(LocalDate month) {
        month = month.withDayOfMonth(1);
        if (minDate != null && month.isBefore(minDate.getDate().withDayOfMonth(1))) {
            month = minDate.getDate().withDayOfMonth(1);
        }
        if (maxDate != null && month.isAfter(maxDate.getDate().withDayOfMonth(1))) {
            month = maxDate.getDate().withDayOfMonth(1);
        }
        boolean changed = !month.equals(currentMonth.getDate());
        currentMonth = CalendarDay.from(month);
        refresh();
        if (changed && monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    private void refresh() {
        LocalDate first = currentMonth.getDate();
        titleView.setText(titleFormatter != null ? titleFormatter.format(currentMonth)
                : first.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        previousButton.setEnabled(minDate == null || first.isAfter(minDate.getDate()));
        nextButton.setEnabled(maxDate == null || first.plusMonths(1).isBefore(maxDate.getDate().plusDays(1)));
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            cellDays[i] = day >= 1 && day <= first.lengthOfMonth() ? CalendarDay.from(first.withDayOfMonth(day)) : null;
        }
        for (int i = 0; i < cells.length; i++) {
            CalendarDay date = cellDays[i];
            if (date == null) {
                cells[i].setText(null);
                cells[i].setEnabled(false);
                continue;
            }
            DayViewFacade facade = new DayViewFacade();
            if (laidOut) {
                for (DayViewDecorator decorator : new ArrayList<>(decorators)) {
                    if (decorator.shouldDecorate(date)) {
                        decorator.decorate(facade);
                    }
                }
            }
            SpannableString text = new SpannableString(String.valueOf(date.getDay()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cells[i].setText(text);
            cells[i].setEnabled(!facade.daysDisabled && (minDate == null || !date.isBefore(minDate))
                    && (maxDate == null || !date.isAfter(maxDate)));
        }
        paintSelection();
    }

    private void paintSelection() {
        for (int i = 0; i < cells.length; i++) {
            boolean selected = cellDays[i] != null && selectedDates.contains(cellDays[i]);
            GradientDrawable circle = null;
            if (selected) {
                circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
            }
            cells[i].setBackground(circle);
            cells[i].setTextColor(selected ? Color.WHITE : cells[i].isEnabled() ? Color.BLACK : Color.LTGRAY);
        }
    }

    private void onDayClicked(int index) {
        CalendarDay date = cellDays[index];
        if (date == null || !cells[index].isEnabled() || selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        boolean selected = selectionMode != SELECTION_MODE_MULTIPLE || !selectedDates.contains(date);
        if (selectionMode != SELECTION_MODE_MULTIPLE) {
            selectedDates.clear();
        }
        setDateSelected(date, selected);
        if (dateListener != null) {
            dateListener.onDateSelected(this, date, selected);
        }
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate = minDate;
        private CalendarDay maximumDate = maxDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /** Applies the range; the shown month moves into it if it lay outside. */
        public void commit() {
            minDate = minimumDate;
            maxDate = maximumDate;
            showMonth(currentMonth.getDate());
        }
    }
}
