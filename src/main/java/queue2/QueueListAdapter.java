/*
 * Binds each queue entry to an item card, reading from the list passed at construction rather than
 * from a submitted page. Binding splits the queue number so that its first word sits on its own
 * line. The divider and status text are shown only when a room number is present. The diff
 * callback matches items by flag and always reports their contents as changed.
 */
package queue2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import androidx.paging.PagedListAdapter;

import app.databinding.CardItemBinding3;

import app.ui.binding.FooterBindingViewHolder;

import app.data.model.Queue2;

import th.or.galrilix.bhr.R;

public class QueueListAdapter extends PagedListAdapter<Queue2, FooterBindingViewHolder> {

    private final QueueViewModel viewModel;
    private List<Queue2> items;

    /**
     * Consulted only when a list is submitted to the PagedListAdapter base. areItemsTheSame needs
     * a non-null flag on the old item, and areContentsTheSame returning false makes every matched
     * item rebind.
     */
    private static DiffUtil.ItemCallback<Queue2> diffCallback = new DiffUtil.ItemCallback<Queue2>() {
        @Override
        public boolean areItemsTheSame(Queue2 oldItem, Queue2 newItem) {
            return oldItem.getFlag().equals(newItem.getFlag());
        }
        @Override
        public boolean areContentsTheSame(Queue2 oldItem, Queue2 newItem) {
            return false;
        }

    };

    QueueListAdapter(QueueViewModel viewModel, List<Queue2> item) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.items = item;
    }

    @Override
    public void onBindViewHolder(FooterBindingViewHolder holder, int position) {
        Queue2 item = items.get(position);
        CardItemBinding3 binding = (CardItemBinding3) holder.getBinding();

        // Example: "A 12" becomes "A\n12 " with a trailing space, and a single word "A" becomes
        // "A\n". A null queue number throws at split.
        String queue1 = item.getQueueNumber();
        String[] queueStr = queue1.split(" ");
        StringBuilder sbQueue = new StringBuilder();

        // The first word goes on its own line, the rest follow on the next one
        for (String string : queueStr){
            if(sbQueue.length() == 0){
                sbQueue.append(string + "\n");
            }else {
                sbQueue.append(string + " ");
            }

        }

        // A null room number and an empty one both hide the divider and the status text.
        if (item.getRoomNumber() != null) {
            if (item.getRoomNumber().length() != 0) {
                binding.divider.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            }
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
        binding.setModel(item);
        binding.setText(sbQueue.toString());
    }

    @Override
    public FooterBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding3 binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_queue_list, parent, false);
        return new FooterBindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list, not the paged list, so a null list gives zero rows.
        return (items != null) ? items.size() : 0;
    }

}
