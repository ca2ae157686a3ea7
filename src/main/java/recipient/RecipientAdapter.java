/*
 * Lists reset channels as plain text rows. Each ContactType item gets the platform's
 * simple_list_item_1 row and a label chosen by its type. A tap on a row reports the item and its
 * position to the listener.
 */
package recipient;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ContactType;
import listener.ApmCardListener;
import th.or.galrilix.bhr.R;

/**
 * One plain text row per way of resetting the password.
 */
class RecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ContactType> items;
    private final ApmCardListener<ContactType> clickListener;

    RecipientAdapter(List<ContactType> items, ApmCardListener<ContactType> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is itself a TextView, which is why onBindViewHolder can
        // cast itemView directly. The empty anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactType item = items.get(position);
        TextView textView = (TextView) holder.itemView;
        // Any type other than MOBILE gets the laser code label.
        textView.setText(item == ContactType.MOBILE ? R.string.forget_via_mobile : R.string.forget_via_lasercode);
        textView.setOnClickListener(v -> clickListener.onItemClick(item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
