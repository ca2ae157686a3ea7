/*
 * Hosts the online appointment screen in one container. onCreate places an
 * AppointmentOnlineRoomFragment whose badge flag comes from preferences or from the launching
 * intent, and records setAlarm as true. The activity gives its fragments the injected fragment
 * injector. It routes the hardware back key to the close method of the first fragment instead of
 * the default back handling.
 */
package th.or.galrilix.bhr.ui.appointment.online;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.appointment.online.AppointmentOnlineViewModel;
import app.appointment2.AppointmentOnlineFragment;
import app.base.BaseActivity;
import app.databinding.FrameBinding;
import app.inject.support.SupportFragmentInjectorProvider;
import app.util.PreferenceUtils;

import appointment.room.AppointmentOnlineRoomFragment;

import th.or.galrilix.bhr.R;

public class AppointmentOnlineActivity extends BaseActivity<FrameBinding, AppointmentOnlineViewModel> implements SupportFragmentInjectorProvider {

    /**
     * Set by AppointmentOnlineInjector and returned as is from createViewModel.
     */
    AppointmentOnlineViewModel viewModel12;

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AppointmentOnlineViewModel createViewModel() {
        return viewModel12;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInitialFragment();

        // MainApplication resets setAlarm to false on each process start, so the flag is true only
        // after this screen has opened.
        PreferenceUtils.savePreference(this, "setAlarm", true);
    }

    private void showInitialFragment() {
        boolean prefBadgeShow = (boolean) PreferenceUtils.getBooleanPreference(this, "showBadge", false);
        boolean intentBadgeShow = getIntent().getBooleanExtra("BadgeShow", false);
        // A stored true preference wins, and otherwise the intent extra decides. This is the same
        // as prefBadgeShow || intentBadgeShow. For example, a false preference and a true extra
        // give true.
        boolean badgeshow = !prefBadgeShow ? intentBadgeShow : prefBadgeShow;
        // This runs on every onCreate, including recreation, so a restored fragment in the
        // container is replaced by a new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, AppointmentOnlineRoomFragment.newInstance(badgeshow), AppointmentOnlineRoomFragment.TAG)
                .commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment at index 0 is matched by its simple class name, and only these two
            // types get a close call.
            if (getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName().equals("AppointmentOnlineRoomFragment")) {
                ((AppointmentOnlineRoomFragment) getSupportFragmentManager().getFragments().get(0)).closeRoom();
            } else if (getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName().equals("AppointmentOnlineFragment")) {
                ((AppointmentOnlineFragment) getSupportFragmentManager().getFragments().get(0)).closeFragment();
            }
            // The back key is consumed in every case, so super never handles it, even when the
            // first fragment matches neither name.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }
}
