/*
 * Settings screen: it shows SettingsFragment under a toolbar, and back navigation either pops a
 * nested settings page or restarts MainActivity as a new task carrying the tab index it was opened
 * with. The presenter and fragment injector are package-private fields set by
 * SettingActivityInjector, and createViewModel and supportFragmentInjector return them.
 */
package th.or.galrilix.bhr.ui.settings.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.BaseActivity;
import app.databinding.ToolbarFrameBinding;
import app.settings.SettingsFragment;
import app.util.PreferenceUtils;

import setting.SettingPresenter;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

import app.inject.support.SupportFragmentInjectorProvider;

public class SettingActivity extends BaseActivity<ToolbarFrameBinding, SettingPresenter>
        implements SupportFragmentInjectorProvider {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    ToolbarFrameBinding viewModel21;

    /**
     * Tab index read from the launching intent in onCreate (0 when absent) and handed back to
     * MainActivity under the same key on exit.
     */
    private int selectedTab;
    private String selectedTabKey = "SELECTED_TAB";

    SettingPresenter presenter;

    @Override
    public SettingPresenter createViewModel() {
        return presenter;
    }

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        // Counts attached fragments, not back-stack entries. With only SettingsFragment the size
        // is 1, so the app returns to MainActivity. With a nested page added it is 2, so that page
        // is popped and the title reset.
        if (getSupportFragmentManager().getFragments().size()>1) {
            getSupportFragmentManager().popBackStack();
            getSupportActionBar().setTitle(R.string.setting);
        } else {
            Intent intent  = new Intent(this, MainActivity.class);
            intent.putExtra(selectedTabKey,selectedTab);
            // The clear flags leave MainActivity alone in a new task, so this screen is not kept
            // behind it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel21 = getBinding();
        selectedTab = getIntent().getIntExtra(selectedTabKey,0);
        setupToolbar();
        // On recreation the fragment manager restores SettingsFragment itself, and adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, SettingsFragment.newInstance())
                    .commit();
        }

        PreferenceUtils.savePreference(this, "setAlarm", Boolean.TRUE);

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.setting);
        }
        // The up arrow goes through onBackPressed, so it follows the same pop-or-exit rule.
        toolbar.setNavigationOnClickListener(SettingActivity.this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

}
