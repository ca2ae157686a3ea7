/*
 * Relays a compound button's checked change to a shared handler, adding the list position fixed at
 * construction, so one handler can serve many rows.
 */
package ui.listener;

import android.widget.CompoundButton;

public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {

    final CheckedChangeHandler handler;
    final int position;

    public CheckedChangeRelay(CheckedChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position passed is the one given to the constructor, not looked up from the button
        // at event time.
        handler.dispatchCheckedChange(position, buttonView, isChecked);
    }

    public interface CheckedChangeHandler {
        public void dispatchCheckedChange(int position, CompoundButton buttonView, boolean isChecked);
    }
}
