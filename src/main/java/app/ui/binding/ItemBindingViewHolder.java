/*
 * Makes a data binding usable as a RecyclerView view holder: its root becomes the item view and
 * the binding stays readable.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public ItemBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
