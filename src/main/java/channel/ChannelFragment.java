/*
 * Shows one recycler list built from a transaction response passed in through the fragment
 * arguments. newInstance stores the response as a Parcelable under "dataPage", and onCreate reads
 * it back and forces its page label to "channelPage". onViewCreated then wraps the response in
 * list items for ReceiveDetailAdapter. The view model comes from the injected factory in
 * createViewModel, which must run before onCreate calls setView on it.
 */
package channel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.RecyclerBinding;
import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.receive.detail.BaseItem;
import app.receive.detail.ItemFactory;
import app.receive.detail.ReceiveDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import th.or.galrilix.bhr.R;

public class ChannelFragment extends BaseFragment<RecyclerBinding, ChannelViewModel> {

    public static final String TAG = ChannelFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private RecyclerBinding binding;
    private ChannelViewModel viewModel;
    private ReceiveDetailAdapter adapter;
    List<BaseItem> items;
    private PatientTransactionResponse<List<IncomeDetail>> page;

    public ChannelFragment() {
        // Required empty public constructor
    }

    public static ChannelFragment newInstance(PatientTransactionResponse<List<IncomeDetail>> page) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle args = new Bundle();
        args.putParcelable("dataPage", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_receive_channel_epayment_recyclerview;
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public ChannelViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, page stays null and is still passed to the item factory in
        // onViewCreated.
        if (getArguments() != null) {
            page = getArguments().getParcelable("dataPage");
            if (!page.getPage().equals("channelPage")) {
                page.setPage("channelPage");
            }
        }
        // viewModel is assigned only in createViewModel, so it must already be set when onCreate
        // runs.
        viewModel.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        items = new ArrayList<>();
        // Both list items are built from the response read in onCreate, so page must be set before
        // the view is created.
        items.add(ItemFactory.createType7Item(page));
        items.add(ItemFactory.createType7Item(page));
        adapter = new ReceiveDetailAdapter(getBaseActivity(), items);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

}
