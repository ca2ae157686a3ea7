package channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding;
import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.receive.detail.BaseItem;
import app.receive.detail.ItemFactory;
import app.receive.detail.ReceiveDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import th.or.galrilix.bhr.R;

/**
 * Confirm page of a payment: the bill with the chosen channel (type 8) and the confirm button
 * (type 5), which opens the payment web view through MainActivity.
 */
public class ConfirmFragment extends Fragment {

    public static final String TAG = ConfirmFragment.class.getSimpleName();

    private PatientTransactionResponse<List<IncomeDetail>> page;

    public ConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * The page travels under the same "dataPage" key as ChannelFragment's.
     */
    public static ConfirmFragment newInstance(PatientTransactionResponse<List<IncomeDetail>> page) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable("dataPage", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getParcelable("dataPage");
            // The button holder binds the web view click only on "confirmPage".
            page.setPage("confirmPage");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_receive_confirm_epayment_recyclerview, container, false);
        List<BaseItem> items = new ArrayList<>();
        items.add(ItemFactory.createType8Item(page));
        items.add(ItemFactory.createType5Item(page));
        // The holders cast this context to MainActivity.
        binding.recyclerView.setAdapter(new ReceiveDetailAdapter(getActivity(), items));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

}
