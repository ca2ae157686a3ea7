/*
 * Shows the about screen. onCreate registers the activity as the injected presenter's view, sets
 * that presenter as the binding's view model, and sets up a toolbar whose navigation button
 * finishes the activity. The presenter must already be injected, since onCreate uses it.
 */
package th.or.galrilix.bhr.ui.settings.about;

import about.NavigationModel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.databinding.ToolbarHolderBinding;

import th.or.galrilix.bhr.R;

public class AboutUsActivity extends BaseActivity<ToolbarHolderBinding, NavigationModel> {

    NavigationModel presenter;

    ToolbarHolderBinding binding;

    @Override
    public NavigationModel createViewModel() {
        return presenter;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.background_title);
        }
        toolbar.setNavigationOnClickListener((v -> onBackClicked(v)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getBinding();
        // setView runs before setViewModel, so the presenter already has its view when the binding
        // receives it.
        presenter.setView(this);
        binding.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics records this screen under the name Profile.
        getAnalytics().setCurrentScreen(this, "Profile",null);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
