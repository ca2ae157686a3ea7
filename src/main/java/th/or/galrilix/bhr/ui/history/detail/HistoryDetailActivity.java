/*
 * Shows one past visit. It reads a visit id from the launching intent, asks the injected presenter
 * to search for it, and binds the visit that arrives through the presenter's LiveData into the
 * tab-pager layout. The pager's pages report clicks back here, and each click opens a detail
 * screen chosen by matching the page title against string resources. The diagnosis, medicine, lab,
 * x-ray and surgery screens get the visit's treatment time as an ISO string under the treatmentAt
 * key, while the vital-sign screen gets the visit id. The presenter must be injected before
 * onCreate runs, since every setup step uses it.
 */
package th.or.galrilix.bhr.ui.history.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.androidnetworking.error.ANError;

import app.base.BaseActivity;
import app.databinding.TabPagerBinding;
import history.HistoryPagerAdapter;
import history.HistoryView;
import history.VisitSearchPresenter;
import listener.ApmCardListener;
import app.data.model.Visit;
import app.history.PageEntry;
import app.util.DateUtils;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivity;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivity;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;
import th.or.galrilix.bhr.ui.history.vitalsign.VitalsignActivity;
import th.or.galrilix.bhr.ui.history.xray.XrayActivity;

public class HistoryDetailActivity extends BaseActivity<TabPagerBinding, VisitSearchPresenter> implements HistoryView, ApmCardListener<PageEntry> {

    /**
     * Package-private so the injector in this package can assign it; createViewModel hands back
     * whatever is stored here at that moment.
     */
    VisitSearchPresenter presenter;

    HistoryPagerAdapter pagerAdapter;
    private String historyId;
    /**
     * Null until the first visit is delivered, then the visit's treatment time formatted with the
     * ISO formatter.
     */
    private String treatmentAt;

    /**
     * Extra key read under the same literal by DiagnosisActivity.
     */
    private String TREATMENT_AT_KEY = "treatmentAt";

    private TabPagerBinding binding;

    private void setupViewPager() {
        this.pagerAdapter = new HistoryPagerAdapter(this, this);
        binding.pager.setAdapter(pagerAdapter);
        // A limit of one less than the page count keeps every page alive on either side of the
        // current one, so switching tabs does not rebuild a page.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.history_detail);
        }
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showHistoryDetail(Visit visit) {
        // Each new value from the LiveData replaces the stored treatment time before the layout is
        // rebound, so later tab clicks forward the latest visit's time.
        treatmentAt = visit.getTreatmentAt().format(DateUtils.isoFormatter);
        binding.setItem(visit);
    }

    private void observeHistoryDetail(LiveData<Visit> liveData) {
        // Tied to this activity's lifecycle, so updates stop once it is destroyed and the latest
        // value is delivered whenever the observer becomes active.
        liveData.observe(this, this::showHistoryDetail);
    }

    @Override
    public VisitSearchPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void showError(final Throwable throwable) {
        // Network errors from the Fast Android Networking client are turned into text by the base
        // class; any other throwable shows its own message.
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            showInfoDialog(getErrorMessage(error));
        } else {
            showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public void onItemClick(PageEntry item, int position) {
        // Titles are compared with localized string resources, so a page whose title matches none
        // of them opens nothing but still triggers the fade transition below.
        if (item.getTitle().equals(getString(R.string.vital_sign))) {
            Intent intent = new Intent(this, VitalsignActivity.class);
            // The vital-sign screen is keyed by the visit id rather than the treatment time.
            intent.putExtra("historyId", historyId);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.diagnosis))) {
            Intent intent = new Intent(this, DiagnosisActivity.class);
            intent.putExtra(TREATMENT_AT_KEY, this.treatmentAt);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.medical_supplies))) {
            Intent intent = new Intent(this, MedicineActivity.class);
            intent.putExtra(TREATMENT_AT_KEY, this.treatmentAt);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.laboratory_results))) {
            Intent intent = new Intent(this, LabGroupActivity.class);
            intent.putExtra(TREATMENT_AT_KEY, this.treatmentAt);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.xray_results))) {
            Intent intent = new Intent(this, XrayActivity.class);
            intent.putExtra(TREATMENT_AT_KEY, this.treatmentAt);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.surgery))) {
            Intent intent = new Intent(this, SurgeryActivity.class);
            intent.putExtra(TREATMENT_AT_KEY, this.treatmentAt);
            startActivity(intent);
        }
        // Called after startActivity so the fade applies to the screen just launched.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = getBinding();
        // The view is attached before search so any error the search reports can reach showError.
        presenter.setView(this);
        binding.setViewModel(presenter);
        // Null if the caller sent no historyId extra; the same value is later forwarded to the
        // vital-sign screen.
        this.historyId = getIntent().getStringExtra("historyId");
        presenter.search(historyId);
        setupToolbar();
        setupViewPager();
        // Observing after search still shows the result, since LiveData hands its latest value to
        // a newly active observer.
        observeHistoryDetail(presenter.getResultLiveData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it returns to the foreground.
        getAnalytics().setCurrentScreen(this, "HistoryDetail", null);
    }
}
