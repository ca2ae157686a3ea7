/*
 * Shows the patient's online appointment rooms as a sorted list and opens a room's detail fragment
 * when one is tapped. The view model must be injected before onCreate, where this fragment
 * registers itself as the view model's view. onViewCreated wires the badge, toolbar and LiveData
 * observer, then starts the first load. The view model calls back through AppointmentRoomView, and
 * state changes arrive as Result values. Bottom navigation tabs other than appointments restart
 * MainActivity on the chosen tab. A badge on the second navigation item is driven by the
 * "ShowBadge" argument, push notifications and the queue tab, and its state is mirrored to a
 * static badgeController.
 */
package appointment.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.List;

import app.appointment2.AppointmentOnlineFragment;
import app.base.BaseFragment;
import app.databinding.RoomListBinding;
import listener.ApmCardListener;
import app.data.model.AppointmentRoom;
import app.payment.flow.PaymentFlowView;
import app.util.NetworkUtils;
import app.util.Result;
import app.util.SnackbarUtils;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.utils.firebaseMessage.MyFirebaseMessagingService;
import th.or.galrilix.bhr.utils.firebaseMessage.NotificationListener;

public class AppointmentOnlineRoomFragment extends BaseFragment<RoomListBinding, AppointmentRoomViewModel> implements AppointmentRoomView, ApmCardListener<AppointmentRoom>, NotificationListener {

    public static final String TAG = AppointmentOnlineRoomFragment.class.getSimpleName();
    /**
     * Package-private so AppointmentRoomFragmentInjector can assign it; it must be set before
     * onCreate runs, because onCreate calls setView on it.
     */
    AppointmentRoomViewModel viewModel;
    private RoomListBinding binding;
    private AppointmentRoomAdapter adapter;
    private int selectedTab;
    /**
     * The badge view inflated into the second bottom-navigation item; it is null until
     * setupNotificationBadge runs.
     */
    private View badgeView;
    /**
     * Badge state; it starts from the "ShowBadge" argument, is set by pushes and setBadgeVisible,
     * is cleared by the queue tab, and is passed on to the detail fragment.
     */
    private boolean badgeVisible;

    /**
     * Static, so one controller is shared by every instance; showBadgeFromMain and setBadgeVisible
     * call setLoading on it, so setBadgeController must have run first.
     */
    private static PaymentFlowView badgeController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the view here, before onViewCreated, matters because loadIfConnected and the
        // load callbacks call getView() on the view model.
        viewModel.setView(this);
        if (getArguments() != null) {
            // Reads the flag written by newInstance; without arguments the badge stays hidden.
            badgeVisible = getArguments().getBoolean("ShowBadge");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "appointment_online_room", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be taken first, since every setup step below reads it. observeViewModel
        // also triggers the first load.
        binding = getBinding();
        binding.setViewModel(viewModel);
        setupNotificationBadge();
        setupToolbar();
        observeViewModel();
        injectFragment();
    }

    private void injectFragment() {
        // Installs this fragment as the static host listener of AppointmentOnlineFragment.
        AppointmentOnlineFragment.setHostListener(this);
    }

    private void setupNotificationBadge() {
        // Assumes the navigation view's first child is its menu view and that the badge belongs on
        // the item at index 1.
        com.google.android.material.bottomnavigation.BottomNavigationMenuView navigationMenuView = (com.google.android.material.bottomnavigation.BottomNavigationMenuView) binding.navigation.getChildAt(0);
        com.google.android.material.bottomnavigation.BottomNavigationItemView notificationsItemView = (com.google.android.material.bottomnavigation.BottomNavigationItemView) navigationMenuView.getChildAt(1);
        // With attachToRoot true, inflate returns the item view itself, so the badge is then found
        // by id inside that item.
        View badgeView = LayoutInflater.from(getContext()).inflate(R.layout.notification_badge, notificationsItemView, true);
        this.badgeView = badgeView.findViewById(R.id.notifications_badge);
        if (badgeVisible) {
            this.badgeVisible = true;
            this.badgeView.setVisibility(View.VISIBLE);
        } else {
            this.badgeVisible = false;
            this.badgeView.setVisibility(View.GONE);
        }

        // Registers this fragment as the notification listener through a newly created service
        // instance; onMessagePushNotification is the callback.
        MyFirebaseMessagingService service = new MyFirebaseMessagingService();
        service.setNotificationListener(this);

        binding.navigation.setOnNavigationItemSelectedListener(item -> AppointmentOnlineRoomFragment.this.onNavigationItemSelected(item));
    }

    private void observeViewModel() {
        // Observes before loading, so the RUNNING state posted by the load reaches renderState.
        // Swipe-to-refresh reloads without the connectivity check.
        viewModel.getResource().observe(getViewLifecycleOwner(), result -> renderState(result));
        viewModel.loadIfConnected();
        binding.swrRoom.setOnRefreshListener(() -> onRefresh());
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.myToolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_appointment_online));
        }
        // The toolbar's up arrow cancels and closes the host activity rather than popping the
        // fragment stack.
        binding.myToolbar.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Lexical, case-sensitive String.compareTo on clinic location names; a null name in a throws
     * NullPointerException.
     */
    private static int compareByName(AppointmentRoom a, AppointmentRoom b) {
        return (a.getClinicLctName()).compareTo(b.getClinicLctName());
    }

    /**
     * Returning true marks the item as selected. The appointment tab is this screen, so it only
     * records the id. Every other known tab restarts MainActivity on that tab, and the queue tab
     * also clears the badge. Unknown ids return false.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_allergic:
                selectedTab = R.id.navigation_allergic;
                openMainTab(R.id.navigation_allergic);
                return true;
            case R.id.navigation_appointment:
                selectedTab = R.id.navigation_appointment;
                return true;
            case R.id.navigation_history:
                selectedTab = R.id.navigation_history;
                openMainTab(R.id.navigation_history);
                return true;
            case R.id.navigation_privileges:
                selectedTab = R.id.navigation_privileges;
                openMainTab(R.id.navigation_privileges);
                return true;
            case R.id.navigation_queue:
                selectedTab = R.id.navigation_queue;
                openMainTab(R.id.navigation_queue);
                badgeView.setVisibility(View.GONE);
                badgeVisible = false;
                return true;
        }
        return false;
    }

    /**
     * A null result is ignored. RUNNING shows the spinner and hides the empty view. Any other
     * status stops the spinner. FAILED shows its message and the empty view only when the message
     * is non-empty. UNAVAILABLE and SERVER_ERRORS show only a snackbar. SUCCESS changes nothing
     * else.
     */
    private void renderState(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.swrRoom.setRefreshing(true);
                binding.layoutNoData.setVisibility(View.GONE);
            } else {
                binding.swrRoom.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), result.getMessage());
                    binding.layoutNoData.setVisibility(View.VISIBLE);
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.connection_problem));
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    private void onRefresh() {
        viewModel.refresh();
    }

    /**
     * Reports RESULT_CANCELED with an empty intent before finishing, so the caller sees a cancel.
     */
    private void onBackClicked(View v) {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getBaseActivity().finish();
    }

    /**
     * Shows the badge and forwards the new state to the shared badgeController.
     */
    private void showBadgeFromMain() {
        this.badgeView.setVisibility(View.VISIBLE);
        badgeVisible = true;
        badgeController.setLoading(badgeVisible);
    }

    /**
     * The "ShowBadge" key must match the key that onCreate reads.
     */
    public static AppointmentOnlineRoomFragment newInstance(boolean badgeVisible) {
        AppointmentOnlineRoomFragment fragment = new AppointmentOnlineRoomFragment();
        Bundle args = new Bundle();
        args.putBoolean("ShowBadge", badgeVisible);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pushes are delivered through the listener callback, and the badge view can only be changed
     * on the UI thread, so the update is posted with runOnUiThread.
     */
    private void notifyBadgeFromPush() {
        getActivity().runOnUiThread(() -> {
            AppointmentOnlineRoomFragment.this.showBadgeFromMain();
        });
    }

    public static void setBadgeController(PaymentFlowView controller) {
        AppointmentOnlineRoomFragment.badgeController = controller;
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity. SELECTED_TAB carries the menu
     * id of the tab to show, and this activity then finishes.
     */
    private void openMainTab(int selectedTab) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SELECTED_TAB", selectedTab);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showAppointments(List<AppointmentRoom> items) {
        // Sorts the caller's list in place by name. Each call builds a new adapter and layout
        // manager rather than updating the old one.
        Collections.sort(items, (a, b) -> compareByName(a, b));
        adapter = new AppointmentRoomAdapter(this, viewModel, items);
        binding.listRoom.setAdapter(adapter);
        binding.listRoom.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

    }

    public void closeRoom() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getActivity().finish();
    }

    @Override
    public AppointmentRoomViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void setBadgeVisible(boolean visible) {
        // Sets the badge's visibility and badgeVisible from the argument, then reports the state
        // to badgeController.
        this.badgeVisible = visible;
        if (visible) {
            this.badgeVisible = true;
            this.badgeView.setVisibility(View.VISIBLE);
        } else {
            this.badgeVisible = false;
            this.badgeView.setVisibility(View.GONE);
        }
        badgeController.setLoading(badgeVisible);
    }

    @Override
    public void onMessagePushNotification() {
        notifyBadgeFromPush();
    }

    @Override
    public void showErrorView() {
        // The list is hidden only when the network is down, while the no-data layout is always
        // shown.
        if (NetworkUtils.isNetworkAvailable()) {
            binding.swrRoom.setVisibility(View.VISIBLE);
        } else {
            binding.swrRoom.setVisibility(View.GONE);
        }

        binding.layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail(String clinicLct, String clinicLctName, String clinicLctDetail, String clinicLctLocation) {
        // The detail fragment receives the four values in this fixed order: location, name,
        // detail, place. Adding the transaction to the back stack lets Back return to this list.
        String [] datas = {clinicLct, clinicLctName, clinicLctDetail, clinicLctLocation};
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, AppointmentOnlineFragment.newInstance(datas, badgeVisible), AppointmentOnlineFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onItemClick(AppointmentRoom item, int position) {
        Bundle params = new Bundle();
        params.putString("press_appointment_online_room", "");
        getAnalytics().logEvent("appointment_online_room", params);
        // Logs the tap, then routes through the view model's view, which is this fragment as
        // registered in onCreate, to showDetail.
        createViewModel().getView().showDetail(item.getClinicLct(), item.getClinicLctName(), item.getClinicLctDetail(), item.getClinicLctLocation());
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appointment_online_room;
    }
}
