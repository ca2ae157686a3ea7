/*
 * Hosts the verify step of login in a single container, reading a PersonRecord from the launching
 * intent and putting a VerifyCitizenIdFragment built from it into R.id.container. Fields are
 * filled from outside through VerifyActivityInjector and handed back through createViewModel and
 * androidInjector. Back presses are swallowed while a fragment tagged VerifyFragment.TAG is
 * attached.
 */
package th.or.galrilix.bhr.ui.authen.login.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import inject.account.AccountViewModel;

import app.databinding.FrameBinding;

import app.base.BaseActivity;

import dagger.android.HasAndroidInjector;

import app.model2.PersonRecord;

import app.verifycitizen.VerifyCitizenIdFragment;

import verify.VerifyFragment;

import th.or.galrilix.bhr.R;

public class VerifyActivity extends BaseActivity<FrameBinding, AccountViewModel>
		implements HasAndroidInjector {

	/**
	 * Set by VerifyActivityInjector; stays null until then, so androidInjector returns null if
	 * called earlier.
	 */
	DispatchingAndroidInjector<Object> fragmentInjector;

	/**
	 * Set by VerifyActivityInjector and returned as is by createViewModel.
	 */
	AccountViewModel presenter;

	private PersonRecord body;

	/**
	 * Runs only on a fresh start; after recreation the restored fragments are kept, and they hold
	 * the record in their arguments.
	 */
	private void addVerifyFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, VerifyCitizenIdFragment.newInstance(body), VerifyCitizenIdFragment.TAG)
				.commit();
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return fragmentInjector;
	}

	@Override
	public AccountViewModel createViewModel() {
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
	public void onBackPressed() {
		// Looked up by tag, so only a fragment added with VerifyFragment.TAG blocks back.
		if (getSupportFragmentManager().findFragmentByTag(VerifyFragment.TAG) != null) {
			// back navigation is blocked while the verify fragment is shown
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Read on every create, and before addVerifyFragment, which passes it to the fragment; if
		// the "BODY" extra is missing the value is null.
		body = intent.getParcelableExtra("BODY");
		if (savedInstanceState == null) {
			addVerifyFragment();
		}
	}

}
