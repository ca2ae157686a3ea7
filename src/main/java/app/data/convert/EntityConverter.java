/*
 * Converts a LocalDate to and from date-only text with the shared DateUtils formatter; null or
 * empty input gives null in both directions.
 */
package app.data.convert;

import android.text.TextUtils;

import app.util.DateUtils;
import org.threeten.bp.LocalDate;

public class EntityConverter {
    public static LocalDate fromString(String value) {
        if (TextUtils.isEmpty(value)) return null;
        return LocalDate.from(DateUtils.dateOnlyFormatter.parse(value));
    }

    public static String toText(LocalDate date){
        if (date == null) return null;
        return date.format(DateUtils.dateOnlyFormatter);
    }
}
