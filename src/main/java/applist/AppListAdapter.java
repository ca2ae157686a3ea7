/*
 * Shows a list of UsageItem records in a RecyclerView, one row each, using the item_app_deletion
 * layout through data binding. onCreateViewHolder inflates an IconTextBinding and wraps it in
 * AppListViewHolder. onBindViewHolder hands the item at the bound position to that binding's
 * model, so each row draws from data binding rather than from manual view lookups.
 */
package applist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.model.UsageItem;
import app.databinding.IconTextBinding;

import java.util.List;

import th.or.galrilix.bhr.R;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference and read on every count and bind, so it must not be null.
     */
    private List<UsageItem> apps;

    public AppListAdapter(List<UsageItem> apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsageItem item = apps.get(position);
        // This cast holds because onCreateViewHolder only creates AppListViewHolder.
        AppListViewHolder viewHolder = (AppListViewHolder) holder;
        viewHolder.binding.setModel(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_app_deletion, parent, false);
        return new AppListViewHolder(binding);
    }

    static class AppListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the model on a recycled row without inflating it again.
         */
        final IconTextBinding binding;
        public AppListViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
