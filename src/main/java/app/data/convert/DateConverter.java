/*
 * Turns a Date into epoch milliseconds, passing null through as null.
 */
package app.data.convert;

import java.util.Date;

public class DateConverter {
    public static Long toLong(Date date){
        if (date == null) return null;
        return date.getTime();
    }
}
