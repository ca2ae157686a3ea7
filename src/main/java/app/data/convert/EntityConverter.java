package app.data.convert;

import android.text.TextUtils;

import app.util.DateUtils;
import y8.e_2;

/**
 * Both directions use dateOnlyFormatter. Null or empty text gives null.
 */
public class EntityConverter {
    public static e_2 fromString(String value) {
        if (TextUtils.isEmpty(value)) return null;
        return e_2.M(DateUtils.dateOnlyFormatter.j(value));
    }

    public static String toText(e_2 date){
        if (date == null) return null;
        return date.w(DateUtils.dateOnlyFormatter);
    }
}
