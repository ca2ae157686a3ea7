/*
 * Date helpers built on ThreeTenBP that parse fixed-pattern strings and render dates in Thai with
 * Buddhist-era years. They also count days per month and produce values for the calendar widget.
 * Several formatters are static and built once, while many Thai formatting methods build a new
 * formatter on each call. Parsing methods need input that matches their pattern exactly
 * (dd/MM/yyyy, yyyy-MM-dd or ISO date-time) and throw otherwise. Zone-aware formatters are fixed
 * to Asia/Bangkok, whereas fromMillis and getCurrentDate use the device's default zone.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ThaiBuddhistChronology;

import th.or.galrilix.bhr.R;

public class DateUtils {

    /**
     * Treats the argument as epoch seconds, multiplying by 1000 before building the Instant, then
     * converts to the device's default zone; e.g. 3600 lands one hour after the epoch.
     */
    public static LocalDateTime fromMillis(long millis) {
        return Instant.ofEpochMilli(millis * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    /**
     * Prefixes one zero to any string that is not exactly two characters: 5 gives 05, an empty
     * string gives 0, and 123 gives 0123.
     */
    public static String padTwoDigits(String str) {
        return (str.length() == 2) ? str : "0" + str;
    }

    /**
     * Months run 1 to 12 with 2 for February; any other value, including 0 or 13, falls through to
     * 31. Example: month 2 of 2024 gives 29 via daysInFebruary.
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
     * Same rule as padTwoDigits.
     */
    public static String padTwoDigitsText(String str) {
        return (str.length() == 2) ? str : "0" + str;
    }

    /**
     * Builds February 1 of the year and asks for its actual maximum day, so Gregorian leap rules
     * apply: 2000 gives 29, 1900 gives 28.
     */
    public static int daysInFebruary(int year) {
        // JANUARY is 0, so February is 1
        return new GregorianCalendar(year, 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }




    /**
     * Built once and reused; both use Thai locale names with ThaiBuddhistChronology for the year.
     */
    private static final DateTimeFormatter thaiDateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
    private static final DateTimeFormatter thaiDateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);


    /**
     * Expects a zero-padded two-digit month such as 01; 1 or 13 yields -, so single digits must go
     * through padTwoDigits first.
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
     * LocalDate.toString gives ISO yyyy-MM-dd in the device's default zone, and
     * getCurrentCalendarDay relies on that layout.
     */
    public static String getCurrentDate() {
        LocalDate today = LocalDate.now();
        return today.toString();
    }

    public static CalendarDay getCurrentCalendarDay() {
        String currentDate = getCurrentDate();
        // Splitting the ISO text on hyphens yields year, then month; the day is replaced by 1, so
        // the result is the first of the current month.
        String[] extractDate = currentDate.split("-");
        String year = extractDate[0];
        String month = extractDate[1];
        return CalendarDay.from(Integer.parseInt(year), Integer.parseInt(month), 1);
    }

    private static final ZoneId bangkokZone = ZoneId.of("Asia/Bangkok");


    /**
     * Formatting a zoned or instant-based value with this formatter converts it to Bangkok time
     * first.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(bangkokZone);

    public static final DateTimeFormatter isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(bangkokZone);
    /**
     * ISO date-time parser that uses Bangkok as the zone when the text carries none.
     */
    public static final DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_DATE_TIME.withZone(bangkokZone);


    /**
     * Day-first pattern used by formatDate, parseToMillis, formatWeekday and isValidDate.
     */
    public static DateTimeFormatter dateOnlyFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(bangkokZone);

    // Noon of the previous day in Bangkok, as epoch milliseconds
    public static long parseToMillis(String dateString) {
        // For a day D, the start of D in Bangkok minus one day gives D-1 at 00:00, which is then
        // set to 12:00:00, i.e. 05:00 UTC on D-1 as Bangkok is seven hours ahead; whole seconds
        // times 1000 leave the millisecond part at zero.
        return LocalDate.parse(dateString, dateOnlyFormatter)
                .atStartOfDay(bangkokZone)
                .minusDays(1)
                .withHour(12)
                .withMinute(0)
                .withSecond(0)
                .toEpochSecond() * 1000;
    }

    /**
     * Codes 1 to 7 each map to their own color resource; any other code, including 0 or a
     * negative, gets textColorSecondary.
     */
    public static int getColorForStatus(final int statusCode, final Context context) {
        switch (statusCode) {
            case 7:
                return ResourcesCompat.getColor(context.getResources(), R.color.mRed, null);
            case 1:
                return ResourcesCompat.getColor(context.getResources(), R.color.mYellow, null);
            case 2:
                return ResourcesCompat.getColor(context.getResources(), R.color.mPink, null);
            case 3:
                return ResourcesCompat.getColor(context.getResources(), R.color.mGreen, null);
            case 4:
                return ResourcesCompat.getColor(context.getResources(), R.color.mOrange, null);
            case 5:
                return ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
            case 6:
                return ResourcesCompat.getColor(context.getResources(), R.color.mPurple, null);
            default:
                return ResourcesCompat.getColor(context.getResources(), R.color.textColorSecondary, null);
        }
    }



    public static String formatIsoDate(String value) {
        // Parses yyyy-MM-dd and prints d MMM yyyy with Thai month abbreviations and a Buddhist-era
        // year, which is the Gregorian year plus 543, e.g. 2000 shows as 2543.
        return LocalDate.parse(value, isoDateFormatter).format(thaiDateFormatter);
    }

    /**
     * Prints only the day, month and year of the value; null gives an empty string.
     */
    public static String formatDate(LocalDateTime value) {
        if (value != null) {
            return value.format(dateOnlyFormatter);
        }
        return "";
    }

    public static String formatDayNumber(LocalDateTime value) {
        if (value == null) return "";
        // Only the day of month is printed, without padding, so the Buddhist chronology leaves it
        // unchanged.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("d", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }


    public static String formatDateTime(String value) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(value)) return "";
        // Text without an offset is read as Bangkok time; text with an offset keeps it and is
        // converted to Bangkok on output, so 00:00 UTC prints as 07:00:00 on the same day.
        return ZonedDateTime.parse(value, isoFormatter).format(dateTimeFormatter);
    }


    public static String formatWeekday(String value) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("EE d MMM yy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        // Input must be dd/MM/yyyy; output uses the short Thai weekday and month names and the
        // last two digits of the Buddhist-era year.
        return LocalDate.parse(value, dateOnlyFormatter).format(f);
    }


    public static String formatLongDate(Date dt) {
        if (dt != null) {
            // A new SimpleDateFormat is built per call and formats in the device's default time
            // zone; null gives an empty string.
            final SimpleDateFormat outputFmt = new SimpleDateFormat("d MMMM yyyy", new Locale("th"));
            return outputFmt.format(dt);
        }
        return "";
    }

    public static String formatThaiShortDate(LocalDateTime value) {
        // Unlike most formatters here, this one has no null check, so the value must be non-null.
        return value.format(thaiDateFormatter);
    }

    public static String formatIsoDateText(String value) {
        // Same conversion as formatIsoDate.
        return LocalDate.parse(value, isoDateFormatter).format(thaiDateFormatter);
    }

    public static String formatDateTimeThai(LocalDateTime dt) {
        // Null gives - rather than the empty string the other formatters here return.
        if (dt == null) return "-";

        // Short weekday, full Thai month name and Buddhist-era year, then quoted literal text
        // around an unpadded 24-hour time such as 9:05.
        final DateTimeFormatter f = DateTimeFormatter.ofPattern("EE d MMMM yyyy 'เวลา' H:mm 'น.'", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return dt.format(f);
    }

    /**
     * Same output as formatFullDateThai, but for a date without a time.
     */
    public static String formatLocalDateThai(LocalDate localDate) {
        if (localDate == null) return "";
        DateTimeFormatter f = DateTimeFormatter.ofPattern("EE d MMMM yyyy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return localDate.format(f);
    }

    public static String formatFullDateThai(LocalDateTime value) {
        if (value == null) return "";
        DateTimeFormatter f = DateTimeFormatter.ofPattern("EE d MMMM yyyy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatMonthYearThai(LocalDateTime value) {
        if (value == null) return "";
        // Full Thai month name and Buddhist-era year only.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatMonthYearLocal(LocalDate value) {
        if (value == null) return "";
        DateTimeFormatter f = DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatTimeThai(LocalDateTime value) {
        if (value == null) return "";
        // Hour without padding and minutes padded, giving 9:05 or 13:30.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("H:mm", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }

    public static String formatTimeWithSecondsThai(LocalTime value) {
        if (value == null) return "";
        // Hours, minutes and seconds all zero-padded, e.g. 09:05:07.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:mm:ss", new Locale("th")).withChronology(ThaiBuddhistChronology.INSTANCE);
        return value.format(f);
    }


    /**
     * True for today or any later day, with today taken in Bangkok; input must match dd/MM/yyyy.
     */
    public static boolean isValidDate(final String target) {
        LocalDate today = LocalDateTime.now(bangkokZone).toLocalDate();
        // Text that does not match dd/MM/yyyy throws instead of returning false.
        return !LocalDate.parse(target, dateOnlyFormatter).isBefore(today);
    }

    public static CalendarDay getMaxCalendarDay() {
        // Fixed upper bound for the calendar widget: the last day of 2100.
        return CalendarDay.from(2100, 12, 31);
    }


}
