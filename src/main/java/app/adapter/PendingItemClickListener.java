/*
 * Callback for a pending row click, given the unpaid item and its adapter position.
 */
package app.adapter;

import app.dto.UnpaidDateResponse;

public interface PendingItemClickListener {
    void onPendingItemClick(UnpaidDateResponse item, int position);
}
