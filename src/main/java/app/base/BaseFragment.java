/*
 * Base for fragments that bind a data-binding layout to a view model, in the same way as
 * BaseActivity. onAttach keeps the host when it is a BaseActivity, onCreate injects and creates
 * the view model, onCreateView inflates the binding and onViewCreated sets the view model on it,
 * so the binding holds the model only once the view exists. It also opens the go-to-login dialog
 * that BaseActivity.onDialogResult handles.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import th.or.galrilix.bhr.R;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private T binding;
    private View rootView;
    private V viewModel;
    private BaseActivity activity;
    private FirebaseAnalytics analytics;

    /**
     * Dagger injection, run from onCreate before super.onCreate.
     */
    private void initDependencies() {
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    public abstract int getVariableId();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    /**
     * Shown without a target fragment, so its result skips fragments and goes to the host
     * activity. The tag must match the one BaseActivity.onDialogResult checks, and there
     * activityName becomes the analytics event name.
     */
    public void showGoToLoginDialog(String activityName) {
        BaseDialogFragment.newInstanceWithActivity(
                0,
                getString(R.string.cancel_task),
                getString(R.string.cancel_task_go_login),
                null,
                R.string.ok,
                R.string.cancel,
                activityName)
                .show(getFragmentManager(), "DIALOG_GO_TO_LOGIN");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // activity stays null for hosts that are not a BaseActivity, and onDetach clears it.
            activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initDependencies();
        super.onCreate(savedInstanceState);
        // Uses the host kept by onAttach.
        analytics = FirebaseAnalytics.getInstance(getBaseActivity());
        // createViewModel runs again on each onCreate.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public T getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here rather than in onCreateView because the binding needs both the inflated view
        // and the view model from onCreate.
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Does nothing while detached.
     */
    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }
}
