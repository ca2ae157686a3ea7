package app.data.convert;

import android.text.TextUtils;

import app.util.DateUtils;
import y8.f_2;

/**
 * Both directions use isoFormatter. Null or empty text gives null.
 */
public class RecordConverter {
    public static f_2 fromString(String value){
        if (TextUtils.isEmpty(value)) return null;
        return f_2.M(DateUtils.isoFormatter.j(value));
    }

    public static String toText(f_2 date){

        if (date == null) return null;
        return date.w(DateUtils.isoFormatter);
    }
}
