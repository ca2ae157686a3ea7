/*
 * Hosts the change-password form as a fragment in the container layout and supplies Dagger's
 * fragment injector to it. onCreate adds ChangePasswordFragment under its TAG only on a fresh
 * start. The presenter and dispatchingInjector fields are filled in by
 * ChangePasswordActivityMembersInjector.
 */
package th.or.galrilix.bhr.ui.settings.changePassword;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.changepassword.ChangePasswordFragment;

import app.databinding.FrameBinding;

import password.ChangePasswordViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import th.or.galrilix.bhr.R;

public class ChangePasswordActivity extends BaseActivity<FrameBinding, ChangePasswordViewModel>
        implements app.inject.support.SupportFragmentInjectorProvider {

    ChangePasswordViewModel presenter;

    DispatchingAndroidInjector<Fragment> dispatchingInjector;

    FrameBinding binding;

    private void showChangePasswordFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChangePasswordFragment.newInstance(),
                        ChangePasswordFragment.TAG)
                .commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingInjector;
    }

    @Override
    public ChangePasswordViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            showChangePasswordFragment();
        }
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
