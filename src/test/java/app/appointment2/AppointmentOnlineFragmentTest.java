package app.appointment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.store.StoreDao;
import app.util.DateUtils;

import appointment.AppointmentListFragment;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.appointment.online.AppointmentOnlineActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** Booking an appointment online, from the clinic list through the calendar and its times. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppointmentOnlineFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    /** The first day bookings take at the internal-medicine clinic (101, open Monday to Friday): the next weekday. */
    private static final LocalDate DAY = firstWeekdayAfter(LocalDate.now(ZoneId.of("Asia/Bangkok")));

    private static LocalDate firstWeekdayAfter(LocalDate today) {
        LocalDate day = today.plusDays(1);
        while (isWeekend(day)) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** The first weekday from DAY on whose day number a month later is a weekday too: that later day. */
    private static final LocalDate NEXT_MONTH = sameDayNextMonth(DAY);

    private static LocalDate sameDayNextMonth(LocalDate from) {
        LocalDate day = from;
        while (day.getDayOfMonth() > 28 || isWeekend(day) || isWeekend(day.plusMonths(1))) {
            day = day.plusDays(1);
        }
        return day.plusMonths(1);
    }

    private static boolean isWeekend(LocalDate day) {
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** Chooses the internal-medicine clinic on the room list and taps the date on its calendar; gives the page. */
    private static AppointmentOnlineFragment tapDayAtClinic(AppointmentOnlineActivity online, LocalDate date)
            throws Exception {
        Accounts.tap(online.getWindow().getDecorView(), "อายุรกรรม");
        AppointmentOnlineFragment page = Accounts.shown(online, AppointmentOnlineFragment.class);
        MaterialCalendarView calendar = page.getBinding().calendarView;
        Accounts.waitFor("the calendar with the quota", () -> calendar.isShown() ? true : null);
        assertFalse("nothing to confirm yet", page.getBinding().actionButton.isEnabled());
        assertFalse(page.getBinding().dateTimeText.isShown());
        tapDay(calendar, date);
        return page;
    }

    /** Turns the calendar to the day's month and taps the day. */
    private static void tapDay(MaterialCalendarView calendar, LocalDate date) {
        while (calendar.getCurrentDate().getMonth() != date.getMonthValue()) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        for (int row = 2; row < calendar.getChildCount(); row++) {
            for (int column = 0; column < 7; column++) {
                TextView day = (TextView) ((ViewGroup) calendar.getChildAt(row)).getChildAt(column);
                if (String.valueOf(date.getDayOfMonth()).contentEquals(day.getText())) {
                    day.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + date + " on the calendar");
    }

    /** The latest dialog's view: the time sheet a day opens, the confirm dialog, the result dialog. */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Books DAY at the clinic for the patient with the call the calendar makes on confirm. */
    private static int book(StoreDao store, String hn, String start) {
        QueueInfo booking = new QueueInfo();
        booking.setHospitalNumber(hn);
        booking.setOappLct("101");
        booking.setNextLct("101");
        booking.setNextDate(DAY.getYear() + "-" + DAY.getMonthValue() + "-" + DAY.getDayOfMonth());
        booking.setNextTime(start + "00");
        booking.setDoctorCode("-99");
        booking.setStaff("-201");
        return Accounts.call(store.addAppointment(booking)).getMessageCode();
    }

    @Test
    public void aPatientBooksAFreeSlotAndTheAppointmentIsListed() throws Exception {
        Accounts.Session session = accounts.logIn("6500789");
        MainActivity main = session.main.get();
        AppointmentListFragment list = Accounts.openTab(main, R.id.navigation_appointment, AppointmentListFragment.class);
        Accounts.waitFor("the booking entry", () -> list.getBinding().retryButton.isShown() ? true : null);
        list.getBinding().retryButton.performClick();
        Intent booking = shadowOf(main).peekNextStartedActivityForResult().intent;
        AppointmentOnlineActivity online = Accounts.open(main, AppointmentOnlineActivity.class).get();

        // A time on a day, then on the same day number a month on: the second pick is the one booked.
        AppointmentOnlineFragment page = tapDayAtClinic(online, NEXT_MONTH.minusMonths(1));
        Accounts.tap(dialog(), "09:00-10:00");
        tapDay(page.getBinding().calendarView, NEXT_MONTH);
        Accounts.tap(dialog(), "09:00-10:00");
        Accounts.tap(page.getView(), online.getString(R.string.confirm));
        Accounts.waitForDialog("ต้องการนัดหมายกับ อายุรกรรม เวลา วันที่ " + NEXT_MONTH.getDayOfMonth());
        Accounts.pressOk();
        Accounts.waitForDialog(online.getString(R.string.title_process_appointment_success));
        Accounts.pressOk();

        assertEquals(Activity.RESULT_OK, shadowOf(online).getResultCode());
        shadowOf(main).receiveResult(booking, Activity.RESULT_OK, shadowOf(online).getResultIntent());
        String month = DateUtils.getThaiMonthName(DateUtils.padTwoDigits(String.valueOf(NEXT_MONTH.getMonthValue())));
        Accounts.waitForTexts(list.getBinding().recyclerView, "สถานที่ : อายุรกรรม",
                NEXT_MONTH.getDayOfMonth() + " " + month + " " + (NEXT_MONTH.getYear() + 543));
    }

    @Test
    public void aFullSlotIsNotOffered() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        // Two other patients take the two places at 13:00.
        assertEquals(200, book(session.store, "6500456", "1300"));
        assertEquals(200, book(session.store, "6500789", "1300"));
        // The booking screen as the appointment list opens it (its entry shows only on an empty list).
        MainActivity main = session.main.get();
        AppointmentOnlineActivity online = Robolectric.buildActivity(AppointmentOnlineActivity.class,
                new Intent(main, AppointmentOnlineActivity.class)).setup().get();

        AppointmentOnlineFragment page = tapDayAtClinic(online, DAY);
        String times = Accounts.waitForTexts(dialog(), "09:00-10:00", "10:00-11:00");
        assertFalse(times, times.contains("13:00"));
    }
}
