package app.appointment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.appointment.detail.AppointmentDetailView;
import app.base.BaseViewModel;
import app.data.model.Appointment;
import app.store.StoreDao;

import scheduler.SchedulerProvider;
import th.or.galrilix.bhr.R;

/**
 * Presenter of the appointment detail screen: loads one stored appointment by id and publishes it
 * through appointmentLiveData, and formats the texts the detail binding asks it for.
 */
public class AppointmentPresenter extends BaseViewModel<AppointmentDetailView> {

    private final MutableLiveData<Appointment> appointmentLiveData = new MutableLiveData<>();

    public AppointmentPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * Reads the stored appointment with this id. Loading is set until the read ends either way.
     */
    public void loadAppointment(String appointmentId) {
        setLoading(true);
        getDisposables().add(getApiService().observeItem(appointmentId)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onAppointmentLoaded, this::onAppointmentError));
    }

    private void onAppointmentLoaded(Appointment appointment) {
        setLoading(false);
        appointmentLiveData.setValue(appointment);
    }

    private void onAppointmentError(Throwable throwable) {
        setLoading(false);
        getView().handleError(throwable);
    }

    public LiveData<Appointment> getAppointmentLiveData() {
        return appointmentLiveData;
    }

    /**
     * Reports the press to the screen, then opens the dialer with the number. When no app
     * handles ACTION_DIAL a toast is shown instead.
     */
    public void onCallClicked(String phoneNo, Context context) {
        getView().onContactPressed();
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNo));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.warn_no_dial, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The preparation text, or "-" (the default empty text) when there is none.
     */
    public String formatPrepare(String prepare) {
        if (TextUtils.isEmpty(prepare)) {
            return "-";
        }
        return prepare;
    }

    public String formatDoctor(String doctor, Context context) {
        if (TextUtils.isEmpty(doctor)) {
            return context.getString(R.string.undefine_doctor);
        }
        return doctor;
    }

    /**
     * The clinic, then the place in brackets on a new line, or the default text when there is
     * no clinic.
     */
    public String formatClinicLocation(String clinic, String location, Context context) {
        if (TextUtils.isEmpty(clinic)) {
            return context.getString(R.string.default_empty_text);
        }
        StringBuilder builder = new StringBuilder(clinic);
        if (!TextUtils.isEmpty(location)) {
            builder.append("\n( ").append(location).append(" )");
        }
        return builder.toString();
    }
}
