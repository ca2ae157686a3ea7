package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.color.ColorHelper;
import app.format.DateFormatter;
import app.time.ApmType;
import app.time.AppCalendar;
import app.time.AppInstant;
import app.time.AppTime;
import app.time.AppZone;
import app.time.ThaiChronology;

import th.or.galrilix.bhr.R;

public class DateUtils {

    /**
     * The argument is scaled by 1000, so callers pass epoch seconds: 60 becomes 60,000 ms, read in
     * the device's default zone.
     */
    public static ApmType fromMillis(long millis) {
        return AppInstant.ofEpochMilli(millis * 1000)
                .atZone(AppZone.getDefault())
                .toDateTime();
    }

    /**
     * Only length 2 is kept; anything else gets one leading zero, so "7" gives "07" and "123"
     * gives "0123".
     */
    public static String padTwoDigits(String str) {
        return (str.length() == 2) ? str : "0" + str;
    }

    /**
     * Month is 1-based with 2 as February; anything outside 2, 4, 6, 9 and 11 returns 31,
     * including invalid months.
     */
    public static int daysInMonth(int month, int year) {
        switch (month) {
            case 2:
                return daysInFebruary(year);
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * Same padding rule as padTwoDigits.
     */
    public static String padTwoDigitsText(String str) {
        return (str.length() == 2) ? str : "0" + str;
    }

    /**
     * Returns 29 in leap years and 28 otherwise.
     */
    public static int daysInFebruary(int year) {
        // JANUARY is 0, so February is 1
        return new GregorianCalendar(year, 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }




    /**
     * Built once and reused; both use Thai locale names with ThaiChronology for the year.
     */
    private static final DateFormatter thaiDateFormatter = DateFormatter.forPattern("d MMM yyyy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
    private static final DateFormatter thaiDateTimeFormatter = DateFormatter.forPattern("dd/MM/yyyy HH:mm", new Locale("th")).withChronology(ThaiChronology.INSTANCE);


    /**
     * Expects a zero-padded two-digit month, so "1" or "13" give "-"; pad single digits first.
     */
    public static String getThaiMonthName(String month) {
        switch (month) {
            case "01":
                return "มกราคม";
            case "02":
                return "กุมภาพันธ์";
            case "03":
                return "มีนาคม";
            case "04":
                return "เมษายน";
            case "05":
                return "พฤษภาคม";
            case "06":
                return "มิถุนายน";
            case "07":
                return "กรกฎาคม";
            case "08":
                return "สิงหาคม";
            case "09":
                return "กันยายน";
            case "10":
                return "ตุลาคม";
            case "11":
                return "พฤศจิกายน";
            case "12":
                return "ธันวาคม";
            default:
                return "-";
        }
    }


    /**
     * getCurrentCalendarDay splits this string on '-' and expects year first, then month.
     */
    public static String getCurrentDate() {
        AppCalendar today = AppCalendar.today();
        return today.toString();
    }

    /**
     * Returns day 1 of the current month, not today.
     */
    public static CalendarDay getCurrentCalendarDay() {
        String currentDate = getCurrentDate();
        String[] extractDate = currentDate.split("-");
        String year = extractDate[0];
        String month = extractDate[1];
        return CalendarDay.from(Integer.parseInt(year), Integer.parseInt(month), 1);
    }

    /**
     * The formatters below use Bangkok time, not the device default zone that fromMillis uses.
     */
    private static final AppZone bangkokZone = AppZone.forID("Asia/Bangkok");


    public static final DateFormatter dateTimeFormatter = DateFormatter.forPattern("dd/MM/yyyy HH:mm:ss").withZone(bangkokZone);

    public static final DateFormatter isoDateFormatter = DateFormatter.forPattern("yyyy-MM-dd").withZone(bangkokZone);
    public static final DateFormatter isoFormatter = DateFormatter.ISO.withZone(bangkokZone);


    public static DateFormatter dateOnlyFormatter = DateFormatter.forPattern("dd/MM/yyyy").withZone(bangkokZone);

    // Noon of the following day in Bangkok, as epoch milliseconds
    public static long parseToMillis(String dateString) {
        // Input must match dd/MM/yyyy; the result is whole seconds scaled to milliseconds.
        return AppCalendar.parse(dateString, dateOnlyFormatter)
                .atZone(bangkokZone)
                .plusDays(1)
                .withHour(12)
                .withMinute(0)
                .withSecond(0)
                .toEpochSecond() * 1000;
    }

    /**
     * Codes 1 to 7 each have their own colour; any other code, including 0 or negatives, uses
     * textColorSecondary.
     */
    public static int getColorForStatus(final int statusCode, final Context context) {
        switch (statusCode) {
            case 7:
                return ColorHelper.getColor(context.getResources(), R.color.mRed, null);
            case 1:
                return ColorHelper.getColor(context.getResources(), R.color.mYellow, null);
            case 2:
                return ColorHelper.getColor(context.getResources(), R.color.mPink, null);
            case 3:
                return ColorHelper.getColor(context.getResources(), R.color.mGreen, null);
            case 4:
                return ColorHelper.getColor(context.getResources(), R.color.mOrange, null);
            case 5:
                return ColorHelper.getColor(context.getResources(), R.color.colorAccent, null);
            case 6:
                return ColorHelper.getColor(context.getResources(), R.color.mPurple, null);
            default:
                return ColorHelper.getColor(context.getResources(), R.color.textColorSecondary, null);
        }
    }



    /**
     * Input must be yyyy-MM-dd; output uses day, short month and year in Thai.
     */
    public static String formatIsoDate(String value) {
        return AppCalendar.parse(value, isoDateFormatter).format(thaiDateFormatter);
    }

    /**
     * Null gives an empty string, whereas formatDateTimeThai gives "-".
     */
    public static String formatDate(ApmType value) {
        if (value != null) {
            return value.format(dateOnlyFormatter);
        }
        return "";
    }

    public static String formatDayNumber(ApmType value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("d", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }


    /**
     * Null or empty input gives an empty string; otherwise ISO input is shown as dd/MM/yyyy
     * HH:mm:ss in Bangkok time.
     */
    public static String formatDateTime(String value) {
        if (TextUtils.isEmpty(value)) return "";
        return ApmType.parse(value, isoFormatter).format(dateTimeFormatter);
    }


    /**
     * Input must match dd/MM/yyyy.
     */
    public static String formatWeekday(String value) {
        DateFormatter f = DateFormatter.forPattern("EE d MMM yy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return AppCalendar.parse(value, dateOnlyFormatter).format(f);
    }


    /**
     * Null gives an empty string; a new SimpleDateFormat is created on each call and never shared.
     */
    public static String formatLongDate(Date dt) {
        if (dt != null) {
            final SimpleDateFormat outputFmt = new SimpleDateFormat("d MMMM yyyy", new Locale("th"));
            return outputFmt.format(dt);
        }
        return "";
    }

    /**
     * Value must be non-null.
     */
    public static String formatThaiShortDate(ApmType value) {
        return value.format(thaiDateFormatter);
    }

    /**
     * Same parsing and output as formatIsoDate.
     */
    public static String formatIsoDateText(String value) {
        return AppCalendar.parse(value, isoDateFormatter).format(thaiDateFormatter);
    }

    /**
     * Null gives "-"; the hour is 24-hour and unpadded, e.g. 9:05.
     */
    public static String formatDateTimeThai(ApmType dt) {
        if (dt == null) return "-";

        final DateFormatter f = DateFormatter.forPattern("EE d MMMM yyyy 'เวลา' H:mm 'น.'", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return dt.format(f);
    }

    public static String formatLocalDateThai(AppCalendar localDate) {
        if (localDate == null) return "";
        DateFormatter f = DateFormatter.forPattern("EE d MMMM yyyy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return localDate.format(f);
    }

    public static String formatFullDateThai(ApmType value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("EE d MMMM yyyy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatMonthYearThai(ApmType value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("MMMM yyyy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatMonthYearLocal(AppCalendar value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("MMMM yyyy", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }

    /**
     * 24-hour clock with an unpadded hour, e.g. 9:05 or 14:30.
     */
    public static String formatTimeThai(ApmType value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("H:mm", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }

    /**
     * Zero-padded 24-hour time with seconds, e.g. 09:05:00.
     */
    public static String formatTimeWithSecondsThai(AppTime value) {
        if (value == null) return "";
        DateFormatter f = DateFormatter.forPattern("HH:mm:ss", new Locale("th")).withChronology(ThaiChronology.INSTANCE);
        return value.format(f);
    }


    /**
     * True for today or any earlier day, with today taken in Bangkok; input must match dd/MM/yyyy.
     */
    public static boolean isValidDate(final String target) {
        AppCalendar today = ApmType.now().withZone(bangkokZone).toLocalDate();
        return AppCalendar.parse(target, dateOnlyFormatter).isBeforeOrEqual(today);
    }

    public static CalendarDay getMaxCalendarDay() {
        return CalendarDay.from(2100, 12, 31);
    }


}
