/*
 * Holds a row's data-binding object so an adapter can fetch it again during binding, while
 * RecyclerView keeps only the root view.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public PaymentHistoryViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
