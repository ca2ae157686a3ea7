/*
 * Container activity that shows VerifyMobileFragment and serves it a fragment injector. The
 * presenter and injector are package-private fields set by VerifyMobileActivityInjector, and back
 * navigation keeps the default behaviour.
 */
package th.or.galrilix.bhr.ui.settings.verifyMobile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.BaseActivity;
import app.databinding.FrameBinding;
import app.verifymobile2.VerifyMobileFragment;

import inject.detail.DetailViewModel;

import th.or.galrilix.bhr.R;

import app.inject.support.SupportFragmentInjectorProvider;

public class VerifyMobileActivity extends BaseActivity<FrameBinding, DetailViewModel>
        implements SupportFragmentInjectorProvider {

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    FrameBinding viewModel23;

    DetailViewModel presenter;

    @Override
    public DetailViewModel createViewModel() {
        return presenter;
    }

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel23 = getBinding();
        // Only on first creation; after recreation the fragment manager restores the fragment,
        // which stays findable by VerifyMobileFragment.TAG.
        if (savedInstanceState == null) {
            showContainerFragment();
        }
    }

    private void showContainerFragment() {
        // replace removes any fragment already in R.id.container before adding the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, VerifyMobileFragment.newInstance(), VerifyMobileFragment.TAG)
                .commit();
    }

}
