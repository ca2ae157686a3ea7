/*
 * Shows the appointment screen with the fragment_appointment layout. It gets its view model from
 * the lifecycle ViewModelProvider through viewModelFactory. That factory and the pager adapter are
 * package-private fields that AppointmentFragmentInjector fills. So the factory must be set before
 * createViewModel is called.
 */
package app.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding.AppointmentBindingBase;
import th.or.galrilix.bhr.R;

public class AppointmentFragment extends BaseFragment<AppointmentBindingBase, AppointmentViewModel> {
    private AppointmentViewModel viewModel;
    ViewModelProvider.Factory viewModelFactory;
    PagerAdapter pagerAdapter;

    @Override
    public AppointmentViewModel createViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment. Repeated calls
        // return the same instance, and the factory is asked only when none is held yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppointmentViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appointment;
    }
}
