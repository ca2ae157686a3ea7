/*
 * Callback contract for reacting when a paid-history item is clicked.
 */
package app.adapter;

import app.dto.SuccessHistoryPaidResponse;

public interface PaidItemClickListener {
    void onPaidItemClick(SuccessHistoryPaidResponse item);
}
