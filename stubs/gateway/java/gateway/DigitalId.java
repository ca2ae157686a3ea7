/*
 * Stand-in for the remote gateway's digital-ID service (/ws/dga/digitalid/... on api.egov.go.th)
 * and its membership deletion consent (/ws/rtaf/v1/membership/deletion/...). It is not part of the
 * app. Accounts, personal tokens and OTPs live in memory; identity checks compare with the people
 * of the data file.
 */
package gateway;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static gateway.Gateway.blank;
import static gateway.Gateway.obj;
import static gateway.Gateway.text;

/**
 * Login, user data and checks, registration, e-KYC, contact verification by OTP, the forgotten
 * password reset, and the deletion consent. Answers use the digital-ID envelope (code "00000" on
 * success), the deletion calls the OpenIdResponse one.
 */
final class DigitalId {

    private static final String OK = "00000";
    private static final String CONFIRM_EMAIL = "/ws/dga/digitalid/v2/ekyc/user/email/confirm";
    // SettingDeactivateActivity compares this text to choose its dialog.
    private static final String DELETION_FAILED = "ไม่สามารถยืนยันการลบบัญชีผู้ใช้ได้ในขณะนี้ กรุณาลองใหม่อีกครั้ง";

    /** A digital-ID account. */
    static final class Account {
        String userId;
        String userName;
        String password;
        String email;
        String mobile;
        String citizenId;
        String firstName;
        String middleName;
        String lastName;
        String initial;
        String dateOfBirth;
        String telephone;
        boolean citizenVerified;
        boolean mobileVerified;
        boolean emailVerified;
    }

    /** A forgotten-password reset in progress. */
    private static final class Reset {
        final Map<String, String> found = new LinkedHashMap<>();
        String userId;
        Gateway.Otp otp;
        String token;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();

    private final Gateway g;
    private final Map<String, String> personalTokens = new HashMap<>();
    private final Map<String, String> verifiedIds = new HashMap<>();
    private final Map<String, Gateway.Otp> mobileOtps = new HashMap<>();
    private final Map<String, Gateway.Otp> emailOtps = new HashMap<>();
    private final Map<String, Reset> resets = new HashMap<>();
    private final Map<String, String[]> deletions = new HashMap<>();

    DigitalId(Gateway g) {
        this.g = g;
        String id = "/ws/dga/digitalid/";
        g.route("POST " + id + "v1/user/login", this::login);
        g.route("POST " + id + "v1/user", this::user);
        g.route("POST " + id + "v1/user/check/token", this::checkToken);
        g.route("GET " + id + "v1/user/check/username", this::checkUsername);
        g.route("GET " + id + "v1/user/check/email", this::checkEmail);
        g.route("POST " + id + "v1/user/check/citizenid", this::checkCitizenId);
        g.route("POST " + id + "v1/user/applications", this::applications);
        g.route("POST " + id + "v1/user/registration", this::register);
        g.route("POST " + id + "v1/user/update", this::update);
        g.route("POST " + id + "v1/user/credential/change", this::changePassword);
        g.route("POST " + id + "v1/ekyc/citizenid/v1", c -> ekyc(c, false, true));
        g.route("POST " + id + "v1/ekyc/citizenid/v2", c -> ekyc(c, false, false));
        g.route("POST " + id + "v1/ekyc/user/citizenid/v1", c -> ekyc(c, true, true));
        g.route("POST " + id + "v1/ekyc/user/citizenid/v2", c -> ekyc(c, true, false));
        g.route("POST " + id + "v2/ekyc/user/mobile", this::sendMobileOtp);
        g.route("POST " + id + "v1/ekyc/user/mobile/otp", this::confirmMobileOtp);
        g.route("POST " + id + "v2/ekyc/user/email", this::sendEmailCode);
        g.open("GET " + CONFIRM_EMAIL, this::confirmEmail);
        String reset = id + "v1/user/credential/reset/";
        g.route("POST " + reset + "step1", this::findUsers);
        g.route("POST " + reset + "step2", this::chooseUser);
        g.route("POST " + reset + "step3", this::sendResetOtp);
        g.route("POST " + reset + "step4/otp/resending", this::sendResetOtp);
        g.route("POST " + reset + "step4/otp", this::resetWithOtp);
        g.route("POST " + reset + "step4/lasercode", this::checkLaserCode);
        g.route("POST " + reset + "step5", this::resetWithToken);
        String deletion = "/ws/rtaf/v1/membership/deletion/consent";
        g.route("POST " + deletion, this::deletionConsent);
        g.route("POST " + deletion + "/confirm", this::confirmDeletion);
        g.route("POST " + deletion + "/delete", this::deleteMembership);
    }

    // ---- login, user, checks ----

    private MockResponse login(Gateway.Call c) {
        Account account = byUserName(c.need("UserName"));
        if (account == null || !account.password.equals(c.field("Password"))) {
            throw error(400, "Incorrect username or password");
        }
        g.log("login " + account.userName);
        return g.digitalId(OK, "Login success", loginData(account, issue(account)));
    }

    private MockResponse user(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        Map<String, Object> user = obj("UserId", a.userId, "UserName", a.userName,
                "Email", value(a.email, a.emailVerified), "Mobile", value(a.mobile, a.mobileVerified),
                "FirstName", value(a.firstName, a.citizenVerified), "MiddleName", value(a.middleName, a.citizenVerified),
                "LastName", value(a.lastName, a.citizenVerified),
                // Without a verified citizen id there is none, and the app sends the user to verify.
                "CitizenId", a.citizenVerified ? value(a.citizenId, true) : null,
                "PersonalToken", c.field("PersonalToken"), "LoginField", loginField(a));
        return g.digitalId(OK, "Success", user);
    }

    private MockResponse checkToken(Gateway.Call c) {
        return g.digitalId(OK, "Success", obj("IsVerified", account(c, "PersonalToken").citizenVerified));
    }

    private MockResponse checkUsername(Gateway.Call c) {
        return g.digitalId(OK, "Success", obj("IsExists", byUserName(c.need("UserName")) != null));
    }

    private MockResponse checkEmail(Gateway.Call c) {
        return g.digitalId(OK, "Success", obj("IsExists", byEmail(c.need("Email")) != null));
    }

    private MockResponse checkCitizenId(Gateway.Call c) {
        String citizenId = citizenId(c);
        if (byCitizenId(citizenId) != null) {
            throw error(409, "This citizen id is already registered");
        }
        return g.digitalId(OK, "The citizen id can be registered", null);
    }

    /** The applications that use the citizen id's account: the digital ID and the hospital's app. */
    private MockResponse applications(Gateway.Call c) {
        Account account = byCitizenId(citizenId(c));
        List<Object> usage = new ArrayList<>();
        if (account != null) {
            usage.add(obj("AppName", text(g.hospitalInfo(), "digitalIdName"), "ImagePath", null));
            if (g.hospital.hn(account.userId) != null) {
                usage.add(obj("AppName", text(g.hospitalInfo(), "appName"), "ImagePath", null));
            }
        }
        return g.digitalId(OK, "Success", obj("Usage", usage));
    }

    // ---- registration and account changes ----

    /** Creates the account; its citizen id counts as verified when TransactionId is a passed e-KYC for it. */
    private MockResponse register(Gateway.Call c) {
        String userName = c.need("UserName");
        String password = c.need("Password");
        String email = c.field("Email");
        String citizenId = c.field("CitizenId");
        if (byUserName(userName) != null) {
            throw error(409, "This username is already taken");
        }
        if (!blank(email) && byEmail(email) != null) {
            throw error(409, "This e-mail is already registered");
        }
        boolean verified = citizenId != null && citizenId.equals(verifiedIds.get(c.field("TransactionId")));
        if (verified && byCitizenId(citizenId) != null) {
            throw error(409, "This citizen id is already registered");
        }
        Account a = new Account();
        a.userId = UUID.randomUUID().toString();
        a.userName = userName;
        a.password = password;
        a.email = blank(email) ? null : email;
        a.mobile = blank(c.field("Mobile")) ? null : c.field("Mobile");
        a.citizenId = citizenId;
        a.citizenVerified = verified;
        a.firstName = c.field("FirstName");
        a.middleName = c.field("MiddleName");
        a.lastName = c.field("LastName");
        a.initial = c.field("Initial");
        a.dateOfBirth = c.field("DateOfBirth");
        a.telephone = c.field("Telephone");
        accounts.put(a.userId, a);
        verifiedIds.remove(c.field("TransactionId"));
        g.log("account " + userName + " registered, citizen id " + (verified ? "verified" : "not verified"));
        return g.digitalId(OK, "Registration success", loginData(a, issue(a)));
    }

    /** Changes e-mail and mobile; a changed one is unverified until its code comes back. */
    private MockResponse update(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        String email = c.field("Email");
        String mobile = c.field("Mobile");
        if (!blank(email) && !email.equalsIgnoreCase(a.email)) {
            Account other = byEmail(email);
            if (!email.contains("@") || other != null && other != a) {
                return g.digitalId("409", "This e-mail cannot be used", false);
            }
            a.email = email;
            a.emailVerified = false;
        }
        if (!blank(mobile) && !mobile.equals(a.mobile)) {
            if (!mobile.matches("0\\d{9}")) {
                return g.digitalId("400", "A mobile number has 10 digits", false);
            }
            a.mobile = mobile;
            a.mobileVerified = false;
        }
        return g.digitalId(OK, "Updated", true);
    }

    private MockResponse changePassword(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        if (!a.password.equals(c.field("OldPass"))) {
            throw error(400, "The current password is incorrect");
        }
        a.password = c.need("NewPass");
        g.log("password of " + a.userName + " changed");
        return g.digitalId(OK, "Password changed", true);
    }

    // ---- e-KYC ----

    /**
     * Compares with the data file's person of that citizen id: names plus laser code and birth date
     * (v1), or names plus the parents' first names (v2). The user variant marks the signed-in
     * account's citizen id verified; the registration variant gives a TransactionId for registerUser,
     * and answers a mismatch with a 400 carrying the message (the screens then open the review form).
     */
    private MockResponse ekyc(Gateway.Call c, boolean user, boolean card) {
        Account account = user ? account(c, "PersonalToken") : null;
        String citizenId = citizenId(c);
        JsonObject person = g.patient("citizenId", citizenId);
        boolean match = person != null && same(person, "firstname", c.field("FirstName"))
                && same(person, "lastname", c.field("LastName"))
                && (card ? cardMatches(person, c)
                : same(person, "motherFirstName", c.field("MotherFirstName"))
                && same(person, "fatherFirstName", c.field("FatherFirstName")));
        if (!match && !user) {
            throw error(400, "The data does not match the civil registration");
        }
        if (!match) {
            return g.digitalId(OK, "The data does not match the civil registration",
                    obj("TransactionId", null, "VerificationResult", false, "VerifiedField", null));
        }
        Account other = byCitizenId(citizenId);
        if (user && other != null && other != account) {
            throw error(409, "This citizen id is already registered");
        }
        String transactionId = g.token();
        if (user) {
            account.citizenId = citizenId;
            account.citizenVerified = true;
            account.firstName = text(person, "firstname");
            account.lastName = text(person, "lastname");
            g.log("citizen id of " + account.userName + " verified");
        } else {
            verifiedIds.put(transactionId, citizenId);
        }
        return g.digitalId(OK, "Verified", obj("TransactionId", transactionId, "VerificationResult", true,
                "VerifiedField", "CitizenId"));
    }

    private boolean cardMatches(JsonObject person, Gateway.Call c) {
        String laser = c.field("LaserCode");
        return laser != null && laser.replaceAll("[^A-Za-z0-9]", "").equalsIgnoreCase(text(person, "laserCode"))
                && same(person, "dateOfBirth", c.field("DateOfBirth"));
    }

    // ---- contact verification ----

    private MockResponse sendMobileOtp(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        if (!Gateway.WS_CONSUMER_KEY.equals(c.field("WSConsumerKey"))) {
            throw error(400, "Unknown WSConsumerKey");
        }
        String mobile = c.need("MobileNumber");
        if (!mobile.matches("0\\d{9}")) {
            throw error(400, "A mobile number has 10 digits");
        }
        Gateway.Otp otp = g.sendOtp(mobile, "mobile verification of " + a.userName);
        mobileOtps.put(a.userId, otp);
        return g.digitalId(OK, "OTP sent", obj("RefCode", otp.ref, "TransactionId", g.token(),
                "PersonalToken", c.field("PersonalToken"), "mobile", mobile));
    }

    private MockResponse confirmMobileOtp(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        Gateway.Otp otp = mobileOtps.get(a.userId);
        if (otp == null || !otp.matches(c.field("Otp"), c.field("RefCode"))) {
            throw error(400, "The OTP is incorrect");
        }
        mobileOtps.remove(a.userId);
        a.mobile = otp.to;
        a.mobileVerified = true;
        g.log("mobile " + otp.to + " of " + a.userName + " verified");
        return g.digitalId(OK, "The mobile number is verified", true);
    }

    /** Sends a code and a confirmation link to the address; opening the link verifies it. */
    private MockResponse sendEmailCode(Gateway.Call c) {
        Account a = account(c, "PersonalToken");
        String email = c.need("Email");
        Account other = byEmail(email);
        if (!email.contains("@") || other != null && other != a) {
            throw error(409, "This e-mail cannot be used");
        }
        Gateway.Otp otp = g.sendOtp(email, "e-mail verification of " + a.userName);
        emailOtps.put(a.userId, otp);
        g.log("e-mail to " + email + ": open " + g.url(CONFIRM_EMAIL + "?user=" + a.userId + "&code=" + otp.code));
        return g.digitalId(OK, "A verification e-mail was sent", true);
    }

    private MockResponse confirmEmail(Gateway.Call c) {
        Account a = accounts.get(c.query("user"));
        Gateway.Otp otp = a == null ? null : emailOtps.get(a.userId);
        if (otp == null || !otp.code.equals(c.query("code"))) {
            return g.html(400, "This link is not valid.");
        }
        emailOtps.remove(a.userId);
        a.email = otp.to;
        a.emailVerified = true;
        g.log("e-mail " + otp.to + " of " + a.userName + " verified");
        return g.html(200, "The e-mail " + otp.to + " is verified.");
    }

    // ---- forgotten password ----

    /** Step 1: the accounts whose e-mail, mobile, citizen id or username is the given text. */
    private MockResponse findUsers(Gateway.Call c) {
        String userData = c.need("UserData").trim();
        Reset reset = new Reset();
        List<Object> found = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (userData.equalsIgnoreCase(a.email) || userData.equals(a.mobile) || userData.equals(a.userName)
                    || a.citizenVerified && userData.equals(a.citizenId)) {
                String token = g.token();
                reset.found.put(token, a.userId);
                found.add(obj("Token", token, "ItemDetail", mask(a.userName, 3)));
            }
        }
        if (found.isEmpty()) {
            return g.digitalId("404", "No account was found for " + userData, null);
        }
        if (found.size() == 1) {
            reset.userId = reset.found.values().iterator().next();
        }
        String transactionId = g.token();
        resets.put(transactionId, reset);
        return g.digitalId(OK, "Success", obj("TransactionId", transactionId, "MessageCode", OK,
                "Message", found.size() + " account(s) found", "FoundUsers", found));
    }

    /** Step 2: picks one of the found accounts and tells how its password can be reset. */
    private MockResponse chooseUser(Gateway.Call c) {
        Reset reset = reset(c);
        String userId = reset.found.get(c.field("UserToken"));
        if (userId == null) {
            throw error(400, "Unknown UserToken");
        }
        reset.userId = userId;
        Account a = accounts.get(userId);
        List<String> via = new ArrayList<>();
        if (a.mobile != null) {
            via.add("Mobile");
        }
        if (a.email != null) {
            via.add("Email");
        }
        if (a.citizenVerified) {
            via.add("LaserCode");
        }
        return g.digitalId(OK, "Success", obj("CanChangeVia", via));
    }

    /** Steps 3 and 4 (resending): a new OTP to the account's mobile or e-mail; ChangeVia answers where to, masked. */
    private MockResponse sendResetOtp(Gateway.Call c) {
        Reset reset = reset(c);
        Account a = resetAccount(reset);
        if (!Gateway.WS_CONSUMER_KEY.equals(c.field("WSConsumerKey"))) {
            throw error(400, "Unknown WSConsumerKey");
        }
        String via = c.need("ChangeVia");
        String to = "Mobile".equalsIgnoreCase(via) ? a.mobile : "Email".equalsIgnoreCase(via) ? a.email : null;
        if (to == null) {
            throw error(400, "The account has no " + via + " to send the OTP to");
        }
        // A resend within the reset keeps the reset's reference code (the app keeps its first request's).
        String ref = reset.otp != null && c.path.endsWith("/resending") ? reset.otp.ref : null;
        reset.otp = g.sendOtp(to, "password reset of " + a.userName + (ref == null ? "" : ", resent under ref " + ref));
        reset.otp = ref == null ? reset.otp : new Gateway.Otp(to, reset.otp.code, ref);
        String masked = to.contains("@") ? mask(to, 2) : "xxx-xxx-" + to.substring(to.length() - 4);
        return g.digitalId(OK, "OTP sent", obj("TransactionId", c.field("TransactionId"), "ChangeVia", masked,
                "RequestResult", true, "RefCode", reset.otp.ref));
    }

    /** Step 4 by OTP: sets the new password when the OTP is the one sent. */
    private MockResponse resetWithOtp(Gateway.Call c) {
        Reset reset = reset(c);
        Account a = resetAccount(reset);
        if (reset.otp == null || !reset.otp.matches(c.field("VerificationCode"), c.field("RefCode"))) {
            throw error(400, "The OTP is incorrect");
        }
        a.password = c.need("NewPass");
        resets.remove(c.field("TransactionId"));
        g.log("password of " + a.userName + " reset by OTP");
        return g.digitalId(OK, "The password is reset", true);
    }

    /** Step 4 by card: the card data must match the account's verified citizen id; gives the token for step 5. */
    private MockResponse checkLaserCode(Gateway.Call c) {
        Reset reset = reset(c);
        String citizenId = citizenId(c);
        if (reset.userId == null) {
            for (String userId : reset.found.values()) {
                Account a = accounts.get(userId);
                if (a.citizenVerified && citizenId.equals(a.citizenId)) {
                    reset.userId = userId;
                }
            }
        }
        Account a = resetAccount(reset);
        JsonObject person = g.patient("citizenId", citizenId);
        if (!a.citizenVerified || !citizenId.equals(a.citizenId) || person == null
                || !same(person, "firstname", c.field("FirstName")) || !same(person, "lastname", c.field("LastName"))
                || !cardMatches(person, c)) {
            throw error(400, "The data does not match the civil registration");
        }
        reset.token = g.token();
        return g.digitalId(OK, "Verified", obj("TransactionId", c.field("TransactionId"), "Token", reset.token));
    }

    /** Step 5: sets the new password after the card check (Token) or the OTP. */
    private MockResponse resetWithToken(Gateway.Call c) {
        Reset reset = reset(c);
        Account a = resetAccount(reset);
        boolean byCard = reset.token != null && reset.token.equals(c.field("Token"));
        boolean byOtp = reset.otp != null && reset.otp.matches(c.field("VerificationCode"), c.field("RefCode"));
        if (!byCard && !byOtp) {
            throw error(400, "The reset is not verified");
        }
        a.password = c.need("NewPass");
        resets.remove(c.field("TransactionId"));
        g.log("password of " + a.userName + " reset");
        Map<String, Object> result = loginData(a, issue(a));
        result.put("ChangeResult", true);
        return g.digitalId(OK, "The password is reset", result);
    }

    // ---- membership deletion consent (OpenIdResponse) ----

    private MockResponse deletionConsent(Gateway.Call c) {
        Account a = byToken(c.field("personalToken"));
        if (a == null || !a.citizenVerified || !a.citizenId.equals(c.field("citizenId")) || g.hospital.hn(a.userId) == null) {
            return g.openId("5003", "No membership was found for this user", null);
        }
        String ott = g.token();
        deletions.put(a.userId, new String[] {"consent", ott});
        JsonObject hospital = g.hospitalInfo();
        JsonObject texts = hospital.getAsJsonObject("deletion");
        List<Object> usage = new ArrayList<>();
        usage.add(obj("appId", text(hospital, "appId"), "appName", text(hospital, "appName"), "imagePath", null));
        return g.openId("200", "Success", obj("header", text(texts, "header"), "body", text(texts, "body"),
                "footer", text(texts, "footer"), "usage", usage, "oneTimeToken", ott));
    }

    private MockResponse confirmDeletion(Gateway.Call c) {
        Account a = byToken(c.field("personalToken"));
        if (a == null) {
            return g.openId("5003", "No membership was found for this user", null);
        }
        String[] step = deletions.get(a.userId);
        if (step == null || !"consent".equals(step[0]) || !step[1].equals(c.field("ott"))) {
            return g.openId("5019", DELETION_FAILED, null);
        }
        String ott = g.token();
        deletions.put(a.userId, new String[] {"confirmed", ott});
        return g.openId("200", "Success", obj("username", a.userName, "oneTimeToken", ott));
    }

    private MockResponse deleteMembership(Gateway.Call c) {
        Account a = byToken(c.field("personalToken"));
        if (a == null) {
            return g.openId("5003", "No membership was found for this user", null);
        }
        String[] step = deletions.get(a.userId);
        if (step == null || !"confirmed".equals(step[0]) || !step[1].equals(c.field("ott"))
                || !a.userName.equals(c.field("username"))) {
            return g.openId("5019", DELETION_FAILED, null);
        }
        deletions.remove(a.userId);
        g.hospital.removeMember(a.userId);
        g.log("membership of " + a.userName + " deleted");
        return g.openId("200", "The membership is deleted", true);
    }

    // ---- helpers ----

    /** The account of a personal token; else 401 marked with "via" (not the gateway token's 401, see TokenInterceptor). */
    private Account account(Gateway.Call c, String field) {
        Account account = byToken(c.field(field));
        if (account == null) {
            throw new Gateway.Reply(g.error(401, "Unauthorized").setHeader("via", "1.1 digitalid"));
        }
        return account;
    }

    private Account byToken(String token) {
        String userId = token == null ? null : personalTokens.get(token);
        return userId == null ? null : accounts.get(userId);
    }

    private Account byUserName(String userName) {
        for (Account a : accounts.values()) {
            if (a.userName.equals(userName)) {
                return a;
            }
        }
        return null;
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (email != null && email.equalsIgnoreCase(a.email)) {
                return a;
            }
        }
        return null;
    }

    /** The account whose verified citizen id this is. */
    private Account byCitizenId(String citizenId) {
        for (Account a : accounts.values()) {
            if (a.citizenVerified && a.citizenId.equals(citizenId)) {
                return a;
            }
        }
        return null;
    }

    private String citizenId(Gateway.Call c) {
        String citizenId = c.field("CitizenId");
        if (citizenId == null || !citizenId.matches("\\d{13}")) {
            throw error(400, "A citizen id has 13 digits");
        }
        return citizenId;
    }

    private Reset reset(Gateway.Call c) {
        Reset reset = resets.get(c.field("TransactionId"));
        if (reset == null) {
            throw error(400, "Unknown or finished TransactionId");
        }
        return reset;
    }

    private Account resetAccount(Reset reset) {
        if (reset.userId == null) {
            throw error(400, "Choose the account first");
        }
        return accounts.get(reset.userId);
    }

    private String issue(Account account) {
        String token = g.token();
        personalTokens.put(token, account.userId);
        return token;
    }

    private Map<String, Object> loginData(Account a, String personalToken) {
        return obj("PersonalToken", personalToken, "UserId", a.userId, "UserName", a.userName, "UserSystemType", 1,
                "LoginField", loginField(a));
    }

    private static Map<String, Object> loginField(Account a) {
        return obj("VerifiedField", a.citizenVerified ? "CitizenId" : "", "VerifiedLevel", level(a.citizenVerified));
    }

    private static Map<String, Object> value(String value, boolean verified) {
        return value == null ? null : obj("Value", value, "VerifiedLevel", level(verified));
    }

    // PatientProfile.isVerified counts every level but "Unverified" as verified.
    private static String level(boolean verified) {
        return verified ? "Verified" : "Unverified";
    }

    private static boolean same(JsonObject person, String field, String given) {
        String value = text(person, field);
        return value != null && given != null && value.trim().equalsIgnoreCase(given.trim());
    }

    private static String mask(String text, int keep) {
        StringBuilder masked = new StringBuilder(text.substring(0, Math.min(keep, text.length())));
        for (int i = keep; i < text.length(); i++) {
            if (text.charAt(i) == '@') {
                return masked.append(text.substring(i)).toString();
            }
            masked.append('*');
        }
        return masked.toString();
    }

    private Gateway.Reply error(int status, String message) {
        return new Gateway.Reply(g.error(status, message));
    }
}
