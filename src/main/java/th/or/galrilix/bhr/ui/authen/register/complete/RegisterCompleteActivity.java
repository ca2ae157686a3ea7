/*
 * Shows the profile after registration finishes. It wires the WelcomeViewModel as both view model
 * and row data, observes its user data, and rebinds the layout on each emitted profile. It also
 * serves as the presenter's navigator, starting screens in a fresh task.
 */
package th.or.galrilix.bhr.ui.authen.register.complete;

import android.content.Intent;
import android.os.Bundle;

import app.welcome.WelcomeViewModel;

import app.data.model.PatientProfile;

import app.databinding.BaseItemBinding;

import app.welcome.WelcomeNavigator;

import app.base.BaseActivity;

import th.or.galrilix.bhr.R;

public class RegisterCompleteActivity extends BaseActivity<BaseItemBinding, WelcomeViewModel>
		implements WelcomeNavigator {

	WelcomeViewModel presenter;

	/**
	 * Cached in onCreate, after super.onCreate, so the binding used is the one the base class
	 * created.
	 */
	private BaseItemBinding binding;

	private void bindProfile(PatientProfile patientProfile) {
		binding.setData(patientProfile);
	}

	@Override
	public WelcomeViewModel createViewModel() {
		return presenter;
	}

	@Override
	public int getVariableId() {
		return 26;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register_complete;
	}

	@Override
	public void navigateTo(Class<?> clazz) {
		Intent intent = new Intent(this, clazz);
		// The target becomes the root of a new task and the old task is cleared, so back from it
		// cannot return here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
			| Intent.FLAG_ACTIVITY_CLEAR_TOP
			| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = getBinding();
		// Registers this activity as navigator before the user data is observed, so a navigateTo
		// call from the presenter has a view.
		presenter.setView(this);
		binding.setRow(presenter);
		// Lifecycle-bound observer: updates stop when the activity is destroyed, and each new
		// profile replaces the bound data.
		presenter.getUser().observe(this, profile -> bindProfile(profile));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the screen name on every resume, including a return from another screen.
		getAnalytics()
			.setCurrentScreen(this, "RegisterWelcome", null);
	}

}
