/*
 * Lets the user pick a date and a time slot for an online appointment in one room, then confirm
 * and book it through AppointmentPresenter. onViewCreated wires the toolbar, the bottom navigation
 * badge, the room header and the calendar. The presenter supplies a per-day boolean table that
 * shouldDecorate reads to either disable a day or mark it selected. Tapping a day highlights it,
 * asks the presenter for its times and opens a bottom sheet whose list calls back onTimeSelected.
 * Confirmation then runs through dialogs whose button results reach onDialogResult keyed by dialog
 * tag; selectedDate, selectedTime and endTime carry the choice between these steps.
 */
package app.appointment2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import dialog.DialogButtons;

import app.databinding.AbstractCalendarBinding;

import app.base.BaseFragment;
import app.base.BaseDialogFragment;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import app.data.model.AppointmentQuota;

import app.util.DateUtils;
import app.util.Result;
import app.util.SnackbarUtils;

import appointment.room.AppointmentRoomView;

import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.utils.firebaseMessage.MyFirebaseMessagingService;
import th.or.galrilix.bhr.utils.firebaseMessage.NotificationListener;

public class AppointmentOnlineFragment extends BaseFragment<AbstractCalendarBinding, AppointmentPresenter> implements AppointmentView, DayViewDecorator, OnDateSelectedListener, TitleFormatter, TimeSlotListener, DialogButtons, NotificationListener {
    /**
     * Argument keys written by newInstance and read back in onCreate; the two must stay the same.
     */
    private static final String KEY_ROOM_DETAIL = "KEY_ROOM_DETAIL";
    private static final String SHOW_BADGE = "ShowBadge";
    public static final String TAG = AppointmentOnlineFragment.class.getSimpleName();
    /**
     * Static, so every instance shares it; it must be set through setHostListener before
     * closeFragment or showNotificationBadge runs, because both call it directly.
     */
    private static AppointmentRoomView hostListener;
    private AbstractCalendarBinding binding61;
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    TimesListener callBackTimes;
    private String confirmDialogTag = "DIALOG_CONFIRM_APPOINTMENT_ONLINE";
    private String doctorName;
    private String emptyDateDialogTag = "DIALOG_EMPTY_DATE_ALERT";
    private String endTime;
    private String failDialogTag = "DIALOG_UNSUCCESS_APPOINTMENT_ONLINE";
    private String floorName;
    private DateDecorator highlightDecorator;
    /**
     * Must be assigned before onCreate, which calls setView on it; createViewModel hands back this
     * same object.
     */
    AppointmentPresenter presenter;
    /**
     * Filled from the arguments in onCreate; populateRoomDetail reads four entries in a fixed
     * order: id, doctor name, room name, floor.
     */
    private String roomDetail[];
    private String roomId;
    private String roomName;
    /**
     * The last tapped day, null until the first tap; onDialogResult builds the booking date from
     * it.
     */
    private CalendarDay selectedDate;
    private int selectedMode = 2;
    private int selectedNavigation;
    /**
     * Handed to each new TimeSlotAdapter together with selectedTimeIndex, so a reopened list
     * receives the earlier pick.
     */
    private String selectedTime;
    private int selectedTimeIndex;
    private boolean showBadge;
    private String showTime;
    private String successDialogTag = "DIALOG_SUCCESS_APPOINTMENT_ONLINE";
    private View tvNotificationCount;
    private TimeSlotAdapter viewAdapter;

    /**
     * The confirm button is enabled only after a time is picked (onTimeSelected); any date tap or
     * month change disables it again.
     */
    private void enableConfirmButton() {
        binding61.actionButton.setEnabled(true);
        binding61.actionButton.setTextColor(getResources().getColor(th.or.galrilix.bhr.R.color.colorPrimary));
        binding61.actionButton.setBackgroundDrawable(getResources().getDrawable(th.or.galrilix.bhr.R.drawable.button_background_primary));
    }

    private void disableConfirmButton() {
        binding61.actionButton.setEnabled(false);
        binding61.actionButton.setTextColor(getResources().getColor(th.or.galrilix.bhr.R.color.colorPrimaryDark));
        binding61.actionButton.setBackgroundDrawable(getResources().getDrawable(th.or.galrilix.bhr.R.drawable.button_background_white));
    }

    /**
     * Counts the selected dates whose getMonth() equals the current date's getMonth(). The alert shows only when
     * there are none.
     */
    private void showEmptyDateAlert() {
        List arrayList = new ArrayList();
        // The selected dates include the days that shouldDecorate marked selected because their
        // table entry was false.
        for (CalendarDay next : binding61.calendarView.getSelectedDates()) {
            if (next.getMonth() == binding61.calendarView.getCurrentDate().getMonth()) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("empty_first_calendar", "");
            getAnalytics().logEvent("appointment_online_calendar", bundle);
            // Results for emptyDateDialogTag match none of the tagged cases in onDialogResult and
            // return false.
            BaseDialogFragment.newInstanceWithCenterTitle(0, null, getString(th.or.galrilix.bhr.R.string.title_alert), null, getString(th.or.galrilix.bhr.R.string.alert_empty_date_enable), th.or.galrilix.bhr.R.string.ok, 0).showWithTarget(this, this.emptyDateDialogTag);
        } else {
            arrayList.clear();
        }
    }

    private String formatAlertTime(String str) {
        // Takes the text after the newline-and-label marker, then the part after the hyphen, which
        // is the end of a range such as "09:00-09:30 น.".
        String[] split = str.split("\nเวลา ")[1].split("-");
        long endMillis = 0;
        // Both branches yield milliseconds after midnight: on API 26 and later, LocalTime's
        // toSecondOfDay() times 1000; on older versions, SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= 26) {
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
            endMillis = LocalTime.parse(split[1].split("น.")[0].trim(), ofPattern).toSecondOfDay() * 1000;
        } else {
            // If parsing fails, the exception is swallowed and endMillis stays 0.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                // With UTC, getTime() equals the milliseconds after midnight; a local zone would
                // shift the value by its offset.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                endMillis = simpleDateFormat.parse(split[1].split("น.")[0].trim()).getTime();
            } catch (Exception unused) {
            }
        }
        // 30 minutes before the parsed time
        long alertMillis = endMillis - 1800000;
        // 09:30 gives 34,200,000 ms; minus 1,800,000 leaves 32,400,000, so hours are 9 and minutes
        // are 540 - 540 = 0, giving "09:00".
        return String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(alertMillis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(alertMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(alertMillis))));
    }

    private void setupNotificationBadge() {
        // Takes the menu view as the navigation view's first child and puts the badge on its
        // second item, index 1.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding61.navigationView.getChildAt(0);
        LayoutInflater from = LayoutInflater.from(getContext());
        BottomNavigationItemView view = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        this.tvNotificationCount = from.inflate(th.or.galrilix.bhr.R.layout.notification_badge, view, true).findViewById(th.or.galrilix.bhr.R.id.notifications_badge);
        if (this.showBadge) {
            this.tvNotificationCount.setVisibility(View.VISIBLE);
            this.showBadge = true;
        } else {
            this.tvNotificationCount.setVisibility(View.GONE);
            this.showBadge = false;
        }
        new MyFirebaseMessagingService().setNotificationListener(this);
        // Each item tap goes through handleNavigationItem.
        binding61.navigationView.setOnNavigationItemSelectedListener(menuItem -> handleNavigationItem(menuItem));
    }

    private void setupCalendar() {
        // Stays hidden until hideLoading makes it visible.
        binding61.calendarView.setVisibility(View.GONE);
        binding61.calendarView.setSelectionMode(this.selectedMode);
        // This fragment is itself the availability decorator: shouldDecorate reads the presenter
        // table, and decorate disables the days it matches.
        binding61.calendarView.addDecorator(this);
        binding61.calendarView.setOnDateChangedListener(this);
        binding61.calendarView.setTitleFormatter(this);
        // Swipe paging is off, and the minimum and maximum dates bound which months can be
        // reached.
        binding61.calendarView.setPagingEnabled(false);
        binding61.calendarView.state().edit().setMinimumDate(DateUtils.getCurrentCalendarDay()).setMaximumDate(DateUtils.getMaxCalendarDay()).commit();
        binding61.calendarView.setOnMonthChangedListener((materialCalendarView, day) -> onMonthChanged(materialCalendarView, day));
        // Order kept: initAvailability first, then loadDates.
        this.presenter.initAvailability();
        this.presenter.loadDates();
        // Builds the bottom sheet and callBackTimes; setupDismissListener, called after this in
        // onViewCreated, needs the sheet to exist.
        setupBottomSheet();
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding61.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(th.or.galrilix.bhr.R.string.title_appointment_online));
        }
        binding61.toolbarInclude.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
    }

    private void setupTimeCallback(final View view) {
        // The lambda captures the sheet's view, so each delivered time list lands in that sheet's
        // RecyclerView.
        callBackTimes = times -> showTimeList(view, times);
    }

    /**
     * Returns true for the five known items so they show as selected. Only the appointment item
     * opens nothing, and opening the queue tab also clears the badge.
     */
    private boolean handleNavigationItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case th.or.galrilix.bhr.R.id.navigation_history:
                selectedNavigation = th.or.galrilix.bhr.R.id.navigation_history;
                openMainTab(th.or.galrilix.bhr.R.id.navigation_history);
                return true;
            case th.or.galrilix.bhr.R.id.navigation_appointment:
                selectedNavigation = th.or.galrilix.bhr.R.id.navigation_appointment;
                return true;
            case th.or.galrilix.bhr.R.id.navigation_queue:
                selectedNavigation = th.or.galrilix.bhr.R.id.navigation_queue;
                openMainTab(th.or.galrilix.bhr.R.id.navigation_queue);
                this.tvNotificationCount.setVisibility(View.GONE);
                this.showBadge = false;
                return true;
            case th.or.galrilix.bhr.R.id.navigation_allergic:
                selectedNavigation = th.or.galrilix.bhr.R.id.navigation_allergic;
                openMainTab(th.or.galrilix.bhr.R.id.navigation_allergic);
                return true;
            case th.or.galrilix.bhr.R.id.navigation_privileges:
                selectedNavigation = th.or.galrilix.bhr.R.id.navigation_privileges;
                openMainTab(th.or.galrilix.bhr.R.id.navigation_privileges);
                return true;
            default:
                return false;
        }
    }

    /**
     * A month change clears the time text and the highlight and disables confirm, so a choice from
     * another month cannot be confirmed. day is the newly shown month, and the alert appears when
     * it has no selected days.
     */
    private void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay day) {
        this.binding61.dateTimeText.setVisibility(View.GONE);
        this.binding61.calendarView.removeDecorator(this.highlightDecorator);
        disableConfirmButton();
        ArrayList arrayList = new ArrayList();
        for (CalendarDay next : materialCalendarView.getSelectedDates()) {
            if (next.getMonth() == day.getMonth()) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("press_empty_calendar", "");
            getAnalytics().logEvent("appointment_online_calendar", bundle);
            BaseDialogFragment.newInstanceWithCenterTitle(0, null, getString(th.or.galrilix.bhr.R.string.title_alert), null, getString(th.or.galrilix.bhr.R.string.alert_empty_date_enable), th.or.galrilix.bhr.R.string.ok, 0).showWithTarget(this, this.emptyDateDialogTag);
            return;
        }
        arrayList.clear();
    }

    private void onNavigateUp(View view) {
        getFragmentManager().popBackStack();
    }

    private void showTimeList(View view, ArrayList<String> arrayList) {
        // Builds a new adapter on every delivery, passing the earlier time and index so it can
        // reflect the previous pick.
        this.viewAdapter = new TimeSlotAdapter(this, arrayList, this.selectedTime, this.selectedTimeIndex);
        RecyclerView recyclerView = view.findViewById(th.or.galrilix.bhr.R.id.list_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(this.viewAdapter);
    }

    /**
     * Observed from presenter.getState() in onViewCreated. FAILED shows the server message only
     * when it is not empty, UNAVAILABLE and SERVER_ERRORS show fixed strings, and null or any
     * other status shows nothing.
     */
    private void showError(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                SnackbarUtils.showSnackbar(binding61.getRoot(), result.getMessage());
            } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                SnackbarUtils.showSnackbar(binding61.getRoot(), getString(th.or.galrilix.bhr.R.string.connection_problem));
            } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                SnackbarUtils.showSnackbar(binding61.getRoot(), getString(th.or.galrilix.bhr.R.string.cannot_connect_server));
            }
        }
    }

    /**
     * Touches views, so it must run on the UI thread; showBadgeOnUiThread posts it there.
     */
    private void showNotificationBadge() {
        tvNotificationCount.setVisibility(View.VISIBLE);
        showBadge = true;
        hostListener.setBadgeVisible(true);
    }

    /**
     * Removes the day highlight when the sheet closes; highlightDecorator is null before the first
     * tap, hence the check.
     */
    private void onBottomSheetDismissed(DialogInterface dialogInterface) {
        DateDecorator decorator = highlightDecorator;
        if (decorator != null) {
            binding61.calendarView.removeDecorator(decorator);
        }
    }

    /**
     * roomDetail must hold the four entries that populateRoomDetail reads; showBadge sets the
     * starting badge state.
     */
    public static AppointmentOnlineFragment newInstance(String[] roomDetail, boolean showBadge) {
        AppointmentOnlineFragment calendarFragment = new AppointmentOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(KEY_ROOM_DETAIL, roomDetail);
        bundle.putBoolean(SHOW_BADGE, showBadge);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    private void setupBottomSheet() {
        bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext());
        // Inflated against headerLayout for its layout params but not attached, because the bottom
        // sheet takes the view as its content.
        View inflate = getLayoutInflater().inflate(th.or.galrilix.bhr.R.layout.calendar_appointmentonline_bottomsheet, binding61.headerLayout, false);
        bottomSheet.setContentView(inflate);
        // Back press and outside taps cannot close the sheet; onTimeSelected dismisses it.
        bottomSheet.setCancelable(false);
        setupTimeCallback(inflate);
    }

    private void scrollToBottom(ScrollView scrollView) {
        // Scrolls by the gap between the last child's bottom plus bottom padding and the visible
        // bottom. For example, child bottom 1500, scrollY 200, height 1000 and no padding scroll
        // by 300.
        scrollView.smoothScrollBy(0, scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() + scrollView.getPaddingBottom() - (scrollView.getScrollY() + scrollView.getHeight()));
    }

    private void showBadgeOnUiThread() {
        getActivity().runOnUiThread(() -> showNotificationBadge());
    }

    public static void setHostListener(AppointmentRoomView appointmentRoomView) {
        hostListener = appointmentRoomView;
    }

    private void setupDismissListener() {
        bottomSheet.setOnDismissListener(dialogInterface -> onBottomSheetDismissed(dialogInterface));
    }

    private void populateRoomDetail() {
        // presenter.setSelectedDate receives the room id; each entry is also shown in the header
        // through the binding.
        roomId = roomDetail[0];
        presenter.setSelectedDate(roomId);
        doctorName = roomDetail[1];
        binding61.setTitle(doctorName);
        roomName = roomDetail[2];
        binding61.setSubtitle(roomName);
        floorName = roomDetail[3];
        binding61.setFooter(floorName);
    }

    /**
     * Logs the tap, opens MainActivity with SELECTED_TAB set to the tapped item's id, then
     * finishes the current activity.
     */
    private void openMainTab(int tabId) {
        Bundle bundle = new Bundle();
        bundle.putString("press_bottomNav_calendar", "");
        getAnalytics().logEvent("appointment_online_calendar", bundle);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(67108864);
        intent.putExtra("SELECTED_TAB", tabId);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The presenter's array must cover every getYear(), getDay() and getMonth() index within the range set in
        // setupCalendar.
        if (!this.presenter.getSlotAvailability()[day.getYear()][day.getDay()][day.getMonth()]) {
            // Days whose entry is false are marked selected, and showEmptyDateAlert and
            // onMonthChanged count them. Days whose entry is true return true and are disabled by
            // decorate.
            this.binding61.calendarView.setDateSelected(day, true);
        }
        return this.presenter.getSlotAvailability()[day.getYear()][day.getDay()][day.getMonth()];
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay day, boolean selected) {
        Bundle bundle = new Bundle();
        bundle.putString("press_selectdate_calendar", "");
        getAnalytics().logEvent("appointment_online_calendar", bundle);
        binding61.dateTimeText.setVisibility(View.GONE);
        disableConfirmButton();
        // Only a different day replaces the highlight: the old decorator is removed and a new
        // DateDecorator is added. Tapping the same day again keeps the existing one.
        CalendarDay previousDate = selectedDate;
        if (previousDate != null && !previousDate.equals(day)) {
            binding61.calendarView.removeDecorator(highlightDecorator);
        }
        CalendarDay currentDate = selectedDate;
        if (currentDate == null) {
            selectedDate = day;
            DateDecorator decorator = new DateDecorator(th.or.galrilix.bhr.R.color.whiteTrans50, day);
            highlightDecorator = decorator;
            binding61.calendarView.addDecorator(decorator);
        } else if (currentDate != null && !currentDate.equals(day)) {
            selectedDate = day;
            DateDecorator decorator = new DateDecorator(th.or.galrilix.bhr.R.color.whiteTrans50, day);
            highlightDecorator = decorator;
            binding61.calendarView.addDecorator(decorator);
        }
        // callBackTimes comes from setupBottomSheet, so the times it receives fill the sheet's
        // list shown on the next line.
        presenter.onDateSelected(day, callBackTimes);
        bottomSheet.show();
    }

    public void closeFragment() {
        // Hands the current badge state back to the host before leaving.
        hostListener.setBadgeVisible(showBadge);
        getFragmentManager().popBackStack();
    }

    @Override
    public AppointmentPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void showEmptyList(List<AppointmentQuota> list) {
        // Only an empty quota list triggers the empty-date check.
        if (list.size() == 0) {
            showEmptyDateAlert();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments fill roomDetail and showBadge, which onViewCreated uses later.
        this.presenter.setView(this);
        if (getArguments() != null) {
            this.roomDetail = getArguments().getStringArray(KEY_ROOM_DETAIL);
            this.showBadge = getArguments().getBoolean(SHOW_BADGE);
        }
    }

    @Override
    public void hideLoading() {
        binding61.calendarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void decorate(DayViewFacade facade) {
        // Every day that shouldDecorate matches becomes unselectable.
        facade.setDaysDisabled(true);
    }

    @Override
    public void onTimeSelected(String time, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("press_selecttime_calendar", "");
        getAnalytics().logEvent("appointment_online_calendar", bundle);
        binding61.dateTimeText.setVisibility(View.VISIBLE);
        selectedTime = time;
        selectedTimeIndex = index;
        // showTime is the text under the calendar; endTime feeds the confirm and success dialogs
        // and formatAlertTime.
        showTime = presenter.formatDateTime(time);
        endTime = presenter.formatDetailTime(time);
        binding61.dateTimeText.setText(showTime);
        bottomSheet.dismiss();
        // Puts back the highlight that the dismiss listener removes when the sheet closes.
        binding61.calendarView.addDecorator(highlightDecorator);
        enableConfirmButton();
        scrollToBottom(binding61.scrollView);
    }

    @Override
    public void showLoading() {
        // Builds the confirm dialog from doctorName and endTime; its buttons come back to
        // onDialogResult under confirmDialogTag.
        BaseDialogFragment.newInstanceWithCenterTitle(0, null, getString(th.or.galrilix.bhr.R.string.title_appointment_confirm), null, getString(th.or.galrilix.bhr.R.string.confirm_appointmentonline, doctorName, endTime), th.or.galrilix.bhr.R.string.ok, th.or.galrilix.bhr.R.string.cancel).showWithTarget(this, confirmDialogTag);
    }

    @Override
    public void onMessagePushNotification() {
        showBadgeOnUiThread();
    }

    @Override
    public void showError(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("press_reserve_calendar", "repeat");
        getAnalytics().logEvent("appointment_online_calendar", bundle);
        // Uses failDialogTag; pressing OK on it only logs, in onDialogResult.
        BaseDialogFragment.newInstance(0, null, null, str, th.or.galrilix.bhr.R.string.ok, 0).showWithTarget(this, failDialogTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "appointment_online_calendar", null);
    }

    @Override
    public void showSuccess() {
        StringBuilder sb = new StringBuilder();
        sb.append(getString(th.or.galrilix.bhr.R.string.confirm_appointmentonline, doctorName, endTime));
        sb.append("\n");
        // formatAlertTime parses endTime, so endTime must contain the marker followed by a
        // start-end range.
        sb.append(getString(th.or.galrilix.bhr.R.string.alert_appointment_success, formatAlertTime(endTime)));
        BaseDialogFragment.newInstanceWithCenterTitle(0, null, getString(th.or.galrilix.bhr.R.string.title_process_appointment_success), null, sb.toString(), th.or.galrilix.bhr.R.string.ok, 0).showWithTarget(this, successDialogTag);
    }

    @Override
    public CharSequence format(CalendarDay day) {
        // Indexed by getMonth() - 1, so months are taken as 1 to 12 and the array needs twelve
        // entries.
        String[] stringArray = getResources().getStringArray(th.or.galrilix.bhr.R.array.calendar_months_arrays);
        // Year shown in the Thai Buddhist era
        return new SpannableStringBuilder().append(stringArray[day.getMonth() - 1]).append(" ").append(String.valueOf(day.getYear() + 543));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Stored before any setup call, because every setup method uses binding61.
        this.binding61 = getBinding();
        binding61.setAction(this.presenter);
        setupNotificationBadge();
        setupToolbar();
        populateRoomDetail();
        // populateRoomDetail gives the presenter the room id before loadDates runs here.
        // setupCalendar creates the bottom sheet, so it must come before setupDismissListener.
        setupCalendar();
        setupDismissListener();
        presenter.getState().observe(getViewLifecycleOwner(), result -> showError(result));
    }

    @Override
    public boolean onDialogResult(String str, int i, Bundle bundle) {
        // Dispatches by button and tag. OK on confirm books, Cancel on confirm logs, OK on success
        // sets a result and finishes the activity, and OK on fail logs. Anything else, including
        // the empty-date alert, returns false.
        if (i == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() && confirmDialogTag.equals(str)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("press_confirm_calendar", "ok");
            getAnalytics().logEvent("appointment_online_calendar", bundle2);
            // The date joins getYear(), getMonth() and getDay() with hyphens and no zero padding. The time takes the
            // start of selectedTime: "09:30-10:00" gives "093000".
            presenter.bookAppointment(roomId, selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay(), selectedTime.split("-")[0].split(":")[0] + selectedTime.split("-")[0].split(":")[1] + "00");
            return true;
        } else if (i != DialogButtons.DialogButton.BUTTON_NEGATIVE.getValue() || !confirmDialogTag.equals(str)) {
            if (i == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() && successDialogTag.equals(str)) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("press_confirm_calendar", "success");
                getAnalytics().logEvent("appointment_online_calendar", bundle3);
                getActivity().setResult(-1, new Intent());
                getActivity().finish();
                return true;
            } else if (i != DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() || !failDialogTag.equals(str)) {
                return false;
            } else {
                Bundle bundle4 = new Bundle();
                bundle4.putString("press_confirm_calendar", "unsuccess");
                getAnalytics().logEvent("appointment_online_calendar", bundle4);
                return true;
            }
        } else {
            Bundle bundle5 = new Bundle();
            bundle5.putString("press_confirm_calendar", "cancel");
            getAnalytics().logEvent("appointment_online_calendar", bundle5);
            return true;
        }
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return th.or.galrilix.bhr.R.layout.fragment_appointment_online_calendar;
    }
}
