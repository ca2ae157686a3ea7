/*
 * Wraps a data binding as a RecyclerView view holder whose item view is the binding's root,
 * keeping the binding for later reads.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FooterBindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public FooterBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
