/*
 * Hosts the history tabs. The injector sets viewModelFactory and pagerAdapter, and both must be in
 * place before the base class creates the view model or the view is built. Once the view exists,
 * it takes the binding from the base class and connects the pager, its adapter and the tab layout.
 */
package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding.TabsBinding;

import th.or.galrilix.bhr.R;

public class HistoryFragment extends BaseFragment<TabsBinding, HistoryViewModel> {
    public static final String TAG = HistoryFragment.class.getSimpleName();

    /**
     * Caches the instance returned by createViewModel.
     */
    private HistoryViewModel viewModel;

    /**
     * This field is package-private so HistoryFragment_MembersInjector can assign it directly. If
     * it is still null when createViewModel runs, there is no factory for ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;
    private TabsBinding binding;

    /**
     * This field is injected the same way. setupViewPager dereferences it, so it must be set
     * before onViewCreated.
     */
    HistoryPagerAdapter pagerAdapter;


    static public HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public HistoryViewModel createViewModel() {
        // With a custom factory, the provider returns whatever view model that factory builds,
        // scoped to this fragment.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);
        return viewModel;
    }

    @Override
    public int getVariableId() {
        // Returns 0 as the binding variable id.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the binding after super.onViewCreated, since the base class is what supplies it
        // through getBinding.
        binding = getBinding();

        setupViewPager();
    }

    private void setupViewPager() {

        binding.viewPager.setAdapter(pagerAdapter);
        // With the count at 2, this sets the offscreen limit to 1, so the one page that is not
        // showing stays loaded.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

        binding.tabLayout.setSelectedTabIndicator(R.drawable.tabs_rounded_line_indicator);

        // Runs after the adapter is attached, so the tabs are built from the adapter's page count
        // and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


}
