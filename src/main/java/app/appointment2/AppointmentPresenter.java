/*
 * Loads appointment quotas for three consecutive months in a chain, then turns them into a
 * per-date list of time ranges and a static slot grid, and finally books a chosen time. loadDates
 * computes three month-end dates and calls loadFirstMonth. Each success handler records its batch
 * and requests the next month, and the third handler calls onLoadComplete. Any failure logs the
 * error, posts an error state and ends loading. initAvailability must run before the first batch
 * arrives, and setSelectedDate before loadDates, because that value is passed to setClinicLct.
 */
package app.appointment2;

import scheduler.SchedulerProvider;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.model.AppointmentQuota;
import app.data.model.PatientProfile;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import logging.ErrorLogger;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class AppointmentPresenter extends BaseViewModel<AppointmentView> {
    /**
     * Gets Result.running when a request starts, Result.success when a batch arrives, and the
     * mapped error on failure; getState exposes it only as LiveData.
     */
    private MutableLiveData<Result> state;
    /**
     * Keyed by the date text exactly as each quota's getNextDate returns it, with values such as
     * "08:30-12:00". It is created once in the constructor and never cleared, so ranges from every
     * load made by this presenter accumulate.
     */
    private HashMap<String, ArrayList<String>> timeRanges;
    /**
     * Replaced by each success handler, so it holds only the most recent month's batch.
     */
    private List<AppointmentQuota> appointments;

    /**
     * Month-end dates built by loadDates for the current, next and following month.
     */
    private String nextDate;

    /**
     * Read by onFirstMonthLoaded and onNextMonthLoaded to start the following request in the
     * chain.
     */
    private String nextOneMonth;
    private String nextTwoMonth;
    /**
     * Scratch values that indexTimeRanges overwrites for each quota; afterwards they hold the last
     * item's values.
     */
    private String dateKey;
    private String doctorId;
    private String startTime;
    private String endTime;
    private String status;
    private ArrayList<String> listTimeRanges;
    /**
     * Static, so one grid is shared by every presenter instance. It is null until initAvailability
     * allocates it, and it is indexed as [year][day][month].
     */
    private static boolean[][][] slots;
    /**
     * Built by onDateSelected and read back by formatDateTime and formatDetailTime.
     */
    private String appointmentDateLabel;
    private String appointmentDateDetail;
    /**
     * Passed to setClinicLct in every quota request that loadDates starts; it stays null unless
     * setSelectedDate runs first.
     */
    private String selectedDate;

    /**
     * Example: insertAt("0830", ":", 1) gives "08:30". An index outside 0 to length-1 inserts
     * nothing, and an empty str returns an empty string.
     */
    public static String insertAt(String str, String strToBeInserted, int index) {

        String substring1 = new String("");
        // copy every character, inserting strToBeInserted right after the one at index
        for (int x = 0; x < str.length(); x++) {
            substring1 += str.charAt(x);

            if (x == index) {
                substring1 += strToBeInserted;
            }
        }

        return substring1;
    }

    public AppointmentPresenter(StoreDao store, SchedulerProvider scheduler) {
        super(store, scheduler);
        state = new MutableLiveData<>();
        timeRanges = new HashMap<>();
    }

    /**
     * A null response is ignored. Code 200 shows success; any other code shows the result's text
     * as an error, so getResult must be non-null in that case.
     */
    private void onBookingResponse(ServiceResponseDto response) {
        if (response != null) {
            if (response.getMessageCode() == 200) {
                getView().showSuccess();
            } else if (response.getMessageCode() == 400) {
                getView().showError(response.getResult().toString());
            } else {
                getView().showError(response.getResult().toString());
            }
        }
    }

    private void onBookingError(Throwable error) {
        ErrorLogger.log(error);
        state.postValue(mapError(error));
    }

    /**
     * Uses the profile's getHn plus the chosen lct, date and time, with lct set as both the oapp
     * and next lct and fixed doctor and staff codes. The reply reaches onBookingResponse on the UI
     * scheduler.
     */
    private void submitBooking(String lct, String date, String time, PatientProfile profile) {
        QueueInfo queueInfo = new QueueInfo();
        queueInfo.setHospitalNumber(profile.getHn());
        queueInfo.setOappLct(lct);
        queueInfo.setNextLct(lct);
        queueInfo.setNextDate(date);
        queueInfo.setNextTime(time);
        queueInfo.setDoctorCode("-99");
        queueInfo.setStaff("-201");

        getDisposables().add(getApiService()
                .addAppointment(queueInfo)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> this.onBookingResponse(response),
                        error -> this.onBookingError(error)));
    }

    private void onSubmitError(Throwable error) {
        ErrorLogger.log(error);
        state.postValue(mapError(error));
    }

    /**
     * Posts success and replaces appointments with the batch, which is empty when the result is
     * null. Only this first month shows the empty list. It then updates the grid and ranges and
     * requests nextOneMonth. The unchecked cast assumes the result is a collection of
     * AppointmentQuota.
     */
    private void onFirstMonthLoaded(String selectedDate, ServiceResponseDto response) {
        state.postValue(Result.success);
        appointments = new ArrayList<>();
        if (response.getResult() != null) {
            appointments.addAll((Collection<AppointmentQuota>) response.getResult());
        }

        if (appointments.size() == 0) {
            getView().showEmptyList(appointments);
        }

        markBookedSlots(appointments);
        indexTimeRanges(appointments);
        loadNextMonth(nextOneMonth, selectedDate);
    }

    /**
     * Logs the failure, reports it as the error state and ends loading.
     */
    private void retryFirstMonth(String nextDate, String selectedDate, Throwable error) {
        ErrorLogger.log(error);
        state.postValue(mapError(error));
        onLoadComplete();
    }

    /**
     * Works like the first-month handler but without the empty-list check; afterwards it requests
     * nextTwoMonth.
     */
    private void onNextMonthLoaded(String selectedDate, ServiceResponseDto response) {
        state.postValue(Result.success);
        appointments = new ArrayList<>();
        if (response.getResult() != null) {
            appointments.addAll((Collection<AppointmentQuota>) response.getResult());
        }
        markBookedSlots(appointments);
        indexTimeRanges(appointments);
        loadTwoMonths(nextTwoMonth, selectedDate);
    }

    /**
     * A failure ends the chain here: the third month is not requested and loading is hidden.
     */
    private void retryNextMonth(String nextDate, String selectedDate, Throwable error) {
        ErrorLogger.log(error);
        state.postValue(mapError(error));
        onLoadComplete();
    }

    /**
     * Last step of the chain: after recording the batch it hides loading.
     */
    private void onTwoMonthsLoaded(ServiceResponseDto response) {
        state.postValue(Result.success);
        appointments = new ArrayList<>();
        if (response.getResult() != null) {
            appointments.addAll((Collection<AppointmentQuota>) response.getResult());
        }
        markBookedSlots(appointments);
        indexTimeRanges(appointments);
        onLoadComplete();
    }

    private void retryTwoMonths(String nextDate, String selectedDate, Throwable error) {
        ErrorLogger.log(error);
        state.postValue(mapError(error));
        onLoadComplete();
    }

    /**
     * Takes the first four characters of start and end and puts a colon after the second, so a
     * start beginning "0830" and an end beginning "1200" give "08:30-12:00". A time shorter than
     * four characters throws.
     */
    private void indexTimeRanges(List<AppointmentQuota> appointments) {
        for (AppointmentQuota item : appointments) {
            dateKey = item.getNextDate();
            doctorId = item.getTimeSpan();
            startTime = item.getStartTime();
            endTime = item.getEndTime();
            status = item.getQuota();

            String firstTime = startTime.substring(0, 4);
            String lastTime = endTime.substring(0, 4);

            String timeRange = insertAt(firstTime, ":", 1) + "-" + insertAt(lastTime, ":", 1);

            // A new list starts only when the date has no entry yet. Otherwise the date's
            // existing list is reused.
            listTimeRanges = timeRanges.get(dateKey);
            if (listTimeRanges == null) {
                listTimeRanges = new ArrayList<>();
            }

            // Only quotas whose getQuota is not "0" are stored. A date whose quotas are all "0"
            // gets no entry, and onDateSelected then passes null for it.
            if (!status.equals("0")) {
                timeRanges.put(dateKey, listTimeRanges);
                timeRanges.get(dateKey).add(timeRange);
            }
        }
    }

    /**
     * For each quota whose getQuota is not "0", splits its date on "/" as year, month and day and
     * sets that cell to false. For example "2024/05/17" clears slots[2024][17][5]. It needs
     * initAvailability first and a year below 2102, a day below 36 and a month below 14, or the
     * write throws. It returns the same static array.
     */
    private boolean[][][] markBookedSlots(List<AppointmentQuota> list) {
        int year = 0;
        int day = 0;
        int month = 0;
        for (AppointmentQuota appointment : list) {
            if (!appointment.getQuota().equals("0")) {
                String[] parts = appointment.getNextDate().split("/");
                day = Integer.parseInt(parts[2]);
                month = Integer.parseInt(parts[1]);
                year = Integer.parseInt(parts[0]);
                slots[year][day][month] = false;
            }
        }
        return slots;
    }

    public boolean[][][] getSlotAvailability() {
        return slots;
    }

    /**
     * Turns loading on and allocates a new grid of 2102 years by 36 days by 14 months. Every cell
     * is set true except day index 35 and month index 13, which keep the default false. Calling it
     * again discards all marks from earlier loads.
     */
    public void initAvailability() {
        setLoading(true);
        slots = new boolean[32 + 2070][36][14];
        for (int i = 0; i < 32 + 2070; i++) {
            for (int j = 0; j < 35; j++) {
                for (int k = 0; k < 13; k++) {
                    slots[i][j][k] = true;
                }
            }
        }
    }

    /**
     * Does nothing without a network. Splits the current date on "-" into year and month and
     * builds three "year/month/last" strings, with the last part from DateUtils.daysInMonth. For
     * year "2024" and month "05" this gives "2024/05/…", "2024/6/…" and "2024/7/…". Only the first
     * keeps the month text as it was given; the other two use an unpadded number.
     */
    public void loadDates() {
        if (NetworkUtils.isNetworkAvailable()) {
            String date = DateUtils.getCurrentDate();
            String[] dateAry = date.split("-");
            String year = dateAry[0];
            String month = dateAry[1];

            // November and December roll the later months into the next year: November gives
            // December then January, and December gives January then February.
            if (month.equals("11")) {
                nextDate = year + "/" + month + "/" + DateUtils.daysInMonth(Integer.parseInt(month), Integer.parseInt(year));
                nextOneMonth = year + "/" + (Integer.parseInt(month) + 1) + "/" + DateUtils.daysInMonth(Integer.parseInt(month) + 1, Integer.parseInt(year));
                nextTwoMonth = (Integer.parseInt(year) + 1) + "/1/" + DateUtils.daysInMonth(1, Integer.parseInt(year) + 1);
            } else if (month.equals("12")) {
                nextDate = year + "/" + month + "/" + DateUtils.daysInMonth(Integer.parseInt(month), Integer.parseInt(year));
                nextOneMonth = (Integer.parseInt(year) + 1) + "/1/" + DateUtils.daysInMonth(1, Integer.parseInt(year) + 1);
                nextTwoMonth = (Integer.parseInt(year) + 1) + "/2/" + DateUtils.daysInMonth(2, Integer.parseInt(year) + 1);

            } else {
                nextDate = year + "/" + month + "/" + DateUtils.daysInMonth(Integer.parseInt(month), Integer.parseInt(year));
                nextOneMonth = year + "/" + (Integer.parseInt(month) + 1) + "/" + DateUtils.daysInMonth(Integer.parseInt(month) + 1, Integer.parseInt(year));
                nextTwoMonth = year + "/" + (Integer.parseInt(month) + 2) + "/" + DateUtils.daysInMonth(Integer.parseInt(month) + 2, Integer.parseInt(year));
            }
            Log.d("DATECALLAPI", "nextDate " + nextDate);
            Log.d("DATECALLAPI", "nextOneMonth " + nextOneMonth);
            Log.d("DATECALLAPI", "nextTwoMonth " + nextTwoMonth);

            loadFirstMonth(nextDate, selectedDate);
        }
    }

    /**
     * Posts running and requests quotas for the given end date and clinic value. Success continues
     * through onFirstMonthLoaded, and failure ends the chain.
     */
    public void loadFirstMonth(String nextDate, String selectedDate) {
        state.postValue(Result.running);

        ClinicInfo clinicInfo = new ClinicInfo();
        clinicInfo.setClinicLct(selectedDate);
        clinicInfo.setNextDate(nextDate);

        getDisposables().add(getApiService()
                .getAppointmentQuota(clinicInfo)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        response -> this.onFirstMonthLoaded(selectedDate, response),
                        error -> this.retryFirstMonth(nextDate, selectedDate, error)));

    }

    /**
     * Second request of the chain; success leads to loadTwoMonths through onNextMonthLoaded.
     */
    public void loadNextMonth(String nextDate, String selectedDate) {
        state.postValue(Result.running);

        ClinicInfo clinicInfo = new ClinicInfo();
        clinicInfo.setClinicLct(selectedDate);
        clinicInfo.setNextDate(nextDate);

        getDisposables().add(getApiService()
                .getAppointmentQuota(clinicInfo)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        response -> this.onNextMonthLoaded(selectedDate, response),
                        error -> this.retryNextMonth(nextDate, selectedDate, error)));
    }

    /**
     * Third and last request; success and failure both end in onLoadComplete.
     */
    public void loadTwoMonths(String nextDate, String selectedDate) {
        state.postValue(Result.running);

        ClinicInfo clinicInfo = new ClinicInfo();
        clinicInfo.setClinicLct(selectedDate);
        clinicInfo.setNextDate(nextDate);

        getDisposables().add(getApiService()
                .getAppointmentQuota(clinicInfo)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        response -> this.onTwoMonthsLoaded(response),
                        error -> this.retryTwoMonths(nextDate, selectedDate, error)));
    }

    public void startLoading() {
        getView().showLoading();
    }

    /**
     * Runs at the end of the chain or on any failure. It hides the view's spinner and clears the
     * loading flag that initAvailability set.
     */
    public void onLoadComplete() {
        getView().hideLoading();
        setLoading(false);
    }

    /**
     * Before any date is selected, the label is null and the text starts with "null".
     */
    public String formatDateTime(String time) {
        return appointmentDateLabel + " เวลา " + time;
    }

    /**
     * Works like formatDateTime but uses the detail text and a line break, and trims the time
     * first.
     */
    public String formatDetailTime(String time) {
        return appointmentDateDetail + "\nเวลา " + time.trim();
    }

    public void setSelectedDate(String date) {
        this.selectedDate = date;
    }

    /**
     * Posts running, then for each patient profile that observeStatus emits it submits the
     * booking. A failure here is logged and posted as an error, and nothing is sent.
     */
    public void bookAppointment(String lct, String date, String time) {
        state.postValue(Result.running);
        getDisposables().add(getApiService()
                .observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        patientProfile -> this.submitBooking(lct, date, time, patientProfile),
                        error -> this.onSubmitError(error)));
    }

    public void onDateSelected(CalendarDay calendarDay, TimesListener listener) {
        // Adds 543 to the calendar year for display, so 2024 becomes 2567.
        int yearTH = calendarDay.getYear() + 543;
        appointmentDateLabel = "วันนัดหมาย " + calendarDay.getDay() + " "
                + DateUtils.getThaiMonthName(DateUtils.padTwoDigitsText(String.valueOf(calendarDay.getMonth()))) + " "
                + yearTH;
        appointmentDateDetail = "วันที่ " + calendarDay.getDay() + " "
                + DateUtils.getThaiMonthName(DateUtils.padTwoDigitsText(String.valueOf(calendarDay.getMonth()))) + " "
                + yearTH;

        // Built as year/month/day through the two DateUtils pad helpers; it must match the
        // getNextDate text used as keys in timeRanges exactly, or the lookup finds nothing.
        String key = calendarDay.getYear() + "/" + DateUtils.padTwoDigitsText(String.valueOf(calendarDay.getMonth())) + "/" + DateUtils.padTwoDigits(String.valueOf(calendarDay.getDay()));
        ArrayList<String> dateTimes = timeRanges.get(key);
        // The listener gets null when the day has no stored ranges.
        listener.onTimesLoaded(dateTimes);
    }

    public LiveData<Result> getState() {
        return this.state;
    }
}
