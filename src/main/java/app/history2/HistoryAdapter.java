/*
 * Shows PageEntry items as icon-and-text tiles and reports taps on them. ListAdapter holds the
 * submitted list. onCreateViewHolder inflates one tile layout, and onBindViewHolder has
 * ItemViewHolder fill it. It also attaches a click handler that forwards the item and its position
 * to the listener given through setListener.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.history.PageEntry;
import listener.ApmCardListener;

import th.or.galrilix.bhr.R;

public class HistoryAdapter extends ListAdapter<PageEntry, RecyclerView.ViewHolder> {
    /**
     * Null until setListener is called, so taps before then are dropped by onItemClick.
     */
    private ApmCardListener<PageEntry> listener;

    HistoryAdapter(DiffUtil.ItemCallback<PageEntry> diffCallback) {
        super(diffCallback);
    }

    /**
     * The view argument is not used; only the entry and its position reach the listener.
     */
    private void onItemClick(PageEntry data, int position, View view) {
        if (listener != null) {
            listener.onItemClick(data, position);
        }
    }

    void setListener(ApmCardListener<PageEntry> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageEntry pageEntry = getItem(position);
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every viewType.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(pageEntry);
        itemViewHolder.itemView.setOnClickListener(view -> onItemClick(pageEntry, position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_and_text, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView icon;
        private AppCompatTextView text;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imv_icon);
            text = itemView.findViewById(R.id.tv_text);
        }

        public void bind(PageEntry pageEntry) {
            // getIndex is used as a drawable resource id; the overview fragment fills it with
            // mipmap ids.
            icon.setImageResource(pageEntry.getIndex());
            text.setText(pageEntry.getTitle());
        }
    }
}
