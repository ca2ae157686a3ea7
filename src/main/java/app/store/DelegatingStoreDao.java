/*
 * Implements StoreDao by forwarding each call either to a local EntityDao (dao) or to a remote
 * EgovApi (pagingDao), adding little logic of its own. Search-style queries pass their argument
 * through toLikePattern before it reaches the dao. Several batch inserts are not sent straight to
 * the dao. They first subscribe to one of the dao's Boolean status Observables and, through
 * flatMap, run a private write...Batch helper for each value emitted, so the insert happens only
 * once that status source emits. isSynced chains the dao's status Observables in a fixed order and
 * reports only the final value, and the only state is the two final references set in the
 * constructor.
 */
package app.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.api.ApiResponse;
import app.api.EmailCheckResult;
import app.api.UsernameCheckResult;
import app.api.VerifyResult;
import org.threeten.bp.LocalDateTime;
import app.appointment2.ClinicInfo;
import app.appointment2.QueueInfo;
import app.auth.model.CitizenRequest;
import app.auth.model.ContentResponse;
import app.auth.model.OttLoginRequest;
import app.auth.model.OttRequest;
import app.auth.model.OttResponse;
import app.auth.model.UploadRequest;
import app.data.dao.EntityDao;
import app.data.model.Allergy;
import app.data.model.Appointment;
import app.data.model.AppointmentQuota;
import app.data.model.AppointmentRoom;
import app.data.model.Diagnosis;
import app.data.model.Insurance;
import app.data.model.LabHeader;
import app.data.model.LabResult;
import app.data.model.Medicine;
import app.data.model.NamedRecord;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;
import app.data.model.Queue2;
import app.data.model.Radiology;
import app.data.model.Refer;
import app.data.model.Surgery;
import app.data.model.VaccineRecord;
import app.data.model.Visit;
import app.data.model.WaitStatus;
import app.dto.DataOpenTransactionRequest;
import app.dto.DetailHistPaidList;
import app.dto.DetailHistPaidResponse;
import app.dto.ListDataOpenTransactionRequest;
import app.dto.OpenServiceEpaymentResponse;
import app.dto.OpenTransactionRequest;
import app.dto.OrderIncptResponse;
import app.dto.PatientUserResponse;
import app.dto.ReferenceCodeTransactionRequest;
import app.dto.RequestCallbackEpayment;
import app.dto.SuccessHistoryPaidResponse;
import app.dto.SuccessResponse;
import app.dto.SummaryDetailEpaymentResponse;
import app.dto.UnpaidDateResponse;
import app.egov.api.EgovApi;
import app.epayment.TokenResponse;
import com.google.gson.Gson;
import app.model.CanChangeViaResponse;
import app.model.ChangeResultResponse;
import app.model.ChangeViaRequest;
import app.model.FoundUsersResponse;
import app.model.OtpResponse;
import app.model.PasswordResetRequest;
import app.model.PersonalInfoRequest;
import app.model.ResetPasswordRequest;
import app.model.TransactionToken;
import app.model.UserDataRequest;
import app.model.UserTokenRequest;
import app.model2.ContactUpdate;
import app.model2.PersonalDetails;
import app.model2.RegisterRequest;
import app.model2.TokenRequest;
import app.model2.UsageResponse;
import app.model2.UserProfile;
import app.model2.UserUpdate;
import app.model2.VerificationResult;
import app.password.ChangePasswordRequest;
import app.request.CitizenIdBody;
import app.request.EmailBody;
import app.request.MobileBody;
import app.request.OtpBody;
import app.response.OpenIdResponse;
import app.response.PagedResponse;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import appointment.room.AppointmentRoomRequest;
import login.LoginRequest;
import login.LoginResponse;
import queue2.QueueRequest;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

/**
 * The constructor is package-private, so instances can only be created from code in app.store,
 * such as DelegatingStoreDaoFactory.get().
 */
public class DelegatingStoreDao implements StoreDao {

    /**
     * Local store: counts, paged DataSource factories, Boolean status Observables and all list
     * inserts go through this reference.
     */
    private final EntityDao dao;
    /**
     * Remote API: history lookups, credential reset steps, verification and payment transaction
     * calls are forwarded here with their arguments unchanged.
     */
    private final EgovApi pagingDao;

    /**
     * Only the EntityDao and EgovApi are stored, and both fields are final, so the instance
     * carries no other state between calls.
     */
    DelegatingStoreDao(Context context, EntityDao dao, EgovApi pagingDao, Gson executor) {
        this.dao = dao;
        this.pagingDao = pagingDao;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, and both become the SQL
     * LIKE wildcard "%". Any other value is returned exactly as given, with no wildcards added
     * around it, so "" gives "%" while "flu" stays "flu".
     */
    private String toLikePattern(String value) {
        if (TextUtils.isEmpty(value)) return "%";
        return value;
    }

    /**
     * The write...Batch helpers are the flatMap targets of the gated inserts. Each receives the
     * Boolean emitted by a dao status Observable and returns the dao's insert Observable for its
     * list, and flatMap then subscribes to that Observable.
     */
    private ObservableSource<List<Long>> writeTagBatch(List<Allergy> items, Boolean flag) {
        return dao.insertArchives(items);
    }

    private ObservableSource<List<Long>> writeItemBatch(List<Appointment> items, Boolean flag) {
        return dao.insertItems(items);
    }

    /**
     * Makes the same dao.insertItems call as writeItemBatch; insertItemBatch chooses between the
     * two according to its flag.
     */
    private ObservableSource<List<Long>> writeItemBatchAlt(List<Appointment> items, Boolean flag) {
        return dao.insertItems(items);
    }

    private ObservableSource<List<Long>> writeChunkBatch(List<AppointmentRoom> items, Boolean flag) {
        return dao.insertDocs(items);
    }

    private ObservableSource<List<Long>> writeStreamBatch(List<Diagnosis> items, Boolean flag) {
        return dao.insertEvents(items);
    }

    private ObservableSource<List<Long>> writeRankBatch(List<Visit> items, Boolean flag) {
        return dao.insertFolders(items);
    }

    private ObservableSource<List<Long>> writeSegmentBatch(List<LabHeader> items, Boolean flag) {
        return dao.insertImages(items);
    }

    private ObservableSource<List<Long>> writeTrackBatch(List<LabResult> items, Boolean flag) {
        return dao.insertGroups(items);
    }

    private ObservableSource<List<Long>> writeSourceBatch(List<Medicine> items, Boolean flag) {
        return dao.insertLinks(items);
    }

    private ObservableSource<List<Long>> writePageBatch(List<Radiology> items, Boolean flag) {
        return dao.insertNotes(items);
    }

    private ObservableSource<List<Long>> writeLinkBatch(List<Refer> items, Boolean flag) {
        return dao.insertTags(items);
    }

    private ObservableSource<List<Long>> writeQueueBatch(List<Surgery> items, Boolean flag) {
        return dao.insertRecords(items);
    }

    /**
     * Unlike the other helpers it saves a single profile and yields the dao's Boolean result
     * rather than a list of row ids.
     */
    private ObservableSource<Boolean> writeStatusBatch(PatientProfile entity, Boolean flag) {
        return dao.saveWithRelatives(entity);
    }

    private ObservableSource<List<Long>> writeAlbumBatch(List<VaccineRecord> items, Boolean flag) {
        return dao.insertTasks(items);
    }

    @Override
    public Observable<List<Appointment>> getAllItems() {
        return dao.getAllItems();
    }

    @Override
    public Single<ServiceResponseDto<PatientProfile>> getMembershipProfile(String eventId) {
        return pagingDao.getMembershipProfile(eventId);
    }

    @Override
    public Observable<Long> insertLabel(Insurance label) {
        return dao.insertLabel(label);
    }

    @Override
    public DataSource.Factory<Integer, Radiology> queryPagedEntries(String query) {
        // A null or empty query reaches the dao as "%" rather than as an empty term.
        String term = toLikePattern(query);
        return dao.queryPagedEntries(term);
    }

    @Override
    public Single<OpenIdResponse<TokenResponse>> createPaymentToken(String targetId) {
        // Payment token request, forwarded as is; the OpenIdResponse wrapper is left for the
        // caller to inspect.
        return pagingDao.createPaymentToken(targetId);
    }

    /**
     * flatMap subscribes to writePageBatch once for every value dao.isAvailable() emits. If it
     * emits twice the list is inserted twice, and if it completes without emitting nothing is
     * inserted. An error from either side ends the returned stream.
     */
    @Override
    public Observable<List<Long>> insertEntries(List<Radiology> items) {
        // Starts from dao.isAvailable() and continues into writePageBatch through flatMap. Each batch
        // insert pairs with its own status call, so keep that pairing when editing.
        return dao.isAvailable().flatMap(insert -> writePageBatch(items, insert));
    }

    @Override
    public Observable<Boolean> hasPendingSync() {
        return dao.hasPendingSync();
    }

    @Override
    public Single<ApiResponse<ChangeResultResponse>> resetCredentialStep5(ResetPasswordRequest request) {
        return pagingDao.resetCredentialStep5(request);
    }

    @Override
    public Observable<NamedRecord> getSettings() {
        return dao.getSettings();
    }

    @Override
    public DataSource.Factory<Integer, Surgery> queryPagedRecords(String query) {
        // The same normalisation as queryPagedEntries, applied before the Surgery paging query.
        String term = toLikePattern(query);
        return dao.queryPagedRecords(term);
    }

    @Override
    public DataSource.Factory<Integer, Visit> getPagedFolders() {
        return dao.getPagedFolders();
    }

    @Override
    public Single<ServiceResponseDto> addAppointment(QueueInfo request) {
        return pagingDao.addAppointment(request);
    }

    @Override
    public Observable<Boolean> isLocked() {
        return dao.isLocked();
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<VaccineRecord>>>> getVaccineHistory(String eventId, int limit, int offset) {
        return pagingDao.getVaccineHistory(eventId, limit, offset);
    }

    @Override
    public Observable<List<Long>> insertTracks(List<LabResult> items) {
        // The same gating pattern, here waiting on dao.isLoading(); the emitted id lists are those
        // produced by dao.insertGroups.
        return dao.isLoading().flatMap(insert -> writeTrackBatch(items, insert));
    }

    @Override
    public Single<Integer> countAll() {
        return dao.countAll();
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Diagnosis>>>> getDiagnoseHistory(String eventId, String eventProjId, int limit, int offset) {
        // Limit and offset are passed to the remote call untouched, so the caller is responsible
        // for paging, for example limit 20 with offset 40 for the third page.
        return pagingDao.getDiagnoseHistory(eventId, eventProjId, limit, offset);
    }

    @Override
    public Single<Integer> countByLabel(String name) {
        // countByLabel reaches dao.countEntries only after normalisation, so an empty name is
        // counted with "%".
        String like = toLikePattern(name);
        return dao.countEntries(like);
    }

    @Override
    public Single<Integer> countEntries(String op) {
        // There is no normalisation here: op reaches the dao exactly as given, so "" stays ""
        // instead of becoming "%".
        return dao.countEntries(op);
    }

    @Override
    public Single<Integer> countRecords(String op) {
        return dao.countRecords(op);
    }

    @Override
    public Single<Integer> countByFolder(String folder) {
        String like = toLikePattern(folder);
        // The empty-to-"%" rule applies here, while countRecords above it passes its argument
        // through raw.
        return dao.countByFolder(like);
    }

    @Override
    public Single<ApiResponse<FoundUsersResponse>> resetCredentialStep1(UserDataRequest data) {
        // This is the first of the reset pass-throughs; steps 2, 3 and 5, verifyResetOtp and
        // resendResetOtp are separate calls, and nothing in this class enforces an order between
        // them.
        return pagingDao.resetCredentialStep1(data);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<LabHeader>>>> getLabHistory(String eventId, int limit, int offset) {
        return pagingDao.getLabHistory(eventId, limit, offset);
    }

    @Override
    public Observable<Boolean> isReady() {
        return dao.isReady();
    }

    @Override
    public Single<ApiResponse<UsageResponse>> getApplications(CitizenIdBody body) {
        return pagingDao.getApplications(body);
    }

    @Override
    public Single<ServiceResponseDto> setQueueSetting(QueueRequest request) {
        return pagingDao.setQueueSetting(request);
    }

    @Override
    public Observable<Boolean> isActive() {
        return dao.isActive();
    }

    /**
     * concatWith subscribes to each source only after the previous one completes, so a source that
     * never completes stops the chain at that point, and an error from any source ends it before
     * the rest run. takeLast(1) drops every emission but the final one; if isDirty completes
     * without emitting, the last value from an earlier source comes out instead, and if none emit,
     * nothing does.
     */
    @Override
    public Observable<Boolean> isSynced() {
        // The clears are lazy Observables that only run when subscribed, so they are chained in
        // this order; the value emitted is that of isDirty, the last one.
        return dao.isLoading()
                .concatWith(dao.isVisible())
                .concatWith(dao.isMigrated())
                .concatWith(dao.hasFlag())
                .concatWith(dao.isOpen())
                .concatWith(dao.hasData())
                .concatWith(dao.isReady())
                .concatWith(dao.isAvailable())
                .concatWith(dao.isFull())
                .concatWith(dao.isComplete())
                .concatWith(dao.isActive())
                .concatWith(dao.isRunning())
                .concatWith(dao.isLocked())
                .concatWith(dao.isDirty())
                .takeLast(1);
    }

    @Override
    public Single<ServiceResponseDto<Boolean>> checkPatientExists(String transactionId) {
        return pagingDao.checkPatientExists(transactionId);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Visit>>>> getEncryptHistory(String eventId, int limit, int offset) {
        return pagingDao.getEncryptHistory(eventId, limit, offset);
    }

    @Override
    public Single<ApiResponse<OtpResponse>> resetCredentialStep3(ChangeViaRequest request) {
        return pagingDao.resetCredentialStep3(request);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Queue2>>>> checkQueue(String eventId) {
        // Queue lookup by event id, returned in the same ServiceResponseDto wrapper as the history
        // calls.
        return pagingDao.checkQueue(eventId);
    }

    @Override
    public Single<Integer> countByName(String name) {
        String like = toLikePattern(name);
        // countByName normalises the name and then goes to dao.countRecords, the same dao method
        // countRecords uses without normalisation.
        return dao.countRecords(like);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Refer>>>> getReferHistory(String eventId) {
        return pagingDao.getReferHistory(eventId);
    }

    @Override
    public Observable<Boolean> isMigrated() {
        return dao.isMigrated();
    }

    @Override
    public Single<OpenIdResponse<DetailHistPaidResponse<DetailHistPaidList>>> getPaymentDetail(String eventId) {
        return pagingDao.getPaymentDetail(eventId);
    }

    @Override
    public Observable<Boolean> isDirty() {
        return dao.isDirty();
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Surgery>>>> getSurgeryHistory(String eventId, String eventProjId, int limit, int offset) {
        return pagingDao.getSurgeryHistory(eventId, eventProjId, limit, offset);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Radiology>>>> getRadiusHistory(String name, String projected, int limit, int offset) {
        return pagingDao.getRadiusHistory(name, projected, limit, offset);
    }

    @Override
    public Observable<List<Long>> insertSources(List<Medicine> items) {
        // Gated on dao.isReady(): the Medicine list goes to dao.insertLinks once for each value
        // isReady emits.
        return dao.isReady().flatMap(insert -> writeSourceBatch(items, insert));
    }

    @Override
    public Single<OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>>> getBillDetail(String eventId, String eventProjId, String extra) {
        // The three strings are handed to the remote bill-detail call in the same order they
        // arrive.
        return pagingDao.getBillDetail(eventId, eventProjId, extra);
    }

    @Override
    public Single<ApiResponse<VerifyResult>> checkToken(TokenRequest request) {
        return pagingDao.checkToken(request);
    }

    @Override
    public Observable<Long> insertEntry(LocalDateTime entity) {
        // This is a direct insert of a single LocalDateTime; the Observable emits the id that the
        // dao returns.
        return dao.insertEntry(entity);
    }

    @Override
    public Single<ApiResponse<VerificationResult>> verifyCitizenIdV2(PersonalDetails details) {
        return pagingDao.verifyCitizenIdV2(details);
    }

    @Override
    public Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV1(PersonalDetails details) {
        return pagingDao.verifyUserCitizenIdV1(details);
    }

    @Override
    public Observable<List<Long>> insertFolders(List<Visit> items) {
        // This is a direct insert with no gate; insertRanks writes Visit lists through the same
        // dao.insertFolders, but only after dao.isMigrated() emits.
        return dao.insertFolders(items);
    }

    @Override
    public Observable<Long> insertNote(LocalDateTime entity) {
        return dao.insertNote(entity);
    }

    @Override
    public Single<ApiResponse<CanChangeViaResponse>> resetCredentialStep2(UserTokenRequest request) {
        return pagingDao.resetCredentialStep2(request);
    }

    @Override
    public Single<OpenIdResponse<ContentResponse>> requestDeletionConsent(CitizenRequest request) {
        return pagingDao.requestDeletionConsent(request);
    }

    @Override
    public Single<ApiResponse<Boolean>> changeCredential(ChangePasswordRequest request) {
        return pagingDao.changeCredential(request);
    }

    @Override
    public Observable<List<Long>> insertSegments(List<LabHeader> items) {
        // Gated on dao.isActive(): LabHeader rows reach dao.insertImages once for each emitted
        // value.
        return dao.isActive().flatMap(insert -> writeSegmentBatch(items, insert));
    }

    @Override
    public Single<ServiceResponseDto<List<AppointmentRoom>>> getClinicList(AppointmentRoomRequest request) {
        return pagingDao.getClinicList(request);
    }

    @Override
    public Single<ApiResponse<UserProfile>> getUser(TokenRequest request) {
        return pagingDao.getUser(request);
    }

    @Override
    public Single<OpenIdResponse<Boolean>> deleteDeletionConsent(OttLoginRequest request) {
        return pagingDao.deleteDeletionConsent(request);
    }

    @Override
    public Single<ApiResponse<UsernameCheckResult>> checkUsername(String name) {
        return pagingDao.checkUsername(name);
    }

    @Override
    public DataSource.Factory<Integer, LabResult> pagedByKind(int kindId) {
        return dao.pagedByKind(kindId);
    }

    @Override
    public Single<ServiceResponseDto<PatientProfile>> registerMembership(UserUpdate user) {
        return pagingDao.registerMembership(user);
    }

    @Override
    public Observable<List<Long>> insertPages(List<AppointmentRoom> items, boolean flag) {
        // Gated on dao.hasData(); each value it emits leads to one dao.insertDocs call with the
        // same list.
        return dao.hasData().flatMap(insert -> writeChunkBatch(items, insert));
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Medicine>>>> getMedicineHistory(String id, String projection, int limit, int offset) {
        return pagingDao.getMedicineHistory(id, projection, limit, offset);
    }

    @Override
    public Observable<Boolean> hasFlag() {
        return dao.hasFlag();
    }

    @Override
    public Observable<NamedRecord> getConfig() {
        return dao.getConfig();
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Allergy>>>> getAllergyHistory(String refId, int limit, int offset) {
        return pagingDao.getAllergyHistory(refId, limit, offset);
    }

    @Override
    public Observable<List<Long>> insertRecords(List<Surgery> items) {
        // Direct insert; insertQueues writes Surgery lists through the same dao method after
        // dao.isComplete() emits.
        return dao.insertRecords(items);
    }

    @Override
    public Single<ApiResponse<VerificationResult>> verifyCitizenIdV1(PersonalDetails details) {
        return pagingDao.verifyCitizenIdV1(details);
    }

    @Override
    public Observable<List<Long>> insertArchives(List<Allergy> items) {
        // Direct insert; insertTags2 reaches dao.insertArchives only after dao.isVisible() emits.
        return dao.insertArchives(items);
    }

    @Override
    public Single<PagedResponse<UnpaidDateResponse>> getBill(String id, String dateStart, String dateEnd) {
        // The date bounds are sent as strings without parsing or validation here.
        return pagingDao.getBill(id, dateStart, dateEnd);
    }

    @Override
    public Single<ApiResponse<Object>> verifyResetOtp(PasswordResetRequest request) {
        return pagingDao.verifyResetOtp(request);
    }

    @Override
    public Observable<List<Long>> insertGroups(List<LabResult> items) {
        return dao.insertGroups(items);
    }

    @Override
    public Single<Integer> countTotal() {
        return dao.countTotal();
    }

    @Override
    public Observable<List<Long>> insertAlbums(List<VaccineRecord> items) {
        // Gated on dao.isLocked(); VaccineRecord lists reach dao.insertTasks once for each emitted
        // value.
        return dao.isLocked().flatMap(insert -> writeAlbumBatch(items, insert));
    }

    @Override
    public Single<ApiResponse<LoginResponse>> registerUser(RegisterRequest request) {
        return pagingDao.registerUser(request);
    }

    @Override
    public Single<Integer> countMatching(String name) {
        String like = toLikePattern(name);
        // Normalised like the other name searches, so a null name is counted with "%".
        return dao.countMatching(like);
    }

    @Override
    public Single<ServiceResponseDto<String>> savePicture(UploadRequest request) {
        return pagingDao.savePicture(request);
    }

    @Override
    public Single<ApiResponse<Object>> checkCitizenId(CitizenIdBody body) {
        return pagingDao.checkCitizenId(body);
    }

    @Override
    public LiveData<PatientProfile> observeState() {
        return dao.observeState();
    }

    @Override
    public DataSource.Factory<Integer, Appointment> pagedItems(boolean flag) {
        return dao.pagedItems(flag);
    }

    @Override
    public Observable<Boolean> saveState(PatientProfile entity) {
        // Waits for dao.isDirty() and saves the profile with its relatives once for each value
        // emitted; saveWithRelatives further down performs the same save without waiting.
        return dao.isDirty().flatMap(write -> writeStatusBatch(entity, write));
    }

    @Override
    public DataSource.Factory<Integer, VaccineRecord> pagedTasks() {
        return dao.pagedTasks();
    }

    @Override
    public Observable<Long> insertRecord(LocalDateTime entity) {
        return dao.insertRecord(entity);
    }

    @Override
    public Observable<List<Long>> insertTasks(List<VaccineRecord> items) {
        // Direct insert; insertAlbums is the gated path to the same dao.insertTasks.
        return dao.insertTasks(items);
    }

    @Override
    public Observable<Boolean> hasData() {
        return dao.hasData();
    }

    @Override
    public Single<OpenIdResponse<Boolean>> confirmTransactionCallback(RequestCallbackEpayment request) {
        return pagingDao.confirmTransactionCallback(request);
    }

    @Override
    public Observable<List<Long>> insertRanks(List<Visit> items) {
        // Gated on dao.isMigrated(); Visit lists are written through dao.insertFolders once for
        // each emitted value.
        return dao.isMigrated().flatMap(insert -> writeRankBatch(items, insert));
    }

    @Override
    public Single<Integer> countRows() {
        return dao.countRows();
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<LabResult>>>> getLabHistoryByDate(String en, String probe, String project) {
        return pagingDao.getLabHistoryByDate(en, probe, project);
    }

    @Override
    public Single<Integer> countFiltered(boolean deleted) {
        return dao.countFiltered(deleted);
    }

    @Override
    public Single<Refer> observeTag(String name) {
        return dao.observeTag(name);
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistory(String queueId) {
        return dao.pagedHistory(queueId);
    }

    @Override
    public Single<ServiceResponseDto<List<AppointmentQuota>>> getAppointmentQuota(ClinicInfo info) {
        return pagingDao.getAppointmentQuota(info);
    }

    @Override
    public Single<Visit> observeFolder(String folder) {
        return dao.observeFolder(folder);
    }

    @Override
    public Observable<List<Long>> insertItemBatch(List<Appointment> items, boolean flag) {
        // flag picks the gate: true waits on dao.hasChanges() and false on dao.hasPendingSync().
        // Both branches end in dao.insertItems, so the rows written are the same and only the
        // trigger differs. For example, flag false with hasPendingSync emitting one value inserts
        // the list once.
        return flag
                ? dao.hasChanges().flatMap(insert -> writeItemBatch(items, insert))
                : dao.hasPendingSync().flatMap(insert -> writeItemBatchAlt(items, insert));
    }

    @Override
    public Observable<Boolean> isRunning() {
        return dao.isRunning();
    }

    @Override
    public Observable<Boolean> isOpen() {
        return dao.isOpen();
    }

    @Override
    public Single<ApiResponse<TransactionToken>> verifyLaserCode(PersonalInfoRequest request) {
        // Forwarded unchanged; the TransactionToken in the response is returned to the caller, not
        // stored here.
        return pagingDao.verifyLaserCode(request);
    }

    @Override
    public Single<ApiResponse<Object>> requestMobileOtp(OtpBody body) {
        return pagingDao.requestMobileOtp(body);
    }

    @Override
    public Single<Integer> countPending() {
        return dao.countPending();
    }

    @Override
    public Observable<NamedRecord> getProfile() {
        return dao.getProfile();
    }

    @Override
    public Observable<List<Long>> insertDocs(List<AppointmentRoom> items) {
        return dao.insertDocs(items);
    }

    @Override
    public DataSource.Factory<Integer, Medicine> pagedLinks(String catId) {
        String term = toLikePattern(catId);
        // The category id is normalised like a search term, so an empty id pages with "%".
        return dao.pagedLinks(term);
    }

    @Override
    public Observable<Boolean> saveWithRelatives(PatientProfile entity) {
        // This is the ungated save; saveState wraps the same dao call behind dao.isDirty().
        return dao.saveWithRelatives(entity);
    }

    @Override
    public Single<OpenIdResponse<OttResponse>> confirmDeletionConsent(OttRequest request) {
        return pagingDao.confirmDeletionConsent(request);
    }

    @Override
    public Observable<Boolean> isVisible() {
        return dao.isVisible();
    }

    @Override
    public Single<OpenIdResponse<SuccessResponse<List<SuccessHistoryPaidResponse>>>> getPaymentHistory() {
        return pagingDao.getPaymentHistory();
    }

    @Override
    public Observable<List<Long>> insertNotes(List<Radiology> items) {
        // Direct insert; insertEntries is the gated path to the same dao.insertNotes.
        return dao.insertNotes(items);
    }

    @Override
    public Observable<Boolean> isAvailable() {
        return dao.isAvailable();
    }

    @Override
    public Observable<Boolean> updateState(PatientProfile entity) {
        return dao.updateState(entity);
    }

    @Override
    public Observable<NamedRecord> getAccount() {
        return dao.getAccount();
    }

    @Override
    public Observable<List<AppointmentRoom>> listDocs() {
        return dao.listDocs();
    }

    @Override
    public Single<ApiResponse<LoginResponse>> login(LoginRequest request) {
        // Login is a plain pass-through; this class keeps no session or token afterwards.
        return pagingDao.login(request);
    }

    @Override
    public Observable<List<Long>> insertLinks(List<Medicine> items) {
        return dao.insertLinks(items);
    }

    @Override
    public Single<ProfileWithRelatives> observeUser() {
        return dao.observeUser();
    }

    @Override
    public Observable<List<Long>> insertImages(List<LabHeader> items) {
        // Direct insert; insertSegments reaches dao.insertImages only after dao.isActive() emits.
        return dao.insertImages(items);
    }

    @Override
    public Single<ApiResponse<Boolean>> verifyEmail(EmailBody body) {
        return pagingDao.verifyEmail(body);
    }

    @Override
    public Single<Appointment> observeItem(String itemId) {
        return dao.observeItem(itemId);
    }

    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Appointment>>>> getAppointmentHistory(String name, boolean projection, int limit, int offset) {
        return pagingDao.getAppointmentHistory(name, projection, limit, offset);
    }

    @Override
    public Single<ApiResponse<PasswordResetRequest>> verifyMobile(MobileBody body) {
        return pagingDao.verifyMobile(body);
    }

    @Override
    public DataSource.Factory<Integer, LabHeader> pagedImages() {
        return dao.pagedImages();
    }

    @Override
    public Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV2(PersonalDetails details) {
        return pagingDao.verifyUserCitizenIdV2(details);
    }

    @Override
    public Observable<List<Long>> insertStreams(List<Diagnosis> items) {
        // Gated on dao.isOpen(); Diagnosis lists reach dao.insertEvents once for each emitted
        // value.
        return dao.isOpen().flatMap(insert -> writeStreamBatch(items, insert));
    }

    @Override
    public Observable<Boolean> isComplete() {
        return dao.isComplete();
    }

    @Override
    public Single<ApiResponse<Boolean>> updateUser(ContactUpdate update) {
        return pagingDao.updateUser(update);
    }

    @Override
    public Single<ApiResponse<OtpResponse>> resendResetOtp(ChangeViaRequest request) {
        return pagingDao.resendResetOtp(request);
    }

    @Override
    public Single<PatientProfile> observeStatus() {
        return dao.observeStatus();
    }

    @Override
    public Single<OpenIdResponse<String>> getPaymentPdf(String propertyId) {
        return pagingDao.getPaymentPdf(propertyId);
    }

    @Override
    public Observable<List<Long>> insertTags2(List<Allergy> items) {
        // Gated on dao.isVisible(); Allergy lists reach dao.insertArchives once for each emitted
        // value.
        return dao.isVisible().flatMap(insert -> writeTagBatch(items, insert));
    }

    @Override
    public DataSource.Factory<Integer, Diagnosis> pagedEvents(String propId) {
        String term = toLikePattern(propId);
        // The id is normalised like a search term before the Diagnosis paging query.
        return dao.pagedEvents(term);
    }

    @Override
    public Observable<Long> insertAttachment(LocalDateTime entity) {
        return dao.insertAttachment(entity);
    }

    @Override
    public Observable<List<Long>> insertItems(List<Appointment> items) {
        return dao.insertItems(items);
    }

    @Override
    public Observable<Boolean> hasChanges() {
        return dao.hasChanges();
    }

    @Override
    public Single<Insurance> registerNhsoBenefit(String typeCode) {
        return pagingDao.registerNhsoBenefit(typeCode);
    }

    @Override
    public Single<OpenIdResponse<Boolean>> closeTransaction(ReferenceCodeTransactionRequest request) {
        // Closing is a separate remote call from openTransaction and confirmTransactionCallback;
        // nothing here links the three or checks their order.
        return pagingDao.closeTransaction(request);
    }

    @Override
    public DataSource.Factory<Integer, Allergy> pagedArchives() {
        return dao.pagedArchives();
    }

    @Override
    public Single<ApiResponse<EmailCheckResult>> checkEmail(String id) {
        return pagingDao.checkEmail(id);
    }

    @Override
    public Observable<Boolean> isSyncing() {
        return dao.isSyncing();
    }

    @Override
    public Observable<Boolean> isLoading() {
        return dao.isLoading();
    }

    @Override
    public Observable<List<Long>> insertQueues(List<Surgery> items) {
        // Gated on dao.isComplete(); Surgery lists reach dao.insertRecords once for each emitted
        // value.
        return dao.isComplete().flatMap(insert -> writeQueueBatch(items, insert));
    }

    @Override
    public Single<OpenIdResponse<PatientUserResponse>> getPatient() {
        return pagingDao.getPatient();
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistoryByName(String queueId) {
        return dao.pagedHistoryByName(queueId);
    }

    @Override
    public Observable<List<Long>> insertEvents(List<Diagnosis> items) {
        return dao.insertEvents(items);
    }

    @Override
    public Observable<List<Long>> insertTags(List<Refer> items) {
        // Direct insert; insertLinks2 is the gated path to the same dao.insertTags.
        return dao.insertTags(items);
    }

    @Override
    public Observable<Boolean> isFull() {
        return dao.isFull();
    }

    @Override
    public Observable<List<Long>> insertLinks2(List<Refer> items) {
        // Gated on dao.isFull(); Refer lists reach dao.insertTags once for each emitted value.
        return dao.isFull().flatMap(write -> writeLinkBatch(items, write));
    }

    @Override
    public Single<OpenIdResponse<OpenServiceEpaymentResponse>> openTransaction(OpenTransactionRequest<DataOpenTransactionRequest<ListDataOpenTransactionRequest>> request) {
        // The nested request type is passed through exactly as the caller built it; no field is
        // read or checked here.
        return pagingDao.openTransaction(request);
    }
}
