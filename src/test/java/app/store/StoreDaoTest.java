package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.or.galrilix.bhr.testing.Accounts.call;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.EmptyResultSetException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.model.Appointment;
import app.data.model.ConsentStatus;
import app.data.model.Patient;
import app.data.model.PatientProfile;
import app.util.CommonUtils;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/** The user and appointments go into Room through StoreDao and come back as the appointment lists read them. */
@RunWith(RobolectricTestRunner.class)
public class StoreDaoTest {

    private StoreDao store;

    @Before
    public void openTheApp() {
        // The StoreDao the Dagger component gives the first screen the app opens.
        store = Robolectric.buildActivity(SplashActivity.class).setup().get().createViewModel().getApiService();
    }

    private static Appointment appointment(String id, LocalDateTime at) {
        Appointment appointment = new Appointment();
        appointment.setAppointmentId(id);
        appointment.setAppointmentAt(at);
        appointment.setHospitalNumber("6500123");
        appointment.setClinic("อายุรกรรม");
        return appointment;
    }

    /** What AppointmentListFragment(old) shows: the ids of its paged list, in order. */
    private List<String> shown(boolean old) throws Exception {
        LiveData<PagedList<Appointment>> list = new LivePagedListBuilder<>(store.pagedItems(old),
                CommonUtils.createDefaultConfig()).build();
        list.observeForever(page -> { });
        List<String> ids = new ArrayList<>();
        for (Appointment appointment : Accounts.waitFor("the appointment list", list::getValue).snapshot()) {
            ids.add(appointment.getAppointmentId());
        }
        return ids;
    }

    private void signIn() {
        PatientProfile user = new PatientProfile();
        user.setUserId("u1");
        user.setUsername("somchai");
        user.setHn("6500123");
        user.setStatus(ConsentStatus.CONSENT);
        Patient relative = new Patient();
        relative.setFirstName("สมหญิง");
        user.setRelatives(Collections.singletonList(relative));
        // As LoginPresenter stores the user after login.
        call(store.saveState(user).firstOrError());
    }

    @Test
    public void aStoredUserAndAppointmentsComeBackAsTheListsShowThem() throws Exception {
        signIn();
        LocalDateTime now = LocalDateTime.now();
        // As AppointmentListViewModel stores a fetched page of each list and its time stamp.
        call(store.insertItemBatch(Arrays.asList(appointment("A3", now.plusDays(45)), appointment("A2", now.plusDays(10))),
                false).firstOrError());
        call(store.insertItemBatch(Arrays.asList(appointment("A0", now.minusDays(90)), appointment("A1", now.minusDays(60))),
                true).firstOrError());
        LocalDateTime stamp = DateUtils.fromMillis(1700000000L);
        call(store.insertNote(stamp).firstOrError());

        PatientProfile user = call(store.observeStatus());
        assertEquals("6500123", user.getHn());
        assertEquals(ConsentStatus.CONSENT, user.getStatus());
        assertEquals("สมหญิง", call(store.observeUser()).getRelatives().get(0).getFirstName());
        assertEquals("upcoming, soonest first", Arrays.asList("A2", "A3"), shown(false));
        assertEquals("past, latest first", Arrays.asList("A1", "A0"), shown(true));
        assertEquals(2, (int) call(store.countFiltered(false)));
        assertEquals(2, (int) call(store.countFiltered(true)));
        assertEquals(stamp, call(store.getProfile().firstOrError()).getLastUpdate());

        // A new first page of one list replaces that list only.
        call(store.insertItemBatch(Collections.singletonList(appointment("A4", now.plusDays(3))), false).firstOrError());
        assertEquals(Collections.singletonList("A4"), shown(false));
        assertEquals(Arrays.asList("A1", "A0"), shown(true));
    }

    @Test
    public void clearingTheTablesLeavesNoUserAndNoAppointments() {
        signIn();
        call(store.insertItemBatch(Collections.singletonList(appointment("A2", LocalDateTime.now().plusDays(10))), false)
                .firstOrError());

        // As forgetting the PIN and deleting the membership clear the store.
        call(store.isSynced().lastOrError());

        assertTrue(call(store.getAllItems().firstOrError()).isEmpty());
        // The splash screen then finds no user and opens the login screen.
        Throwable error = store.observeStatus().subscribeOn(Schedulers.io()).ignoreElement().blockingGet();
        assertTrue(String.valueOf(error), error instanceof EmptyResultSetException);
    }
}
