/*
 * Hosts registration in a single container, putting a RegisterPrepareFragment into R.id.container
 * on a fresh start. Its fields are set from outside by RegisterActivityInjector, and
 * createViewModel and androidInjector return them unchanged. Unlike the verify activity, it reads
 * no intent extras and leaves back handling to the base class.
 */
package th.or.galrilix.bhr.ui.authen.register;

import app.provider.Session;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.databinding.FrameBinding;

import app.base.BaseActivity;

import dagger.android.HasAndroidInjector;

import app.register.RegisterPrepareFragment;

import th.or.galrilix.bhr.R;

public class RegisterActivity extends BaseActivity<FrameBinding, Session>
		implements HasAndroidInjector {

	/**
	 * Filled by RegisterActivityInjector; null until then.
	 */
	DispatchingAndroidInjector<Object> fragmentInjector;

	/**
	 * Filled by RegisterActivityInjector and returned by createViewModel.
	 */
	Session presenter;

	/**
	 * Runs only on a fresh start; after recreation the restored fragments are kept.
	 */
	private void addRegisterFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RegisterPrepareFragment.newInstance(), RegisterPrepareFragment.TAG)
				.commit();
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return fragmentInjector;
	}

	@Override
	public Session createViewModel() {
		return presenter;
	}

	@Override
	public int getVariableId() {
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_container;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the fragment manager already restored the fragment, so adding
		// again would stack a duplicate setup.
		if (savedInstanceState == null) {
			addRegisterFragment();
		}
	}
}
