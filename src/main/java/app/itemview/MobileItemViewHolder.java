/*
 * Holds one list row's icon and label views, looked up once at construction so that bind can
 * refill them from a PageEntry.
 */
package app.itemview;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.history.PageEntry;
import th.or.galrilix.bhr.R;

public class MobileItemViewHolder extends RecyclerView.ViewHolder {

    private AppCompatImageView icon;
    private AppCompatTextView label;

    public MobileItemViewHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.imv_icon);
        label = itemView.findViewById(R.id.tv_text);
    }

    public void bind(PageEntry entry) {
        // The entry's index is passed straight to setImageResource, so it must be a drawable
        // resource id.
        icon.setImageResource(entry.getIndex());
        label.setText(entry.getTitle());
    }
}
