/*
 * Shows six medical history categories as a two-column grid and opens the matching detail screen
 * on tap. onViewCreated takes the binding and builds the adapter with a fixed item list. The
 * fragment registers itself as the adapter's listener, so taps come back to onItemClick, which
 * maps the tapped title to an activity. The injected factory supplies the HistoryViewModel in
 * createViewModel, and onCreate hands the fragment to it.
 */
package app.history2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseFragment;
import app.databinding.RecyclerBinding2;
import app.history.PageEntry;
import listener.ApmCardListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivity;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderActivity;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineActivity;
import th.or.galrilix.bhr.ui.history.xray.XrayActivity;

public class HistoryOverviewFragment extends BaseFragment<RecyclerBinding2, HistoryViewModel> implements ApmCardListener<PageEntry> {
    /**
     * Set from outside through the members injector; createViewModel reads it, so injection has to
     * come before that call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RecyclerBinding2 binding;
    private HistoryViewModel viewModel;
    private HistoryAdapter adapter;

    /**
     * Titles are read from string resources on each call, so they follow the current locale. The
     * mipmap ids passed first become PageEntry.getIndex, which the adapter uses as image
     * resources.
     */
    private List<PageEntry> createItems() {
        List<PageEntry> items = new ArrayList<>();
        items.add(new PageEntry(R.mipmap.ic_diagnosis, getString(R.string.diagnosis)));
        items.add(new PageEntry(R.mipmap.ic_medicine, getString(R.string.medical_supplies)));
        items.add(new PageEntry(R.mipmap.ic_lab, getString(R.string.laboratory_results)));
        items.add(new PageEntry(R.mipmap.ic_x_ray, getString(R.string.xray_results)));
        items.add(new PageEntry(R.mipmap.ic_surgery, getString(R.string.surgery)));
        items.add(new PageEntry(R.mipmap.ic_vaccine, getString(R.string.vaccine)));
        return items;
    }

    private void setupRecycler() {
        adapter = new HistoryAdapter(new DiffUtil.ItemCallback<PageEntry>() {
            @Override
            public boolean areItemsTheSame(PageEntry oldItem, PageEntry newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(PageEntry oldItem, PageEntry newItem) {
                return false;
            }
        });
        adapter.setListener(this);
        adapter.submitList(createItems());
        // With two columns, the six entries fill three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
    }

    public static HistoryOverviewFragment newInstance() {
        return new HistoryOverviewFragment();
    }

    @Override
    public int getVariableId() {
        // no data binding variable for this layout
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_overview;
    }

    @Override
    public HistoryViewModel createViewModel() {
        // Returns whatever model the injected factory supplies; the module wraps a single
        // HistoryViewModel in that factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onItemClick(PageEntry data, int position) {
        // Dispatch compares the title with the same string resources createItems used. For
        // example, the entry built with R.string.surgery matches the fifth branch and opens
        // SurgeryActivity. A title that matches no branch leaves intent null, and the tap does
        // nothing.
        Intent intent = null;
        if (data.getTitle().equals(getString(R.string.diagnosis))) {
            intent = new Intent(getBaseActivity(), DiagnosisActivity.class);
        } else if (data.getTitle().equals(getString(R.string.medical_supplies))) {
            intent = new Intent(getBaseActivity(), MedicineActivity.class);
        } else if (data.getTitle().equals(getString(R.string.laboratory_results))) {
            intent = new Intent(getBaseActivity(), LabHeaderActivity.class);
        } else if (data.getTitle().equals(getString(R.string.xray_results))) {
            intent = new Intent(getBaseActivity(), XrayActivity.class);
        } else if (data.getTitle().equals(getString(R.string.surgery))) {
            intent = new Intent(getBaseActivity(), SurgeryActivity.class);
        } else if (data.getTitle().equals(getString(R.string.vaccine))) {
            intent = new Intent(getBaseActivity(), VaccineActivity.class);
        }
        if (intent != null) {
            // Every opened screen gets fromOverView set to true, and the activity switch uses the
            // fade animations.
            intent.putExtra("fromOverView", true);
            startActivity(intent);
            getBaseActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in createViewModel, so that method must have run by now or
        // this line throws NullPointerException.
        viewModel.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics as HistoryOverview on every resume.
        getAnalytics().setCurrentScreen(getBaseActivity(), "HistoryOverview", null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // binding must be set before setupRecycler runs, because setupRecycler reads
        // binding.recyclerView.
        setupRecycler();
    }
}
