/*
 * Shows one appointment's details. onCreate binds the injected AppointmentPresenter to this view
 * and to the layout binding, asks it to load the appointment named by the appointmentId extra, and
 * observes its LiveData so that each Appointment delivered is put into the binding. A toolbar with
 * an up arrow finishes the activity, and analytics records screen views and contact presses.
 */
package th.or.galrilix.bhr.ui.appointment.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.appointment.detail.AppointmentDetailView;
import app.appointment.AppointmentPresenter;
import app.base.BaseActivity;
import app.data.model.Appointment;
import app.databinding.CardDetailBinding;
import logging.ErrorLogger;

import th.or.galrilix.bhr.R;

public class AppointmentDetailActivity extends BaseActivity<CardDetailBinding, AppointmentPresenter> implements AppointmentDetailView {

    /**
     * Filled by AppointmentDetailInjector.injectViewModel. onCreate calls it directly, so it must
     * be set by then. createViewModel hands the same instance to BaseActivity.
     */
    AppointmentPresenter viewModel11;
    /**
     * Holds the layout binding, not a presenter, and is assigned in onCreate from getBinding().
     */
    private CardDetailBinding presenter;

    @Override
    public AppointmentPresenter createViewModel() {
        return viewModel11;
    }

    @Override
    public void handleError(Throwable throwable) {
        ErrorLogger.log(throwable, "handleError: ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getBinding();
        viewModel11.setView(this);
        presenter.setPresenter(viewModel11);

        // getStringExtra returns null when the extra is missing, and that null is passed on to
        // loadAppointment unchecked.
        String appointmentId = getIntent().getStringExtra("appointmentId");

        viewModel11.loadAppointment(appointmentId);

        setupToolbar();

        LiveData<Appointment> appointmentLiveData = viewModel11.getAppointmentLiveData();
        // The load is requested before observing. LiveData delivers its latest value on
        // subscription, so a result that is already set is not missed. Updates stop when this
        // activity's lifecycle ends.
        observeAppointment(appointmentLiveData);
    }


    private void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.appointment_detail);
        }
        // Both the navigation icon and the up arrow close the screen through finish().
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void observeAppointment(LiveData<Appointment> appointmentLiveData) {
        appointmentLiveData.observe(this, this::presentAppointment);
    }

    private void presentAppointment(Appointment appointment) {
        presenter.setModel(appointment);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported as AppointmentDetail on every resume, not only on first creation.
        getAnalytics().setCurrentScreen(this, "AppointmentDetail", null);
    }

    @Override
    public void onContactPressed() {
        Bundle params = new Bundle();
        params.putString("press_contact", "");
        // Logs an appointment event that carries a press_contact parameter.
        getAnalytics().logEvent("appointment", params);
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_detail;
    }
}
