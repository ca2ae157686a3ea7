/*
 * Holds a row's data binding next to its root view, so the adapter can cast it and set variables
 * when binding.
 */
package app.appointment2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public TimeSlotViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
