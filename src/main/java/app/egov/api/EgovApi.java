/*
 * Declares the gateway's calls as methods returning an RxJava Single, which delivers one result or
 * one error to whoever subscribes. Results come wrapped in one of four envelopes:
 * ServiceResponseDto, ApiResponse, OpenIdResponse or PagedResponse. The one exception is
 * registerNhsoBenefit, which returns Insurance bare. The history lookups share one shape: hn,
 * sometimes visitAt, then page and pageSize. The list sits in a ResponseResult inside a
 * ServiceResponseDto, so callers unwrap two layers to reach the items.
 */
package app.egov.api;

import app.api.ApiResponse;
import app.api.EmailCheckResult;
import app.api.UsernameCheckResult;
import app.api.VerifyResult;
import app.appointment2.ClinicInfo;
import app.appointment2.QueueInfo;
import app.auth.model.CitizenRequest;
import app.auth.model.ContentResponse;
import app.auth.model.OttLoginRequest;
import app.auth.model.OttRequest;
import app.auth.model.OttResponse;
import app.auth.model.UploadRequest;
import app.data.model.Allergy;
import app.data.model.Appointment;
import app.data.model.AppointmentQuota;
import app.data.model.AppointmentRoom;
import app.data.model.Diagnosis;
import app.data.model.Insurance;
import app.data.model.LabHeader;
import app.data.model.LabResult;
import app.data.model.Medicine;
import app.data.model.PatientProfile;
import app.data.model.Queue2;
import app.data.model.Radiology;
import app.data.model.Refer;
import app.data.model.Surgery;
import app.data.model.VaccineRecord;
import app.data.model.Visit;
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
import app.epayment.TokenResponse;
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
import io.reactivex.Single;
import login.LoginRequest;
import login.LoginResponse;
import queue2.QueueRequest;

import java.util.List;

/**
 * The gateway calls, one per endpoint. EgovApiService makes them over ApiRequest; StoreDao hands
 * them on to the presenters.
 */
public interface EgovApi {
    Single<ServiceResponseDto<PatientProfile>> getMembershipProfile(String userId);

    Single<OpenIdResponse<TokenResponse>> createPaymentToken(String hn);

    /**
     * Takes the same ResetPasswordRequest type each time and returns a ChangeResultResponse rather
     * than the Boolean that changeCredential returns.
     */
    Single<ApiResponse<ChangeResultResponse>> resetCredentialStep5(ResetPasswordRequest request);

    /**
     * The raw ServiceResponseDto fixes no payload type here, so any content a caller reads must be
     * cast.
     */
    Single<ServiceResponseDto> addAppointment(QueueInfo request);

    Single<ServiceResponseDto<ResponseResult<List<VaccineRecord>>>> getVaccineHistory(String hn, int page, int pageSize);

    /**
     * Adds visitAt ahead of hn, unlike the hn-only histories such as getVaccineHistory;
     * getSurgeryHistory, getRadiusHistory and getMedicineHistory share this order.
     */
    Single<ServiceResponseDto<ResponseResult<List<Diagnosis>>>> getDiagnoseHistory(String visitAt, String hn, int page, int pageSize);

    Single<ApiResponse<FoundUsersResponse>> resetCredentialStep1(UserDataRequest request);

    Single<ServiceResponseDto<ResponseResult<List<LabHeader>>>> getLabHistory(String hn, int page, int pageSize);

    Single<ApiResponse<UsageResponse>> getApplications(CitizenIdBody body);

    Single<ServiceResponseDto> setQueueSetting(QueueRequest request);

    /**
     * The answer is the Boolean inside the envelope. A failed call arrives as the Single's error,
     * not as false.
     */
    Single<ServiceResponseDto<Boolean>> checkPatientExists(String citizenId);

    Single<ServiceResponseDto<ResponseResult<List<Visit>>>> getEncryptHistory(String hn, int page, int pageSize);

    /**
     * Takes the same ChangeViaRequest and yields the same OtpResponse as resetCredentialStep3.
     */
    Single<ApiResponse<OtpResponse>> resendResetOtp(ChangeViaRequest request);

    /**
     * Unlike the other list calls, takes only hn, with no page or pageSize.
     */
    Single<ServiceResponseDto<ResponseResult<List<Queue2>>>> checkQueue(String hn);

    Single<ServiceResponseDto<ResponseResult<List<Refer>>>> getReferHistory(String hn);

    Single<OpenIdResponse<DetailHistPaidResponse<DetailHistPaidList>>> getPaymentDetail(String transactionId);

    Single<ServiceResponseDto<ResponseResult<List<Surgery>>>> getSurgeryHistory(String visitAt, String hn, int page, int pageSize);

    Single<ServiceResponseDto<ResponseResult<List<Radiology>>>> getRadiusHistory(String visitAt, String hn, int page, int pageSize);

    /**
     * Shares uuid and hn with getBill but takes a date where getBill takes a token; the order
     * payload is typed only as Object.
     */
    Single<OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>>> getBillDetail(String date, String uuid, String hn);

    Single<ApiResponse<VerifyResult>> checkToken(TokenRequest request);

    /**
     * Both versions, and the verifyUserCitizenId pair, take PersonalDetails and return
     * VerificationResult.
     */
    Single<ApiResponse<VerificationResult>> verifyCitizenIdV2(PersonalDetails request);

    Single<ApiResponse<VerificationResult>> verifyCitizenIdV1(PersonalDetails request);

    Single<ApiResponse<CanChangeViaResponse>> resetCredentialStep2(UserTokenRequest request);

    /**
     * Deletion consent spans three calls: this one with a CitizenRequest, confirmDeletionConsent
     * with an OttRequest and deleteDeletionConsent with an OttLoginRequest.
     */
    Single<OpenIdResponse<ContentResponse>> requestDeletionConsent(CitizenRequest request);

    Single<ApiResponse<Boolean>> changeCredential(ChangePasswordRequest request);

    Single<ServiceResponseDto<List<AppointmentRoom>>> getClinicList(AppointmentRoomRequest request);

    Single<ApiResponse<UserProfile>> getUser(TokenRequest request);

    Single<OpenIdResponse<Boolean>> deleteDeletionConsent(OttLoginRequest request);

    Single<ApiResponse<UsernameCheckResult>> checkUsername(String username);

    Single<ServiceResponseDto<PatientProfile>> registerMembership(UserUpdate request);

    Single<ServiceResponseDto<ResponseResult<List<Medicine>>>> getMedicineHistory(String visitAt, String hn, int page, int pageSize);

    Single<ServiceResponseDto<ResponseResult<List<Allergy>>>> getAllergyHistory(String hn, int page, int pageSize);

    Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV1(PersonalDetails request);

    /**
     * The only call wrapped in PagedResponse; its arguments are passed through in the order token,
     * uuid, hn.
     */
    Single<PagedResponse<UnpaidDateResponse>> getBill(String token, String uuid, String hn);

    /**
     * Its argument type is the same PasswordResetRequest that verifyMobile returns.
     */
    Single<ApiResponse<Object>> verifyResetOtp(PasswordResetRequest request);

    Single<ApiResponse<LoginResponse>> registerUser(RegisterRequest request);

    Single<ServiceResponseDto<String>> savePicture(UploadRequest request);

    Single<ApiResponse<Object>> checkCitizenId(CitizenIdBody body);

    Single<OpenIdResponse<Boolean>> confirmTransactionCallback(RequestCallbackEpayment request);

    /**
     * Selects lab results by labAt and visitAt together with hn, with no paging.
     */
    Single<ServiceResponseDto<ResponseResult<List<LabResult>>>> getLabHistoryByDate(String hn, String labAt, String visitAt);

    Single<ServiceResponseDto<List<AppointmentQuota>>> getAppointmentQuota(ClinicInfo request);

    /**
     * Takes the PersonalInfoRequest type that the laser-code recovery screens fill in and returns
     * a TransactionToken.
     */
    Single<ApiResponse<TransactionToken>> verifyLaserCode(PersonalInfoRequest arg);

    Single<ApiResponse<Object>> requestMobileOtp(OtpBody body);

    Single<OpenIdResponse<OttResponse>> confirmDeletionConsent(OttRequest request);

    /**
     * Takes no arguments, so nothing from the caller goes into this request through this
     * signature.
     */
    Single<OpenIdResponse<SuccessResponse<List<SuccessHistoryPaidResponse>>>> getPaymentHistory();

    Single<ApiResponse<LoginResponse>> login(LoginRequest args);

    Single<ApiResponse<Boolean>> verifyEmail(EmailBody body);

    /**
     * isOld is passed along unchanged between hn and the paging values.
     */
    Single<ServiceResponseDto<ResponseResult<List<Appointment>>>> getAppointmentHistory(String hn, boolean isOld, int page, int pageSize);

    Single<ApiResponse<PasswordResetRequest>> verifyMobile(MobileBody body);

    Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV2(PersonalDetails arg);

    Single<ApiResponse<Boolean>> updateUser(ContactUpdate request);

    Single<ApiResponse<OtpResponse>> resetCredentialStep3(ChangeViaRequest request);

    /**
     * The PDF comes back as a String inside the envelope, keyed by the same transactionId as
     * getPaymentDetail.
     */
    Single<OpenIdResponse<String>> getPaymentPdf(String transactionId);

    Single<Insurance> registerNhsoBenefit(String cid);

    Single<OpenIdResponse<Boolean>> closeTransaction(ReferenceCodeTransactionRequest request);

    Single<ApiResponse<EmailCheckResult>> checkEmail(String email);

    Single<OpenIdResponse<PatientUserResponse>> getPatient();

    /**
     * The request nests three generic layers: OpenTransactionRequest holding
     * DataOpenTransactionRequest holding ListDataOpenTransactionRequest.
     */
    Single<OpenIdResponse<OpenServiceEpaymentResponse>> openTransaction(OpenTransactionRequest<DataOpenTransactionRequest<ListDataOpenTransactionRequest>> request);
}
