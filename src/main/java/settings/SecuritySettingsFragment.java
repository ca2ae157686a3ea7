/*
 * Shows the security settings list, binding SecuritySettingsPresenter as the layout's header model
 * and carrying out its navigation requests. The presenter comes from ViewModelProviders using the
 * injected factory, and the fragment registers itself as the presenter's view in onCreate.
 * Navigation starts activities with a fade transition, opening either the PIN screen with the
 * isFromChangePin extra or any class the presenter names.
 */
package settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.AbstractSimpleBinding;

import dialog.DialogButtons;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public class SecuritySettingsFragment extends BaseFragment<AbstractSimpleBinding, SecuritySettingsPresenter> implements SecuritySettingsView, DialogButtons {
    public static final String TAG = SecuritySettingsFragment.class.getSimpleName();

    /**
     * Only assigned in createViewModel, which therefore has to run before the setView call in
     * onCreate and before onViewCreated.
     */
    private SecuritySettingsPresenter presenter;
    private AbstractSimpleBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static SecuritySettingsFragment newInstance() {
        SecuritySettingsFragment fragment = new SecuritySettingsFragment();
        return fragment;
    }

    @Override
    public SecuritySettingsPresenter createViewModel() {
        presenter = ViewModelProviders.of(this, viewModelFactory).get(SecuritySettingsPresenter.class);
        return presenter;
    }

    @Override
    public void openChangePassword() {
        Intent newIntent = new Intent(getBaseActivity(), PinCodeActivity.class);
        newIntent.putExtra("isFromChangePin", true);
        startActivity(newIntent);
        getBaseActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
    }

    @Override
    public void openScreen(Class<?> kClass, boolean isTop) {
        Intent intent = new Intent(getBaseActivity(), kClass);
        // With isTop set, the new activity starts a fresh task and clears the existing one, so
        // pressing back does not return to settings.
        if (isTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getBaseActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "SettingList", null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        binding = getBinding();
        binding.setHeaderModel(presenter);
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_settings;
    }

    @Override
    public boolean onDialogResult(String tag, int code, Bundle data) {
        return false;
    }


}
