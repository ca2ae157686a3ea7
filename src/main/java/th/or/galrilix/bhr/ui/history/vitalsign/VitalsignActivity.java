/*
 * Shows the vital signs of one visit. onCreate wires the injected presenter to this activity and
 * its binding, asks it to load the summary for the "historyId" extra, sets up the toolbar, and
 * then observes the presenter's results so each emitted Visit is bound into the layout. Presenter
 * errors arrive through onError and are shown in an info dialog. The presenter field is read in
 * onCreate without a null check, so it has to be assigned before then.
 */
package th.or.galrilix.bhr.ui.history.vitalsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.base.BaseActivity;
import app.data.model.Visit;

import app.databinding.DetailBinding;

import ui.summary.ErrorHandler;
import ui.summary.SummaryPresenter;

import th.or.galrilix.bhr.R;

public class VitalsignActivity extends BaseActivity<DetailBinding, SummaryPresenter> implements ErrorHandler {

    /**
     * Package-private so VitalsignPresenterInjector, in the same package, can assign it.
     */
    SummaryPresenter presenter;

    private DetailBinding binding;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.vital_sign);
        }
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void bindVitalsign(Visit visit) {
        // The layout reads every vital sign value from the bound Visit, so a new emission replaces
        // the whole screen content.
        binding.setItem(visit);
    }

    private void observeVitalsign(LiveData<Visit> results) {
        // With the activity as lifecycle owner, updates reach bindVitalsign only while the
        // activity is started and stop when it is destroyed.
        results.observe(this, visit -> bindVitalsign(visit));
    }

    @Override
    public SummaryPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onError(Throwable e) {
        showInfoDialog(e.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        presenter.setView(this);
        binding.setViewModel(presenter);

        Intent intent = getIntent();
        // A missing extra gives null, which is passed on to the presenter unchanged.
        String visitAt = intent.getStringExtra("historyId");
        presenter.loadSummary(visitAt);

        setupToolbar();

        // Observing after loadSummary loses nothing, because LiveData hands its latest value to a
        // new observer.
        observeVitalsign(presenter.getResults());
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(this, "HistoryVitalSign", null);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vitalsign;
    }

}
