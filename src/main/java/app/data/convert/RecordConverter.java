/*
 * Converts a LocalDateTime to and from text with the shared ISO formatter from DateUtils; null or
 * empty input gives null in both directions.
 */
package app.data.convert;

import android.text.TextUtils;

import app.util.DateUtils;
import org.threeten.bp.LocalDateTime;

public class RecordConverter {
    public static LocalDateTime fromString(String value){
        if (TextUtils.isEmpty(value)) return null;
        return LocalDateTime.from(DateUtils.isoFormatter.parse(value));
    }

    public static String toText(LocalDateTime date){

        if (date == null) return null;
        return date.format(DateUtils.isoFormatter);
    }
}
