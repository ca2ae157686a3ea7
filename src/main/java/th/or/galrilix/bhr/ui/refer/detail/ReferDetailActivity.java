/*
 * Shows one referral's details. onCreate registers the activity as the injected presenter's view
 * and sets the presenter as the binding's handler. It then passes the referId intent extra to the
 * presenter, sets up the toolbar, and observes the presenter's detail LiveData so each emitted
 * Refer becomes the binding's view model. The presenter field must be set by
 * ReferDetailActivityMembersInjector before onCreate, because every step there uses it.
 */
package th.or.galrilix.bhr.ui.refer.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.base.BaseActivity;

import app.data.model.Refer;

import app.databinding.ScrollDetailBinding;

import th.or.galrilix.bhr.R;

import referdetail.ReferDetailView;
import referdetail.ScrollHandler;

public class ReferDetailActivity extends BaseActivity<ScrollDetailBinding, ScrollHandler>
        implements ReferDetailView {

    ScrollHandler presenter;

    private ScrollDetailBinding binding;

    private void bindReferDetail(Refer item) {
        binding.setViewModel(item);
    }

    @Override
    public ScrollHandler createViewModel() {
        return presenter;
    }

    private void observeReferDetail(LiveData<Refer> referLiveData) {

        // The activity is the lifecycle owner, so values arrive only while it is started, and the
        // observer is dropped when it is destroyed.
        referLiveData.observe(this, item -> {
            bindReferDetail(item);
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void showError(Throwable e) {
        showInfoDialog(e.getMessage());
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.refer_detail_title);
        }
        toolbar.setNavigationOnClickListener((v -> onBackClicked(v)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        presenter.setView(this);
        binding.setHandler(presenter);

        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // setReferId unchanged.
        String referId = getIntent().getStringExtra("referId");
        presenter.setReferId(referId);
        setupToolbar();

        observeReferDetail(presenter.getReferDetail());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refer_detail;
    }
}
