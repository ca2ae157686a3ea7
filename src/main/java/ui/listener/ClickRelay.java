/*
 * Relays a view click to a shared handler, adding the list position fixed at construction, so one
 * handler can serve many rows.
 */
package ui.listener;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {

    final ClickHandler handler;
    final int position;

    public ClickRelay(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.dispatchClick(position, v);
    }

    public interface ClickHandler {
        public void dispatchClick(int position, View v);
    }
}
