/*
 * Maps each EgovApi method onto one HTTP request to the government API gateway, built with the
 * ApiRequest builder: GET calls carry their arguments as query parameters, POST calls send the
 * request object as the body. Each method ends with asFlow and an anonymous TypeToken subclass,
 * which keeps the full generic response type (for example
 * ServiceResponseDto<ResponseResult<List<Visit>>>) available at runtime for Gson, and hands back
 * an RxJava Single. Every read that uses the keyHn parameter also adds the header encrypt=1. Apart
 * from the fixed parameter names held in fields, the methods share no state, and nothing in this
 * class enforces an order between calls.
 */
package app.egov.api;

import android.text.TextUtils;

import java.util.List;

import app.api.ApiResponse;
import app.api.EmailCheckResult;
import app.api.VerifyResult;
import app.api.UsernameCheckResult;
import app.appointment2.ClinicInfo;
import app.appointment2.QueueInfo;
import io.reactivex.Single;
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
import app.dto.OpenTransactionRequest;
import app.dto.OrderIncptResponse;
import app.dto.OpenServiceEpaymentResponse;
import app.dto.PatientUserResponse;
import app.dto.ReferenceCodeTransactionRequest;
import app.dto.RequestCallbackEpayment;
import app.dto.SuccessHistoryPaidResponse;
import app.dto.SuccessResponse;
import app.dto.SummaryDetailEpaymentResponse;
import app.dto.UnpaidDateResponse;
import app.epayment.TokenResponse;
import app.model.ChangeResultResponse;
import app.model.ChangeViaRequest;
import app.model.CanChangeViaResponse;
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
import app.network.ApiRequest;
import app.password.ChangePasswordRequest;
import com.google.gson.reflect.TypeToken;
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

/**
 * Implementation of {@link EgovApi} that calls the e-government API gateway.
 */
public class EgovApiService implements EgovApi {
    /**
     * These query and header names are reused by the request builders below. They are instance
     * fields rather than constants, so every service the provider creates sets them to the same
     * literal values.
     */
    private String keyCitizenId = "citizenId";
    private String keyHn = "hn";
    private String keyPage = "page";
    private String keyPageSize = "pagesize";
    private String keyVisitAt = "visit_at";
    private String keyEncrypt = "encrypt";
    private String keyPersonalToken= "personalToken";
    private String keyOtt = "ott";
    private String keyUsername = "username";

    /**
     * Package-private, so code outside app.egov.api cannot call this constructor;
     * EgovApiProvider.get() calls it.
     */
    EgovApiService() {
    }

    /**
     * Passes the user id as the userid query parameter and parses a PatientProfile payload. Unlike
     * the record reads keyed by keyHn, no encrypt header is added.
     */
    @Override
    public Single<ServiceResponseDto<PatientProfile>> getMembershipProfile(String userId) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/membership/profile/get")
                .query("userid", userId)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<PatientProfile>>(){});
    }


    /**
     * The patient number is sent under a literal hn name rather than through keyHn, and no encrypt
     * header is set, unlike the history reads.
     */
    @Override
    public Single<OpenIdResponse<TokenResponse>> createPaymentToken(String hn) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/token/create")
                .query("hn", hn)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<TokenResponse>>(){});
    }

    /**
     * Highest-numbered of the credential reset calls: posts the ResetPasswordRequest and parses a
     * ChangeResultResponse inside ApiResponse.
     */
    @Override
    public Single<ApiResponse<ChangeResultResponse>> resetCredentialStep5(ResetPasswordRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step5")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<ChangeResultResponse>>(){});
    }

    /**
     * The TypeToken names raw ServiceResponseDto with no type argument, so Gson has nothing to
     * bind a generic payload field to and parses it as plain JSON maps and lists rather than a
     * model class.
     */
    @Override
    public Single<ServiceResponseDto> addAppointment(QueueInfo request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v2/appointment/add")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto>(){});
    }

    /**
     * page and pageSize become decimal strings through String.valueOf; for example page 2 and
     * pageSize 20 send page=2 and pagesize=20. No range check is made, so zero or negative values
     * reach the server unchanged.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<VaccineRecord>>>> getVaccineHistory(String hn, int page, int pageSize) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/vaccine/get")
                .query(keyHn, hn)
                .query(keyPage, String.valueOf(page))
                .query(keyPageSize, String.valueOf(pageSize))
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<VaccineRecord>>>>(){});
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one leaves visit_at out and only hn,
     * page and pagesize are sent. Any other value is added as visit_at, including a string of
     * spaces, because isEmpty checks length only.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Diagnosis>>>> getDiagnoseHistory(String visitAt, String hn, int page, int pageSize) {
        if (TextUtils.isEmpty(visitAt)){
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/diagnose/get")
                    .query(keyHn, hn)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Diagnosis>>>>(){});
        }else {
            // In this branch visit_at is placed before hn; otherwise the parameters match the
            // first branch.
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/diagnose/get")
                    .query(keyVisitAt, visitAt)
                    .query(keyHn, hn)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Diagnosis>>>>(){});
        }
    }


    /**
     * First of the numbered reset calls: posts the UserDataRequest and parses FoundUsersResponse.
     * Each later reset step here takes its own request type, and nothing in this class carries a
     * result from one step into the next.
     */
    @Override
    public Single<ApiResponse<FoundUsersResponse>> resetCredentialStep1(UserDataRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step1")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<FoundUsersResponse>>(){});
    }

    /**
     * Returns paged LabHeader rows only. getLabHistoryByDate reads LabResult rows from a separate
     * endpoint, keyed by a lab or visit date instead of paging.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<LabHeader>>>> getLabHistory(String hn, int page, int pageSize) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/lab/get/h")
                .query(keyHn, hn)
                .query(keyPage, String.valueOf(page))
                .query(keyPageSize, String.valueOf(pageSize))
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<LabHeader>>>>(){});
    }

    /**
     * Posts the CitizenIdBody and parses UsageResponse inside the ApiResponse envelope used by the
     * digital-ID calls.
     */
    @Override
    public Single<ApiResponse<UsageResponse>> getApplications(CitizenIdBody body) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/applications")
                .body(body)
                .build()
                .asFlow(new TypeToken<ApiResponse<UsageResponse>>(){});
    }

    /**
     * Uses the same raw ServiceResponseDto response type as addAppointment, so callers get the
     * envelope fields with an untyped payload.
     */
    @Override
    public Single<ServiceResponseDto> setQueueSetting(QueueRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v2/settingqueue/setting/queue")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto>(){});
    }

    /**
     * The payload is the Boolean wrapper type, so a reply without a payload value parses to null
     * rather than false.
     */
    @Override
    public Single<ServiceResponseDto<Boolean>> checkPatientExists(String citizenId) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/patient/exist/citizenid")
                .query(keyCitizenId, citizenId)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<Boolean>>() {});
    }

    /**
     * Pages visit records for hn, with the same parameter set and encrypt header as the other
     * paged history reads.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Visit>>>> getEncryptHistory(String hn, int page, int pageSize) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/get")
                .query(keyHn, hn)
                .query(keyPage, String.valueOf(page))
                .query(keyPageSize, String.valueOf(pageSize))
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Visit>>>>(){});
    }

    /**
     * Takes the same ChangeViaRequest type as resetCredentialStep3 and returns the same
     * OtpResponse type, so a caller can resend with the request it already built for that step.
     */
    @Override
    public Single<ApiResponse<OtpResponse>> resendResetOtp(ChangeViaRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step4/otp/resending")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<OtpResponse>>(){});
    }

    /**
     * Sends only hn and the encrypt header. With no page or pagesize parameters, the list arrives
     * as a single ResponseResult.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Queue2>>>> checkQueue(String hn) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/mockup/encrypt/queue/chkq")
                .query(keyHn, hn)
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Queue2>>>>(){});
    }

    /**
     * Referrals for hn are requested unpaged, with the encrypt header like the other keyHn reads.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Refer>>>> getReferHistory(String hn) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/refer/get")
                .query(keyHn, hn)
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Refer>>>>(){});
    }

    /**
     * The nested TypeToken tells Gson to parse DetailHistPaidResponse with DetailHistPaidList as
     * its type argument. The transactionId is sent as given, without checking for an empty value.
     */
    @Override
    public Single<OpenIdResponse<DetailHistPaidResponse<DetailHistPaidList>>> getPaymentDetail(String transactionId) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/history/detail")
                .query("transactionId", transactionId)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<DetailHistPaidResponse<DetailHistPaidList>>>(){});
    }

    /**
     * Follows the same visitAt rule as getDiagnoseHistory: null or "" omits visit_at, and any
     * other value is sent.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Surgery>>>> getSurgeryHistory(String visitAt, String hn, int page, int pageSize) {
        if (TextUtils.isEmpty(visitAt)){
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/surgery/get")
                    .query(keyHn, hn)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Surgery>>>>(){});
        }else {
            // Here visit_at follows hn, the reverse of the diagnose branch; the parameters
            // otherwise match the first branch.
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/surgery/get")
                    .query(keyHn, hn)
                    .query(keyVisitAt, visitAt)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Surgery>>>>(){});
        }
    }

    /**
     * Radiology records, with the same optional visitAt filter, paging and encrypt header as
     * getSurgeryHistory.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Radiology>>>> getRadiusHistory(String visitAt, String hn, int page, int pageSize) {
        if (TextUtils.isEmpty(visitAt)) {
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/radius/get")
                    .query(keyHn, hn)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Radiology>>>>() {});
        }else {
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/radius/get")
                    .query(keyHn, hn)
                    .query(keyVisitAt, visitAt)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Radiology>>>>() {});
        }
    }


    /**
     * date, uuid and hn are sent as given, with no emptiness checks and no encrypt header. The
     * innermost type argument is Object, so the order data inside OrderIncptResponse is parsed as
     * generic JSON.
     */
    @Override
    public Single<OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>>> getBillDetail(String date, String uuid, String hn) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/bill/get/detail")
                .query("date", date)
                .query("uuid", uuid)
                .query("hn", hn)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>>>() {});
    }


    /**
     * Posts the TokenRequest, the same request type getUser sends, and parses a VerifyResult.
     */
    @Override
    public Single<ApiResponse<VerifyResult>> checkToken(TokenRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/check/token")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<VerifyResult>>(){});
    }


    /**
     * Takes the same PersonalDetails and yields the same VerificationResult type as
     * verifyCitizenIdV1; only the endpoint differs.
     */
    @Override
    public Single<ApiResponse<VerificationResult>> verifyCitizenIdV2(PersonalDetails request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/ekyc/citizenid/v2")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<VerificationResult>>(){});
    }

    /**
     * Version 1 counterpart of verifyCitizenIdV2, with identical request and response types.
     */
    @Override
    public Single<ApiResponse<VerificationResult>> verifyCitizenIdV1(PersonalDetails request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/ekyc/citizenid/v1")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<VerificationResult>>(){});
    }

    /**
     * Second reset call: posts UserTokenRequest and parses CanChangeViaResponse. The later reset
     * steps take ChangeViaRequest instead.
     */
    @Override
    public Single<ApiResponse<CanChangeViaResponse>> resetCredentialStep2(UserTokenRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step2")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<CanChangeViaResponse>>(){});
    }

    /**
     * Starts the account-deletion consent calls: posts a CitizenRequest and parses
     * ContentResponse. confirmDeletionConsent and deleteDeletionConsent take OttRequest and
     * OttLoginRequest respectively.
     */
    @Override
    public Single<OpenIdResponse<ContentResponse>> requestDeletionConsent(CitizenRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/membership/deletion/consent")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<ContentResponse>>(){});
    }

    /**
     * Success is reported only as a Boolean payload inside ApiResponse; no other result data is
     * parsed.
     */
    @Override
    public Single<ApiResponse<Boolean>> changeCredential(ChangePasswordRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/change")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<Boolean>>(){});
    }

    /**
     * Clinic list is fetched with POST, with the AppointmentRoomRequest as body. The payload is a
     * bare list rather than one wrapped in ResponseResult like the history reads.
     */
    @Override
    public Single<ServiceResponseDto<List<AppointmentRoom>>> getClinicList(AppointmentRoomRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v2/appointment/cliniclct")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<List<AppointmentRoom>>>(){});
    }

    /**
     * Posts the same TokenRequest type as checkToken but parses the full UserProfile instead of a
     * VerifyResult.
     */
    @Override
    public Single<ApiResponse<UserProfile>> getUser(TokenRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<UserProfile>>(){});
    }

    /**
     * Posts an OttLoginRequest and reports the outcome only as a Boolean payload in
     * OpenIdResponse.
     */
    @Override
    public Single<OpenIdResponse<Boolean>> deleteDeletionConsent(OttLoginRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/membership/deletion/consent/delete")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<Boolean>>(){});
    }

    /**
     * The username goes out under the name UserName, written here directly rather than through
     * keyUsername.
     */
    @Override
    public Single<ApiResponse<UsernameCheckResult>> checkUsername(String username) {
        return ApiRequest.get("https://api.egov.go.th/ws/dga/digitalid/v1/user/check/username")
                .query("UserName", username)
                .build()
                .asFlow(new TypeToken<ApiResponse<UsernameCheckResult>>(){});
    }

    /**
     * Returns the same PatientProfile payload type that getMembershipProfile reads, so a caller
     * can use the registration reply as the profile.
     */
    @Override
    public Single<ServiceResponseDto<PatientProfile>> registerMembership(UserUpdate request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/membership/register")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<PatientProfile>>(){});
    }

    /**
     * Follows the same optional visitAt rule as the surgery and diagnosis reads; null or "" leaves
     * visit_at out.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Medicine>>>> getMedicineHistory(String visitAt, String hn, int page, int pageSize) {
        if (TextUtils.isEmpty(visitAt)){
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/medicine/get")
                    .query(keyHn, hn)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Medicine>>>>(){});
        }else {
            // visit_at follows hn here, matching the surgery and radiology ordering.
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/medicine/get")
                    .query(keyHn, hn)
                    .query(keyVisitAt, visitAt)
                    .query(keyPage, String.valueOf(page))
                    .query(keyPageSize, String.valueOf(pageSize))
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Medicine>>>>(){});
        }
    }

    /**
     * Paged like the other history reads, but takes no visitAt filter.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Allergy>>>> getAllergyHistory(String hn, int page, int pageSize) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/allergic/get")
                .query(keyHn, hn)
                .query(keyPage, String.valueOf(page))
                .query(keyPageSize, String.valueOf(pageSize))
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Allergy>>>>(){});
    }

    /**
     * User-scoped version 1 eKYC check. It takes the same PersonalDetails and returns the same
     * VerificationResult as verifyCitizenIdV1.
     */
    @Override
    public Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV1(PersonalDetails request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/ekyc/user/citizenid/v1")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<VerificationResult>>() {});
    }

    /**
     * The only method here that sets an Authorization header itself, built as the text Bearer, one
     * space, then the token. The reply is a PagedResponse rather than one of the other envelopes.
     */
    @Override
    public Single<PagedResponse<UnpaidDateResponse>> getBill(String token, String uuid, String hn) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/bill/get")
                .query("uuid", uuid)
                .query("hn", hn)
                .header("Authorization", "Bearer " + token)
                .build()
                .asFlow(new TypeToken<PagedResponse<UnpaidDateResponse>>() {});
    }

    /**
     * The payload type is Object, so whatever the reply carries is parsed as generic JSON and
     * callers must inspect the envelope fields instead.
     */
    @Override
    public Single<ApiResponse<Object>> verifyResetOtp(PasswordResetRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step4/otp")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<Object>>(){});
    }

    /**
     * Returns the same LoginResponse payload as login, so a successful registration reply has the
     * same shape as a login.
     */
    @Override
    public Single<ApiResponse<LoginResponse>> registerUser(RegisterRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/registration")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<LoginResponse>>(){});
    }

    /**
     * The payload is parsed as a single String.
     */
    @Override
    public Single<ServiceResponseDto<String>> savePicture(UploadRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/membership/profile/picture/save")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<String>>(){});
    }

    /**
     * Payload is typed Object, like verifyResetOtp, so only the ApiResponse envelope has a fixed
     * shape.
     */
    @Override
    public Single<ApiResponse<Object>> checkCitizenId(CitizenIdBody body) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/check/citizenid")
                .body(body)
                .build()
                .asFlow(new TypeToken<ApiResponse<Object>>(){});
    }

    /**
     * Posts the RequestCallbackEpayment body and reports only a Boolean payload. It shares the
     * OpenIdResponse envelope with openTransaction and closeTransaction.
     */
    @Override
    public Single<OpenIdResponse<Boolean>> confirmTransactionCallback(RequestCallbackEpayment request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/epayment/transaction/callback/confirm")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<Boolean>>(){});
    }

    /**
     * labAt takes priority: when it is non-empty, only hn and lab_at are sent and visitAt is
     * ignored. Otherwise visit_at is sent with whatever visitAt holds, with no check of its own.
     * Example: labAt "" and visitAt "x" send hn and visit_at=x. Neither branch pages.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<LabResult>>>> getLabHistoryByDate(String hn, String labAt, String visitAt) {
        if (!TextUtils.isEmpty(labAt)){
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/lab/get/dt")
                    .query(keyHn, hn)
                    .query("lab_at", labAt)
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<LabResult>>>>(){});
        }else {
            return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/history/lab/get/dt")
                    .query(keyHn, hn)
                    .query(keyVisitAt, visitAt)
                    .header(keyEncrypt, "1")
                    .build()
                    .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<LabResult>>>>(){});
        }
    }

    /**
     * Quota is fetched with POST using a ClinicInfo body. The payload is a bare list of
     * AppointmentQuota.
     */
    @Override
    public Single<ServiceResponseDto<List<AppointmentQuota>>> getAppointmentQuota(ClinicInfo request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v2/appointment/quota")
                .body(request)
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<List<AppointmentQuota>>>(){});
    }

    /**
     * Reset-flow check that posts PersonalInfoRequest and parses a TransactionToken payload.
     */
    @Override
    public Single<ApiResponse<TransactionToken>> verifyLaserCode(PersonalInfoRequest arg) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step4/lasercode")
                .body(arg)
                .build()
                .asFlow(new TypeToken<ApiResponse<TransactionToken>>(){});
    }

    /**
     * Posts the OtpBody and parses the payload as Object, so only the envelope has a fixed shape.
     */
    @Override
    public Single<ApiResponse<Object>> requestMobileOtp(OtpBody body) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/ekyc/user/mobile/otp")
                .body(body)
                .build()
                .asFlow(new TypeToken<ApiResponse<Object>>(){});
    }

    /**
     * Posts an OttRequest and parses OttResponse inside OpenIdResponse, between
     * requestDeletionConsent and deleteDeletionConsent in the consent calls.
     */
    @Override
    public Single<OpenIdResponse<OttResponse>> confirmDeletionConsent(OttRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/membership/deletion/consent/confirm")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<OttResponse>>(){});
    }

    /**
     * Takes no arguments and adds no query, header or body of its own. The list arrives inside
     * SuccessResponse, within OpenIdResponse.
     */
    @Override
    public Single<OpenIdResponse<SuccessResponse<List<SuccessHistoryPaidResponse>>>> getPaymentHistory() {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/history/list")
                .build()
                .asFlow(new TypeToken<OpenIdResponse<SuccessResponse<List<SuccessHistoryPaidResponse>>>>(){});
    }

    /**
     * Posts the LoginRequest and parses LoginResponse, the same payload type registerUser returns.
     */
    @Override
    public Single<ApiResponse<LoginResponse>> login(LoginRequest args) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/login")
                .body(args)
                .build()
                .asFlow(new TypeToken<ApiResponse<LoginResponse>>(){});
    }

    /**
     * Unlike checkEmail, which sends the address as a GET query, this posts an EmailBody and
     * returns a Boolean payload.
     */
    @Override
    public Single<ApiResponse<Boolean>> verifyEmail(EmailBody body) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v2/ekyc/user/email")
                .body(body)
                .build()
                .asFlow(new TypeToken<ApiResponse<Boolean>>() {});
    }

    /**
     * isOld is sent as the text true or false through String.valueOf. For example, isOld true,
     * page 1 and pageSize 10 send page=1, pagesize=10 and isOld=true alongside hn.
     */
    @Override
    public Single<ServiceResponseDto<ResponseResult<List<Appointment>>>> getAppointmentHistory(String hn, boolean isOld, int page, int pageSize) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/mockup/encrypt/appointment/get")
                .query(keyHn, hn)
                .query(keyPage, String.valueOf(page))
                .query(keyPageSize, String.valueOf(pageSize))
                .query("isOld", String.valueOf(isOld))
                .header(keyEncrypt, "1")
                .build()
                .asFlow(new TypeToken<ServiceResponseDto<ResponseResult<List<Appointment>>>>(){});
    }

    /**
     * The payload is parsed as PasswordResetRequest, the same type verifyResetOtp posts as its
     * body.
     */
    @Override
    public Single<ApiResponse<PasswordResetRequest>> verifyMobile(MobileBody body) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v2/ekyc/user/mobile")
                .body(body)
                .build()
                .asFlow(new TypeToken<ApiResponse<PasswordResetRequest>>(){});
    }

    /**
     * User-scoped version 2 eKYC check, with the same request and response types as
     * verifyUserCitizenIdV1.
     */
    @Override
    public Single<ApiResponse<VerificationResult>> verifyUserCitizenIdV2(PersonalDetails arg) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/ekyc/user/citizenid/v2")
                .body(arg)
                .build()
                .asFlow(new TypeToken<ApiResponse<VerificationResult>>(){});
    }

    /**
     * Posts the ContactUpdate and reports success only as a Boolean payload.
     */
    @Override
    public Single<ApiResponse<Boolean>> updateUser(ContactUpdate request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/update")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<Boolean>>(){});
    }

    /**
     * Third reset call: posts ChangeViaRequest and parses OtpResponse, the same pair
     * resendResetOtp uses.
     */
    @Override
    public Single<ApiResponse<OtpResponse>> resetCredentialStep3(ChangeViaRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/dga/digitalid/v1/user/credential/reset/step3")
                .body(request)
                .build()
                .asFlow(new TypeToken<ApiResponse<OtpResponse>>(){});
    }

    /**
     * The PDF arrives as a String payload inside OpenIdResponse, not as raw bytes.
     */
    @Override
    public Single<OpenIdResponse<String>> getPaymentPdf(String transactionId) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/history/get/pdf")
                .query("transactionId", transactionId)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<String>>(){});
    }

    /**
     * Returns Insurance directly with no response envelope. ApplicationID is the same fixed value
     * on every call, and the citizen id goes in CitizenID.
     */
    @Override
    public Single<Insurance> registerNhsoBenefit(String cid) {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/prod/v1/nhso/benefit/register")
                .query("ApplicationID", "102")
                .query("CitizenID", cid)
                .build()
                .asFlow(new TypeToken<Insurance>() {});
    }

    /**
     * Posts a ReferenceCodeTransactionRequest and reports only a Boolean payload in
     * OpenIdResponse.
     */
    @Override
    public Single<OpenIdResponse<Boolean>> closeTransaction(ReferenceCodeTransactionRequest request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/epayment/transaction/close")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<Boolean>>() {});
    }

    /**
     * The address goes out under the name Email, written directly rather than through a field.
     */
    @Override
    public Single<ApiResponse<EmailCheckResult>> checkEmail(String email) {
        return ApiRequest.get("https://api.egov.go.th/ws/dga/digitalid/v1/user/check/email")
                .query("Email", email)
                .build()
                .asFlow(new TypeToken<ApiResponse<EmailCheckResult>>(){});
    }

    /**
     * Like getPaymentHistory, it sends no query, header or body of its own.
     */
    @Override
    public Single<OpenIdResponse<PatientUserResponse>> getPatient() {
        return ApiRequest.get("https://api.egov.go.th/ws/rtaf/v1/epayment/patient/get")
                .build()
                .asFlow(new TypeToken<OpenIdResponse<PatientUserResponse>>() {});
    }

    /**
     * The request nests ListDataOpenTransactionRequest inside DataOpenTransactionRequest inside
     * OpenTransactionRequest, and the whole object is posted as the body.
     */
    @Override
    public Single<OpenIdResponse<OpenServiceEpaymentResponse>> openTransaction(OpenTransactionRequest<DataOpenTransactionRequest<ListDataOpenTransactionRequest>> request) {
        return ApiRequest.post("https://api.egov.go.th/ws/rtaf/v1/epayment/transaction/open")
                .body(request)
                .build()
                .asFlow(new TypeToken<OpenIdResponse<OpenServiceEpaymentResponse>>() {});
    }
}
