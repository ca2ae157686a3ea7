/*
 * Callback that hands over a loaded list of time-slot strings.
 */
package app.appointment2;

import java.util.ArrayList;

public interface TimesListener {
    void onTimesLoaded(ArrayList<String> list);
}
