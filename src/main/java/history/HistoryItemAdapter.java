/*
 * Displays PageEntry items in a RecyclerView through ListAdapter, which diffs each submitted list
 * with the callback given to the constructor. Each row is inflated from item_icon_and_text_visit
 * into a MobileItemViewHolder and bound to its entry. It also gets a click handler that forwards
 * to the optional ApmCardListener.
 */
package history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.history.PageEntry;
import app.itemview.MobileItemViewHolder;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;

public class HistoryItemAdapter extends ListAdapter<PageEntry, RecyclerView.ViewHolder> {

    /**
     * Optional: while it is unset, clicks on rows are ignored.
     */
    private ApmCardListener<PageEntry> listener;

    HistoryItemAdapter(DiffUtil.ItemCallback<PageEntry> callback) {
        super(callback);
    }

    private void onItemClicked(PageEntry entry, int position, View v) {
        if (listener != null) listener.onItemClick(entry, position);
    }

    public void setListener(ApmCardListener<PageEntry> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageEntry entry = getItem(position);
        MobileItemViewHolder viewHolder = (MobileItemViewHolder) holder;
        viewHolder.bind(entry);
        // The lambda captures the entry and the position as they were at bind time, and the
        // listener receives those captured values.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(entry, position, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_icon_and_text_visit, parent, false);
        return new MobileItemViewHolder(view);
    }
}
