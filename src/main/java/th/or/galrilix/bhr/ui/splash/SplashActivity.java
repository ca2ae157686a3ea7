/*
 * Launch screen: it hands startup to SplashPresenter, which calls back through navigateTo,
 * showSessionExpired, showError or showMessage. Both navigation paths start the next activity as
 * the root of a new task with a fade transition.
 */
package th.or.galrilix.bhr.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.androidnetworking.error.ANError;

import app.base.BaseActivity;
import app.databinding.LoadingStateBinding;
import app.util.CommonUtils;

import splash.SplashPresenter;
import splash.SplashView;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public class SplashActivity extends BaseActivity<LoadingStateBinding, SplashPresenter>
        implements SplashView {

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	public int getVariableId() {
		return 0;
	}

	private LoadingStateBinding viewModel24;

	SplashPresenter presenter;

	@Override
	public SplashPresenter createViewModel() {
		return presenter;
	}

	@Override
	public void showError(Throwable t) {
		if (t instanceof ANError) {
			showInfoDialog(getErrorMessage((ANError)t));
		} else {
			showInfoDialog(t.getMessage());
		}
	}

	@Override
	public void showMessage(String s) {
		showInfoDialog(s);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			// Activity was only brought to front, so finish it
			finish();
			return;
		}
		// Everything below is skipped for a brought-to-front launch, so the presenter is neither
		// given a view nor started then.
		viewModel24 = getBinding();
		presenter.setView(this);

		// A missing extra counts as false and is passed straight to presenter.start.
		boolean isGranted = getIntent().getBooleanExtra("IsGranted",false);

		// The UUID check comes before presenter.start, so generateUuid has already run when
		// startup logic begins.
		if (CommonUtils.getEpaymentUuid(this).equals("")) {
			SplashPresenter.generateUuid(this);
		}

		presenter.start(this,isGranted);
	}

	@Override
	public void showSessionExpired() {
		Bundle bundle = new Bundle();
		// The login analytics event is logged before LoginActivity opens and carries only this
		// key.
		bundle.putString("close_app_without_pin", "");
		getAnalytics().logEvent("login",bundle);
		Intent nextActivity = new Intent(this, LoginActivity.class);
		nextActivity.putExtra("message", getString(R.string.session_expired));
		// Clearing the task leaves LoginActivity alone in it, showing the session-expired text
		// passed as the message extra.
		nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(nextActivity);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void navigateTo(Class<?> activity) {
		Intent nextActivity = new Intent(this, activity);
		nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(nextActivity);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

}
