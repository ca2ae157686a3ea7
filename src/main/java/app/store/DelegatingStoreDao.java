package app.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.api.ApiResponse;
import app.api.ServiceData;
import app.api.ServiceInfo;
import app.api.ServiceStatus;
import app.apm.ApmType;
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
import app.error.ErrorMessageFormatter;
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
import y6.b_2;
import y6.c_2;
import y6.f_2;

import java.util.List;

/**
 * Implements StoreDao by forwarding. Local store calls go to dao and remote service calls go to
 * pagingDao. The class holds no other state, so every result comes from one of those two.
 */
public class DelegatingStoreDao implements StoreDao {

    private final EntityDao dao;
    private final EgovApi pagingDao;

    /**
     * Package-private, so instances come from DelegatingStoreDaoFactory. The four arguments arrive
     * in the order the factory passes them.
     */
    DelegatingStoreDao(Context context, EntityDao dao, EgovApi pagingDao, ErrorMessageFormatter executor) {
        this.dao = dao;
        this.pagingDao = pagingDao;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both become "%", the SQL LIKE wildcard for
     * any value. A non-empty value passes through with no wildcards added, so it matches only as
     * written unless the caller includes % itself. For example, null gives "%", while "abc" stays
     * "abc", not "%abc%".
     */
    private String toLikePattern(String value) {
        if (TextUtils.isEmpty(value)) return "%";
        return value;
    }

    /**
     * Each write helper sends one entity list to the EntityDao insert for that type. For example,
     * Allergy goes to insertArchives and Radiology goes to insertNotes. The public batch inserts
     * reach the store only through these helpers, so retargeting one here changes the dao method
     * that its public insert uses.
     */
    private c_2<List<Long>> writeTagBatch(List<Allergy> items, Boolean flag) {
        return dao.insertArchives(items);
    }

    /**
     * Appointment has two helpers with the same target, one for each branch of insertItemBatch.
     */
    private c_2<List<Long>> writeItemBatch(List<Appointment> items, Boolean flag) {
        return dao.insertItems(items);
    }

    private c_2<List<Long>> writeItemBatchAlt(List<Appointment> items, Boolean flag) {
        return dao.insertItems(items);
    }

    private c_2<List<Long>> writeChunkBatch(List<AppointmentRoom> items, Boolean flag) {
        return dao.insertDocs(items);
    }

    private c_2<List<Long>> writeStreamBatch(List<Diagnosis> items, Boolean flag) {
        return dao.insertEvents(items);
    }

    private c_2<List<Long>> writeRankBatch(List<Visit> items, Boolean flag) {
        return dao.insertFolders(items);
    }

    private c_2<List<Long>> writeSegmentBatch(List<LabHeader> items, Boolean flag) {
        return dao.insertImages(items);
    }

    private c_2<List<Long>> writeTrackBatch(List<LabResult> items, Boolean flag) {
        return dao.insertGroups(items);
    }

    private c_2<List<Long>> writeSourceBatch(List<Medicine> items, Boolean flag) {
        return dao.insertLinks(items);
    }

    private c_2<List<Long>> writePageBatch(List<Radiology> items, Boolean flag) {
        return dao.insertNotes(items);
    }

    private c_2<List<Long>> writeLinkBatch(List<Refer> items, Boolean flag) {
        return dao.insertTags(items);
    }

    private c_2<List<Long>> writeQueueBatch(List<Surgery> items, Boolean flag) {
        return dao.insertRecords(items);
    }

    private c_2<Boolean> writeStatusBatch(PatientProfile entity, Boolean flag) {
        return dao.deleteState(entity);
    }

    private c_2<List<Long>> writeAlbumBatch(List<VaccineRecord> items, Boolean flag) {
        return dao.insertTasks(items);
    }

    @Override
    public b_2<List<Appointment>> getAllItems() {
        return dao.getAllItems();
    }

    @Override
    public f_2<ServiceResponseDto<PatientProfile>> fetchProfile(String eventId) {
        // Remote calls are handed to pagingDao with their arguments unchanged. This class adds no
        // retry, caching or error mapping, so callers see exactly what pagingDao returns.
        return pagingDao.fetchProfile(eventId);
    }

    @Override
    public b_2<Long> insertLabel(Insurance label) {
        return dao.insertLabel(label);
    }

    @Override
    public DataSource.Factory<Integer, Radiology> queryPagedEntries(String query) {
        // A null or empty query reaches the dao as "%". Any other text is passed as given.
        String term = toLikePattern(query);
        return dao.queryPagedEntries(term);
    }

    @Override
    public f_2<OpenIdResponse<TokenResponse>> fetchEpaymentToken(String targetId) {
        return pagingDao.fetchEpaymentToken(targetId);
    }

    @Override
    public b_2<List<Long>> insertEntries(List<Radiology> items) {
        // Starts from dao.isAvailable() and continues into writePageBatch through d. Each batch
        // insert pairs with its own status call, so keep that pairing when editing.
        return dao.isAvailable().d(insert -> writePageBatch(items, insert));
    }

    @Override
    public b_2<Boolean> hasPendingSync() {
        return dao.hasPendingSync();
    }

    @Override
    public f_2<ApiResponse<ChangeResultResponse>> resetPassword(ResetPasswordRequest request) {
        return pagingDao.resetPassword(request);
    }

    @Override
    public b_2<NamedRecord> getSettings() {
        return dao.getSettings();
    }

    @Override
    public DataSource.Factory<Integer, Surgery> queryPagedRecords(String query) {
        String term = toLikePattern(query);
        return dao.queryPagedRecords(term);
    }

    @Override
    public DataSource.Factory<Integer, Visit> getPagedFolders() {
        return dao.getPagedFolders();
    }

    @Override
    public f_2<ServiceResponseDto> postQueueInfo(QueueInfo request) {
        return pagingDao.postQueueInfo(request);
    }

    @Override
    public b_2<Boolean> isLocked() {
        return dao.isLocked();
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<VaccineRecord>>>> fetchVaccines(String eventId, int limit, int offset) {
        return pagingDao.fetchVaccines(eventId, limit, offset);
    }

    @Override
    public b_2<List<Long>> insertTracks(List<LabResult> items) {
        // The chain for LabResult starts from dao.isLoading().
        return dao.isLoading().d(insert -> writeTrackBatch(items, insert));
    }

    @Override
    public f_2<Integer> countAll() {
        return dao.countAll();
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Diagnosis>>>> fetchDiagnoses(String eventId, String eventProjId, int limit, int offset) {
        return pagingDao.fetchDiagnoses(eventId, eventProjId, limit, offset);
    }

    @Override
    public f_2<Integer> countByLabel(String name) {
        String like = toLikePattern(name);
        return dao.countByFolder(like);
    }

    @Override
    public f_2<Integer> countByFolder(String folder) {
        String like = toLikePattern(folder);
        return dao.countByFolder(like);
    }

    @Override
    public f_2<ApiResponse<FoundUsersResponse>> findUsers(UserDataRequest data) {
        return pagingDao.findUsers(data);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<LabHeader>>>> fetchLabHeaders(String eventId, int limit, int offset) {
        return pagingDao.fetchLabHeaders(eventId, limit, offset);
    }

    @Override
    public b_2<Boolean> isReady() {
        return dao.isReady();
    }

    @Override
    public f_2<ApiResponse<UsageResponse>> fetchUsage(CitizenIdBody body) {
        return pagingDao.fetchUsage(body);
    }

    @Override
    public f_2<ServiceResponseDto> sendQueueRequest(QueueRequest request) {
        return pagingDao.sendQueueRequest(request);
    }

    @Override
    public b_2<Boolean> isActive() {
        return dao.isActive();
    }

    @Override
    public b_2<Boolean> isSynced() {
        dao.isLoading();
        dao.isVisible();
        dao.isMigrated();
        dao.hasFlag();
        dao.isOpen();
        dao.hasData();
        dao.isReady();
        dao.isAvailable();
        dao.isFull();
        dao.isComplete();
        dao.isActive();
        dao.isRunning();
        dao.isLocked();
        return dao.isDirty();
    }

    @Override
    public f_2<ServiceResponseDto<Boolean>> checkStatus(String transactionId) {
        return pagingDao.checkStatus(transactionId);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Visit>>>> fetchVisits(String eventId, int limit, int offset) {
        return pagingDao.fetchVisits(eventId, limit, offset);
    }

    @Override
    public f_2<ApiResponse<OtpResponse>> requestOtp(ChangeViaRequest request) {
        return pagingDao.requestOtp(request);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Queue2>>>> fetchQueues(String eventId) {
        return pagingDao.fetchQueues(eventId);
    }

    @Override
    public f_2<Integer> countByName(String name) {
        String like = toLikePattern(name);
        return dao.countByFolder(like);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Refer>>>> fetchRefers(String eventId) {
        return pagingDao.fetchRefers(eventId);
    }

    @Override
    public b_2<Boolean> isMigrated() {
        return dao.isMigrated();
    }

    @Override
    public f_2<OpenIdResponse<DetailHistPaidResponse<DetailHistPaidList>>> fetchPaidDetail(String eventId) {
        return pagingDao.fetchPaidDetail(eventId);
    }

    @Override
    public b_2<Boolean> isDirty() {
        return dao.isDirty();
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Surgery>>>> fetchSurgeries(String eventId, String eventProjId, int limit, int offset) {
        return pagingDao.fetchSurgeries(eventId, eventProjId, limit, offset);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Radiology>>>> fetchRadiologies(String name, String projected, int limit, int offset) {
        return pagingDao.fetchRadiologies(name, projected, limit, offset);
    }

    @Override
    public b_2<List<Long>> insertSources(List<Medicine> items) {
        // The chain for Medicine starts from dao.isReady() and ends in writeSourceBatch.
        return dao.isReady().d(insert -> writeSourceBatch(items, insert));
    }

    @Override
    public f_2<OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>>> fetchEpaymentSummary(String eventId, String eventProjId, String extra) {
        return pagingDao.fetchEpaymentSummary(eventId, eventProjId, extra);
    }

    @Override
    public f_2<ApiResponse<ServiceStatus>> refreshToken(TokenRequest request) {
        return pagingDao.refreshToken(request);
    }

    @Override
    public b_2<Long> insertApmType(ApmType entity) {
        return dao.insertApmType(entity);
    }

    @Override
    public f_2<ApiResponse<VerificationResult>> verifyPersonalDetails(PersonalDetails details) {
        return pagingDao.verifyPersonalDetails(details);
    }

    @Override
    public f_2<ApiResponse<VerificationResult>> matchPersonalDetails(PersonalDetails details) {
        return pagingDao.matchPersonalDetails(details);
    }

    @Override
    public b_2<List<Long>> insertFolders(List<Visit> items) {
        return dao.insertFolders(items);
    }

    @Override
    public b_2<Long> insertApmRecord(ApmType entity) {
        return dao.insertApmRecord(entity);
    }

    @Override
    public f_2<ApiResponse<CanChangeViaResponse>> canChangeVia(UserTokenRequest request) {
        return pagingDao.canChangeVia(request);
    }

    @Override
    public f_2<OpenIdResponse<ContentResponse>> fetchContent(CitizenRequest request) {
        return pagingDao.fetchContent(request);
    }

    @Override
    public f_2<ApiResponse<Boolean>> changePassword(ChangePasswordRequest request) {
        return pagingDao.changePassword(request);
    }

    @Override
    public b_2<List<Long>> insertSegments(List<LabHeader> items) {
        // The chain for LabHeader starts from dao.isActive() and ends in writeSegmentBatch.
        return dao.isActive().d(insert -> writeSegmentBatch(items, insert));
    }

    @Override
    public f_2<ServiceResponseDto<List<AppointmentRoom>>> fetchAppointmentRooms(AppointmentRoomRequest request) {
        return pagingDao.fetchAppointmentRooms(request);
    }

    @Override
    public f_2<ApiResponse<UserProfile>> fetchUserProfile(TokenRequest request) {
        return pagingDao.fetchUserProfile(request);
    }

    @Override
    public f_2<OpenIdResponse<Boolean>> loginWithOtt(OttLoginRequest request) {
        return pagingDao.loginWithOtt(request);
    }

    @Override
    public f_2<ApiResponse<ServiceInfo>> fetchServiceInfo(String name) {
        return pagingDao.fetchServiceInfo(name);
    }

    @Override
    public DataSource.Factory<Integer, LabResult> pagedByKind(int kindId) {
        return dao.pagedByKind(kindId);
    }

    @Override
    public f_2<ServiceResponseDto<PatientProfile>> updateUser(UserUpdate user) {
        return pagingDao.updateUser(user);
    }

    @Override
    public b_2<List<Long>> insertPages(List<AppointmentRoom> items, boolean flag) {
        // The chain for AppointmentRoom starts from dao.hasData() and ends in writeChunkBatch.
        return dao.hasData().d(insert -> writeChunkBatch(items, insert));
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Medicine>>>> fetchMedicines(String id, String projection, int limit, int offset) {
        return pagingDao.fetchMedicines(id, projection, limit, offset);
    }

    @Override
    public b_2<Boolean> hasFlag() {
        return dao.hasFlag();
    }

    @Override
    public b_2<NamedRecord> getConfig() {
        return dao.getConfig();
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Allergy>>>> fetchAllergies(String refId, int limit, int offset) {
        return pagingDao.fetchAllergies(refId, limit, offset);
    }

    @Override
    public b_2<List<Long>> insertRecords(List<Surgery> items) {
        return dao.insertRecords(items);
    }

    @Override
    public f_2<ApiResponse<VerificationResult>> verifyDetails(PersonalDetails details) {
        return pagingDao.verifyDetails(details);
    }

    @Override
    public b_2<List<Long>> insertArchives(List<Allergy> items) {
        return dao.insertArchives(items);
    }

    @Override
    public f_2<PagedResponse<UnpaidDateResponse>> fetchUnpaidDate(String id, String dateStart, String dateEnd) {
        return pagingDao.fetchUnpaidDate(id, dateStart, dateEnd);
    }

    @Override
    public f_2<ApiResponse<Object>> resetPasswordRequest(PasswordResetRequest request) {
        return pagingDao.resetPasswordRequest(request);
    }

    @Override
    public b_2<List<Long>> insertGroups(List<LabResult> items) {
        return dao.insertGroups(items);
    }

    @Override
    public f_2<Integer> countTotal() {
        return dao.countTotal();
    }

    @Override
    public b_2<List<Long>> insertAlbums(List<VaccineRecord> items) {
        // The chain for VaccineRecord starts from dao.isLocked() and ends in writeAlbumBatch.
        return dao.isLocked().d(insert -> writeAlbumBatch(items, insert));
    }

    @Override
    public f_2<ApiResponse<LoginResponse>> register(RegisterRequest request) {
        return pagingDao.register(request);
    }

    @Override
    public f_2<Integer> countMatching(String name) {
        String like = toLikePattern(name);
        // Null or empty names are counted as "%", so the count covers whatever that pattern
        // matches.
        return dao.countMatching(like);
    }

    @Override
    public f_2<ServiceResponseDto<String>> uploadContent(UploadRequest request) {
        return pagingDao.uploadContent(request);
    }

    @Override
    public f_2<ApiResponse<Object>> requestCitizenCheck(CitizenIdBody body) {
        return pagingDao.requestCitizenCheck(body);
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
    public b_2<Boolean> saveState(PatientProfile entity) {
        return dao.isDirty().d(write -> writeStatusBatch(entity, write));
    }

    @Override
    public DataSource.Factory<Integer, VaccineRecord> pagedTasks() {
        return dao.pagedTasks();
    }

    @Override
    public b_2<Long> insertApmEntry(ApmType entity) {
        return dao.insertApmEntry(entity);
    }

    @Override
    public b_2<List<Long>> insertTasks(List<VaccineRecord> items) {
        return dao.insertTasks(items);
    }

    @Override
    public b_2<Boolean> hasData() {
        return dao.hasData();
    }

    @Override
    public f_2<OpenIdResponse<Boolean>> requestCallback(RequestCallbackEpayment request) {
        return pagingDao.requestCallback(request);
    }

    @Override
    public b_2<List<Long>> insertRanks(List<Visit> items) {
        // The chain for Visit starts from dao.isMigrated() and ends in writeRankBatch.
        return dao.isMigrated().d(insert -> writeRankBatch(items, insert));
    }

    @Override
    public f_2<Integer> countRows() {
        return dao.countRows();
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<LabResult>>>> fetchLabResults(String en, String probe, String project) {
        return pagingDao.fetchLabResults(en, probe, project);
    }

    @Override
    public f_2<Integer> countFiltered(boolean deleted) {
        return dao.countFiltered(deleted);
    }

    @Override
    public f_2<Refer> observeTag(String name) {
        return dao.observeTag(name);
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistory(String queueId) {
        return dao.pagedHistory(queueId);
    }

    @Override
    public f_2<ServiceResponseDto<List<AppointmentQuota>>> fetchQuotas(ClinicInfo info) {
        return pagingDao.fetchQuotas(info);
    }

    @Override
    public f_2<Visit> observeFolder(String folder) {
        return dao.observeFolder(folder);
    }

    @Override
    public b_2<List<Long>> insertItemBatch(List<Appointment> items, boolean flag) {
        // When flag is true the chain starts from hasChanges, and when it is false it starts from
        // hasPendingSync. Both branches end in dao.insertItems, so only the starting status call
        // differs.
        return flag
                ? dao.hasChanges().d(insert -> writeItemBatch(items, insert))
                : dao.hasPendingSync().d(insert -> writeItemBatchAlt(items, insert));
    }

    @Override
    public b_2<Boolean> isRunning() {
        return dao.isRunning();
    }

    @Override
    public b_2<Boolean> isOpen() {
        return dao.isOpen();
    }

    @Override
    public f_2<ApiResponse<TransactionToken>> getTransactionToken(PersonalInfoRequest request) {
        return pagingDao.getTransactionToken(request);
    }

    @Override
    public f_2<ApiResponse<Object>> verifyOtp(OtpBody body) {
        return pagingDao.verifyOtp(body);
    }

    @Override
    public f_2<Integer> countPending() {
        return dao.countPending();
    }

    @Override
    public b_2<NamedRecord> getProfile() {
        return dao.getProfile();
    }

    @Override
    public b_2<List<Long>> insertDocs(List<AppointmentRoom> items) {
        return dao.insertDocs(items);
    }

    @Override
    public DataSource.Factory<Integer, Medicine> pagedLinks(String catId) {
        // catId is normalized like a search term, so a null or empty id becomes "%".
        String term = toLikePattern(catId);
        return dao.pagedLinks(term);
    }

    @Override
    public b_2<Boolean> deleteState(PatientProfile entity) {
        return dao.deleteState(entity);
    }

    @Override
    public f_2<OpenIdResponse<OttResponse>> requestOtt(OttRequest request) {
        return pagingDao.requestOtt(request);
    }

    @Override
    public b_2<Boolean> isVisible() {
        return dao.isVisible();
    }

    @Override
    public f_2<OpenIdResponse<SuccessResponse<List<SuccessHistoryPaidResponse>>>> fetchPaidSuccess() {
        return pagingDao.fetchPaidSuccess();
    }

    @Override
    public b_2<List<Long>> insertNotes(List<Radiology> items) {
        return dao.insertNotes(items);
    }

    @Override
    public b_2<Boolean> isAvailable() {
        return dao.isAvailable();
    }

    @Override
    public b_2<Boolean> updateState(PatientProfile entity) {
        return dao.updateState(entity);
    }

    @Override
    public b_2<NamedRecord> getAccount() {
        return dao.getAccount();
    }

    @Override
    public b_2<List<AppointmentRoom>> listDocs() {
        return dao.listDocs();
    }

    @Override
    public f_2<ApiResponse<LoginResponse>> login(LoginRequest request) {
        return pagingDao.login(request);
    }

    @Override
    public b_2<List<Long>> insertLinks(List<Medicine> items) {
        return dao.insertLinks(items);
    }

    @Override
    public f_2<ProfileWithRelatives> observeUser() {
        return dao.observeUser();
    }

    @Override
    public b_2<List<Long>> insertImages(List<LabHeader> items) {
        return dao.insertImages(items);
    }

    @Override
    public f_2<ApiResponse<Boolean>> verifyEmail(EmailBody body) {
        return pagingDao.verifyEmail(body);
    }

    @Override
    public f_2<Appointment> observeItem(String itemId) {
        return dao.observeItem(itemId);
    }

    @Override
    public f_2<ServiceResponseDto<ResponseResult<List<Appointment>>>> fetchAppointments(String name, boolean projection, int limit, int offset) {
        return pagingDao.fetchAppointments(name, projection, limit, offset);
    }

    @Override
    public f_2<ApiResponse<PasswordResetRequest>> requestMobileReset(MobileBody body) {
        return pagingDao.requestMobileReset(body);
    }

    @Override
    public DataSource.Factory<Integer, LabHeader> pagedImages() {
        return dao.pagedImages();
    }

    @Override
    public f_2<ApiResponse<VerificationResult>> verifyRecord(PersonalDetails details) {
        return pagingDao.verifyRecord(details);
    }

    @Override
    public b_2<List<Long>> insertStreams(List<Diagnosis> items) {
        // The chain for Diagnosis starts from dao.isOpen() and ends in writeStreamBatch.
        return dao.isOpen().d(insert -> writeStreamBatch(items, insert));
    }

    @Override
    public b_2<Boolean> isComplete() {
        return dao.isComplete();
    }

    @Override
    public f_2<ApiResponse<Boolean>> updateContact(ContactUpdate update) {
        return pagingDao.updateContact(update);
    }

    @Override
    public f_2<ApiResponse<OtpResponse>> sendChangeVia(ChangeViaRequest request) {
        return pagingDao.sendChangeVia(request);
    }

    @Override
    public f_2<PatientProfile> observeStatus() {
        return dao.observeStatus();
    }

    @Override
    public f_2<OpenIdResponse<String>> fetchRawValue(String propertyId) {
        return pagingDao.fetchRawValue(propertyId);
    }

    @Override
    public b_2<List<Long>> insertTags2(List<Allergy> items) {
        // The chain for Allergy starts from dao.isVisible() and ends in writeTagBatch.
        return dao.isVisible().d(insert -> writeTagBatch(items, insert));
    }

    @Override
    public DataSource.Factory<Integer, Diagnosis> pagedEvents(String propId) {
        // propId is normalized like a search term, so a null or empty id becomes "%".
        String term = toLikePattern(propId);
        return dao.pagedEvents(term);
    }

    @Override
    public b_2<Long> insertApmNote(ApmType entity) {
        return dao.insertApmNote(entity);
    }

    @Override
    public b_2<List<Long>> insertItems(List<Appointment> items) {
        return dao.insertItems(items);
    }

    @Override
    public b_2<Boolean> hasChanges() {
        return dao.hasChanges();
    }

    @Override
    public f_2<Insurance> fetchInsurance(String typeCode) {
        return pagingDao.fetchInsurance(typeCode);
    }

    @Override
    public f_2<OpenIdResponse<Boolean>> checkReferenceCode(ReferenceCodeTransactionRequest request) {
        return pagingDao.checkReferenceCode(request);
    }

    @Override
    public DataSource.Factory<Integer, Allergy> pagedArchives() {
        return dao.pagedArchives();
    }

    @Override
    public f_2<ApiResponse<ServiceData>> fetchServiceData(String id) {
        return pagingDao.fetchServiceData(id);
    }

    @Override
    public b_2<Boolean> isSyncing() {
        return dao.isSyncing();
    }

    @Override
    public b_2<Boolean> isLoading() {
        return dao.isLoading();
    }

    @Override
    public b_2<List<Long>> insertQueues(List<Surgery> items) {
        // The chain for Surgery starts from dao.isComplete() and ends in writeQueueBatch.
        return dao.isComplete().d(insert -> writeQueueBatch(items, insert));
    }

    @Override
    public f_2<OpenIdResponse<PatientUserResponse>> fetchPatientUser() {
        return pagingDao.fetchPatientUser();
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistoryByName(String queueId) {
        return dao.pagedHistoryByName(queueId);
    }

    @Override
    public b_2<List<Long>> insertEvents(List<Diagnosis> items) {
        return dao.insertEvents(items);
    }

    @Override
    public b_2<List<Long>> insertTags(List<Refer> items) {
        return dao.insertTags(items);
    }

    @Override
    public b_2<Boolean> isFull() {
        return dao.isFull();
    }

    @Override
    public b_2<List<Long>> insertLinks2(List<Refer> items) {
        // The chain for Refer starts from dao.isFull() and ends in writeLinkBatch.
        return dao.isFull().d(write -> writeLinkBatch(items, write));
    }

    @Override
    public f_2<OpenIdResponse<OpenServiceEpaymentResponse>> openServiceEpayment(OpenTransactionRequest<DataOpenTransactionRequest<ListDataOpenTransactionRequest>> request) {
        return pagingDao.openServiceEpayment(request);
    }
}
