package th.or.galrilix.bhr.ui.authen.login.verify;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import inject.account.AccountViewModel;

// Sets the injected fields of VerifyActivity.
public final class VerifyActivityInjector {

	/**
	 * Sets the package-private field directly, which works because this class shares the
	 * activity's package.
	 */
	public static void setPresenter(VerifyActivity activity, AccountViewModel viewModel) {
		activity.presenter = viewModel;
	}

	/**
	 * Sets what androidInjector returns for fragment injection.
	 */
	public static void setFragmentInjector(VerifyActivity activity,
									  DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
		activity.fragmentInjector = dispatchingAndroidInjector;
	}
}
