/*
 * Shows a list of unpaid dates in a RecyclerView. Each row is inflated from the pending-history
 * layout as an AbstractCardDetailBinding and wrapped in the shared view holder. When a row is
 * bound, it gets its position, the click listener and its UnpaidDateResponse as binding variables.
 * The list and the listener are supplied once through the constructor and are not replaced here.
 */
package app.adapter;

import app.dto.UnpaidDateResponse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AbstractCardDetailBinding;

import th.or.galrilix.bhr.R;

public class PaymentPendingHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryViewHolder> {

    private List<UnpaidDateResponse> pendingItems;
    private PendingItemClickListener listener;

    public PaymentPendingHistoryAdapter(PendingItemClickListener listener, List<UnpaidDateResponse> items) {
        this.listener = listener;
        this.pendingItems = items;
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder holder, final int position) {
        List<UnpaidDateResponse> items = pendingItems;
        // Rows are only requested when getItemCount is above zero, so this guard only adds a check
        // for an empty list.
        if (items.size() > 0) {
            // This cast holds because onCreateViewHolder always inflates this binding type.
            AbstractCardDetailBinding bindingItem = (AbstractCardDetailBinding) holder.getBinding();
            bindingItem.setCardPosition(position);
            bindingItem.setCardSelection(listener);
            bindingItem.setUnpaidResponse(items.get(position));
        }
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCardDetailBinding binding = (AbstractCardDetailBinding) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_payment_pending_history,
                        parent,
                        false);
        return new PaymentHistoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no rows are bound.
        return pendingItems != null ? pendingItems.size() : 0;
    }

}
