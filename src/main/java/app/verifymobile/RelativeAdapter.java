/*
 * Feeds a list of Patient objects into a RecyclerView, inflating item_relative through data
 * binding and setting each row's patient, position and click listener. The list arrives later
 * through setItems, which redraws every row.
 */
package app.verifymobile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.model.Patient;

import app.databinding.ItemDetailBinding;

import listener.ApmCardListener;

import app.ui.binding.HeaderBindingViewHolder;

import th.or.galrilix.bhr.R;

public class RelativeAdapter extends RecyclerView.Adapter<HeaderBindingViewHolder> {

    private List<Patient> items;
    private VerifyMobilePresenter presenter;
    private ApmCardListener listener;

    public RelativeAdapter(VerifyMobilePresenter presenter, ApmCardListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDetailBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_relative, parent, false);
        return new HeaderBindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        // Null entries are skipped and the row is not rebound.
        Patient patient = items.get(position);
        if (patient != null) {
            // The cast relies on the holder coming from onCreateViewHolder, which always wraps an
            // ItemDetailBinding.
            ItemDetailBinding binding = (ItemDetailBinding) holder.getBinding();
            binding.setPatient(patient);
            binding.setPosition(position);
            binding.setListener(listener);
        }
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged makes every visible row rebind.
     */
    public void setItems(List<Patient> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until setItems is called the list is null and the adapter reports zero rows.
        return items == null ? 0 : items.size();
    }
}
