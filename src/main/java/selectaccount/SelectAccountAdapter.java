/*
 * Binds each FoundUser to an item_account_list card through data binding. The view holder wraps
 * the inflated binding. onBindViewHolder sets the item, the click listener and the position on
 * that binding, then writes the detail text directly.
 */
package selectaccount;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CardItemBinding2;
import app.model.FoundUser;
import app.ui.binding.HeaderBindingViewHolder;
import listener.ApmCardListener;
import th.or.galrilix.bhr.R;

/**
 * One item_account_list card per found account, showing its ItemDetail.
 */
class SelectAccountAdapter extends RecyclerView.Adapter<HeaderBindingViewHolder> {

    private final List<FoundUser> items;
    private final ApmCardListener<FoundUser> clickListener;

    SelectAccountAdapter(List<FoundUser> items, ApmCardListener<FoundUser> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_account_list, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        FoundUser item = items.get(position);
        // The cast holds because onCreateViewHolder is the only source of holders here, and it
        // always inflates a CardItemBinding2.
        CardItemBinding2 binding = (CardItemBinding2) holder.getBinding();
        binding.setItem(item);
        binding.setCard(clickListener);
        binding.setPosition(position);
        // The card binding binds only the click, so the text is set here.
        binding.textView.setText(item.getItemDetail());
        // This applies the new variables at once, so a recycled card doesn't show the previous
        // item's data until the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing, so onBindViewHolder is never reached in
        // that case.
        return items != null ? items.size() : 0;
    }
}
