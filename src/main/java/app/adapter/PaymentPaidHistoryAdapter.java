/*
 * Shows paid payment records in a RecyclerView. onCreateViewHolder inflates each card and saves
 * its starting icon in the view's tag. onBindViewHolder gives the card the click listener and its
 * record, and shows an error icon for records whose voidStatus is 1. The list is kept by
 * reference, so changes the caller makes to it appear only after the adapter is notified.
 */
package app.adapter;

import app.dto.SuccessHistoryPaidResponse;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CardBindingBase;

import th.or.galrilix.bhr.R;

public class PaymentPaidHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryViewHolder> {

    private List<SuccessHistoryPaidResponse> paidItems;
    private PaidItemClickListener listener;

    public PaymentPaidHistoryAdapter(PaidItemClickListener listener, List<SuccessHistoryPaidResponse> items) {
        this.listener = listener;
        this.paidItems = items;
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder holder, int position) {
        List<SuccessHistoryPaidResponse> items = paidItems;
        CardBindingBase bindingItem = (CardBindingBase) holder.getBinding();
        bindingItem.setItem(listener);
        bindingItem.setPaidResponse(items.get(position));
        // Views are recycled, so the icon saved in the tag is put back for every other record;
        // otherwise a card that once showed a voided record would keep the error icon.
        if (items.get(position).getVoidStatus() == 1) bindingItem.imageView.setImageResource(R.mipmap.ic_epayment_history_error);
        else bindingItem.imageView.setImageDrawable((Drawable) bindingItem.imageView.getTag());
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardBindingBase binding = (CardBindingBase) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_payment_paid_history,
                        parent,
                        false);
        // Saved before any bind can replace the drawable, so the tag always holds the layout's own
        // icon.
        binding.imageView.setTag(binding.imageView.getDrawable());
        return new PaymentHistoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return paidItems != null ? paidItems.size() : 0;
    }

}
