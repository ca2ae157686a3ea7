/*
 * Feeds a list of AppEntry items into a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the item_app layout through data binding and wraps that binding in an AppViewHolder.
 * onBindViewHolder then gives the entry at the requested position to the binding and applies it at
 * once. The adapter keeps the caller's list itself rather than a copy of it.
 */
package app.duplicate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AbstractImageTextBinding;
import app.model2.AppEntry;

import th.or.galrilix.bhr.R;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed to the constructor; its size is the row count.
     */
    private List<AppEntry> apps;

    public AppListAdapter(List<AppEntry> apps) {
        this.apps = apps;

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry app = apps.get(position);

        // The cast holds because onCreateViewHolder only ever creates AppViewHolder instances.
        AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.binding.setImageTextModel(app);
        // Applies the model now rather than on the next frame, so a recycled row does not briefly
        // show the previous entry.
        appHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to attach the row view.
        AbstractImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_app, parent, false);


        return new AppViewHolder(binding);
    }


    static class AppViewHolder extends RecyclerView.ViewHolder {
        final AbstractImageTextBinding binding;

        public AppViewHolder(AbstractImageTextBinding binding) {
            // The binding's root view becomes the item view that RecyclerView recycles.
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
