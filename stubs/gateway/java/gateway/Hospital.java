/*
 * Stand-in for the remote gateway's hospital service (/ws/rtaf/... on api.egov.go.th): membership,
 * patient checks, medical history, appointments, online booking and queues. It is not part of the
 * app. Patients and their records come from the data file; memberships, profile pictures,
 * bookings and queue settings live in memory.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static gateway.Gateway.blank;
import static gateway.Gateway.dateTime;
import static gateway.Gateway.obj;
import static gateway.Gateway.text;

/**
 * The ServiceResponseDto calls. The history, allergy, appointment, referral and queue lists are
 * ResponseResult pages and go out encrypted when the request carries X-Public-Key.
 */
final class Hospital {

    private static final DateTimeFormatter QUOTA_DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /** An online booking: a row of the appointment list plus what the quota counts. */
    private static final class Booking {
        final String hn;
        final String clinic;
        final LocalDate day;
        final String start;
        final JsonObject row;

        Booking(String hn, String clinic, LocalDate day, String start, JsonObject row) {
            this.hn = hn;
            this.clinic = clinic;
            this.day = day;
            this.start = start;
            this.row = row;
        }
    }

    private final Gateway g;
    private final Map<String, String> members = new HashMap<>();
    private final Map<String, String> pictureUrls = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, Boolean> queueSettings = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();

    Hospital(Gateway g) {
        this.g = g;
        String member = "/ws/rtaf/v1/membership/";
        g.route("GET " + member + "profile/get", this::profile);
        g.route("POST " + member + "register", this::register);
        g.route("POST " + member + "profile/picture/save", this::savePicture);
        g.open("GET /pictures/*", this::picture);
        g.route("GET /ws/rtaf/v1/patient/exist/citizenid", this::patientExists);
        g.route("GET /ws/rtaf/prod/v1/nhso/benefit/register", this::insurance);
        String history = "/ws/rtaf/v1/mockup/encrypt/";
        g.route("GET " + history + "history/get", c -> records(c, "visits", "treatment_at", false));
        g.route("GET " + history + "history/diagnose/get", c -> records(c, "diagnoses", "diagnose_at", true));
        g.route("GET " + history + "history/medicine/get", c -> records(c, "medicines", "medicine_at", true));
        g.route("GET " + history + "history/surgery/get", c -> records(c, "surgeries", "surgery_at", true));
        g.route("GET " + history + "history/radius/get", c -> records(c, "xrays", "radius_at", true));
        g.route("GET " + history + "history/vaccine/get", c -> records(c, "vaccines", "vaccine_at", false));
        g.route("GET " + history + "allergic/get", c -> records(c, "allergies", "allergic_at", false));
        g.route("GET " + history + "refer/get", c -> records(c, "refers", "appointment_at", false));
        g.route("GET " + history + "history/lab/get/h", this::labDates);
        g.route("GET " + history + "history/lab/get/dt", this::labs);
        g.route("GET " + history + "appointment/get", this::appointments);
        g.route("GET /ws/rtaf/mockup/encrypt/queue/chkq", c -> records(c, "queues", null, false));
        g.route("POST /ws/rtaf/v2/appointment/cliniclct", this::clinics);
        g.route("POST /ws/rtaf/v2/appointment/quota", this::quota);
        g.route("POST /ws/rtaf/v2/appointment/add", this::book);
        g.route("POST /ws/rtaf/v2/settingqueue/setting/queue", this::queueSetting);
    }

    /** The hn of the user's membership, or null. */
    String hn(String userId) {
        return members.get(userId);
    }

    void removeMember(String userId) {
        members.remove(userId);
        pictureUrls.remove(userId);
    }

    // ---- membership and patient ----

    private MockResponse profile(Gateway.Call c) {
        String userId = c.need("userid");
        String hn = members.get(userId);
        if (hn == null) {
            return g.service(c, 204, "Not a member yet", null);
        }
        return g.service(c, 200, "Success", profile(userId, hn));
    }

    /** Makes the digital-ID user a member when the verified citizen id is a patient's. */
    private MockResponse register(Gateway.Call c) {
        String userId = c.need("userId");
        String citizenId = c.need("citizenId");
        DigitalId.Account account = g.digitalId.accounts.get(userId);
        if (account == null || !account.userName.equals(c.field("username"))) {
            return g.service(c, 400, "Unknown digital-ID user", null);
        }
        if (!account.citizenVerified || !citizenId.equals(account.citizenId)) {
            return g.service(c, 400, "The citizen id is not verified for this user", null);
        }
        JsonObject patient = g.patient("citizenId", citizenId);
        if (patient == null) {
            return g.service(c, 5003, "The hospital has no patient with this citizen id", null);
        }
        members.put(userId, text(patient, "hn"));
        g.log("member " + account.userName + " is hn " + text(patient, "hn"));
        return g.service(c, 200, "Registered", profile(userId, text(patient, "hn")));
    }

    private Map<String, Object> profile(String userId, String hn) {
        DigitalId.Account account = g.digitalId.accounts.get(userId);
        JsonObject p = g.patient("hn", hn);
        return obj("userId", userId, "citizenId", text(p, "citizenId"), "hn", hn, "username", account.userName,
                "ignore_email", account.email, "firstname", text(p, "firstname"), "lastname", text(p, "lastname"),
                "middlename", text(p, "middlename"), "initial", text(p, "initial"),
                "lastdate", p.has("lastdate") ? text(p, "lastdate") : Gateway.now(),
                "ignore_phoneNumber", text(p, "phoneNumber"), "profileImageUrl", pictureUrls.get(userId),
                "bloodgroup", text(p, "bloodgroup"), "status", p.get("status"), "relatives", p.get("relatives"));
    }

    private MockResponse patientExists(Gateway.Call c) {
        if (g.patient("citizenId", c.need("citizenId")) == null) {
            return g.service(c, 5003, "The hospital has no patient with this citizen id", false);
        }
        return g.service(c, 200, "Success", true);
    }

    /** Keeps the picture and answers the URL it is served from (Glide loads it with a plain GET). */
    private MockResponse savePicture(Gateway.Call c) {
        String userId = c.need("userId");
        String type = c.need("contentType");
        if (!members.containsKey(userId)) {
            return g.service(c, 400, "Not a member", null);
        }
        if (!type.startsWith("image/")) {
            return g.service(c, 400, "contentType must be an image type", null);
        }
        byte[] bytes = Base64.getMimeDecoder().decode(c.need("content"));
        if (bytes.length == 0 || bytes.length != c.body.get("size").getAsInt()) {
            return g.service(c, 400, "size does not match the content", null);
        }
        String name = g.id(userId + "-") + "." + type.substring("image/".length());
        pictures.put(name, bytes);
        pictureUrls.put(userId, g.url("/pictures/" + name));
        return g.service(c, 200, "Saved", pictureUrls.get(userId));
    }

    private MockResponse picture(Gateway.Call c) {
        String name = c.path.substring("/pictures/".length());
        byte[] bytes = pictures.get(name);
        if (bytes == null) {
            return g.error(404, "No such picture");
        }
        return new MockResponse().setHeader("Content-Type", "image/" + name.substring(name.lastIndexOf('.') + 1))
                .setBody(new Buffer().write(bytes));
    }

    /** NHSO benefit: the bare Insurance object of the patient with that citizen id. */
    private MockResponse insurance(Gateway.Call c) {
        if (!text(g.hospitalInfo(), "appId").equals(c.query("ApplicationID"))) {
            return g.error(400, "Unknown ApplicationID");
        }
        String citizenId = c.need("CitizenID");
        JsonObject patient = g.patient("citizenId", citizenId);
        if (patient == null || !patient.has("insurance")) {
            return g.error(404, "No benefit is registered for this citizen id");
        }
        JsonObject insurance = patient.getAsJsonObject("insurance").deepCopy();
        insurance.addProperty("PERSON_ID", citizenId);
        return g.json(200, insurance);
    }

    // ---- history (encrypted) ----

    /** One record list of the hn, newest first, only the visit's rows when visit_at is given, paged. */
    private MockResponse records(Gateway.Call c, String list, String dateField, boolean byVisit) {
        List<JsonObject> rows = rows(patient(c), list);
        String visitAt = c.query("visit_at");
        if (byVisit && !blank(visitAt)) {
            rows.removeIf(row -> !visitAt.equals(text(row, "treatment_at")));
        }
        if (dateField != null) {
            rows.sort(byDate(dateField).reversed());
        }
        return g.service(c, 200, "Success", page(c, rows));
    }

    /** The distinct lab dates of the hn, newest first, paged. */
    private MockResponse labDates(Gateway.Call c) {
        TreeSet<LocalDateTime> dates = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject lab : rows(patient(c), "labs")) {
            dates.add(dateTime(text(lab, "lab_at")));
        }
        List<Object> headers = new ArrayList<>();
        for (LocalDateTime date : dates) {
            headers.add(obj("lab_at", date.format(Gateway.DATE)));
        }
        return g.service(c, 200, "Success", page(c, headers));
    }

    /** The lab results of one lab date (lab_at), or else of one visit (visit_at). */
    private MockResponse labs(Gateway.Call c) {
        List<JsonObject> rows = rows(patient(c), "labs");
        String labAt = c.query("lab_at");
        String visitAt = c.query("visit_at");
        if (blank(labAt) && blank(visitAt)) {
            return g.service(c, 400, "lab_at or visit_at is required", null);
        }
        rows.removeIf(row -> !blank(labAt) ? !labAt.equals(text(row, "lab_at")) : !visitAt.equals(text(row, "treatment_at")));
        return g.service(c, 200, "Success", page(c, rows));
    }

    /** Upcoming (isOld=false, soonest first) or past (newest first) appointments, online bookings included. */
    private MockResponse appointments(Gateway.Call c) {
        JsonObject patient = patient(c);
        List<JsonObject> rows = rows(patient, "appointments");
        for (Booking booking : bookings) {
            if (booking.hn.equals(text(patient, "hn"))) {
                rows.add(booking.row.deepCopy());
            }
        }
        boolean old = Boolean.parseBoolean(c.query("isOld"));
        LocalDateTime now = LocalDateTime.now(Gateway.ZONE);
        rows.removeIf(row -> dateTime(text(row, "appointment_at")).isBefore(now) != old);
        rows.sort(old ? byDate("appointment_at").reversed() : byDate("appointment_at"));
        return g.service(c, 200, "Success", page(c, rows));
    }

    // ---- online booking and queue ----

    private MockResponse clinics(Gateway.Call c) {
        if (g.patient("hn", c.need("hn")) == null) {
            return g.service(c, 204, "No patient with this hn", new ArrayList<>());
        }
        List<Object> rooms = new ArrayList<>();
        for (JsonElement element : g.data.getAsJsonArray("clinics")) {
            JsonObject clinic = element.getAsJsonObject();
            rooms.add(obj("cliniclct", text(clinic, "cliniclct"), "cliniclct_name", text(clinic, "cliniclct_name"),
                    "cliniclct_detail", text(clinic, "cliniclct_detail"),
                    "cliniclct_location", text(clinic, "cliniclct_location")));
        }
        return g.service(c, 200, "Success", rooms);
    }

    /** The slots of the clinic from tomorrow to nextdate's month end, with what is left of each quota. */
    private MockResponse quota(Gateway.Call c) {
        JsonObject clinic = clinic(c.need("cliniclct"));
        if (clinic == null) {
            return g.service(c, 400, "Unknown clinic", null);
        }
        LocalDate last = LocalDate.parse(c.need("nextdate"), DateTimeFormatter.ofPattern("yyyy/M/d"));
        LocalDate day = last.withDayOfMonth(1);
        LocalDate tomorrow = LocalDate.now(Gateway.ZONE).plusDays(1);
        List<Object> rows = new ArrayList<>();
        for (day = day.isBefore(tomorrow) ? tomorrow : day; !day.isAfter(last); day = day.plusDays(1)) {
            if (!opens(clinic, day.getDayOfWeek())) {
                continue;
            }
            for (JsonElement element : clinic.getAsJsonArray("slots")) {
                JsonObject slot = element.getAsJsonObject();
                String start = text(slot, "starttime");
                String end = text(slot, "endtime");
                int left = Math.max(0, slot.get("quota").getAsInt() - booked(text(clinic, "cliniclct"), day, start));
                rows.add(obj("nextdate", day.format(QUOTA_DAY), "timespan", clock(start) + "-" + clock(end),
                        "starttime", start + "00", "endtime", end + "00", "quota", String.valueOf(left)));
            }
        }
        return g.service(c, rows.isEmpty() ? 204 : 200, rows.isEmpty() ? "No slots" : "Success", rows);
    }

    /** Books a slot (nextdate yyyy-M-d, nexttime HHmmss) when the clinic has quota left that day. */
    private MockResponse book(Gateway.Call c) {
        String hn = c.need("hn");
        JsonObject clinic = clinic(c.need("nextlct"));
        LocalDate day = LocalDate.parse(c.need("nextdate"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        String start = c.need("nexttime").substring(0, 4);
        JsonObject slot = null;
        for (JsonElement element : clinic == null ? new JsonArray() : clinic.getAsJsonArray("slots")) {
            if (start.equals(text(element.getAsJsonObject(), "starttime"))) {
                slot = element.getAsJsonObject();
            }
        }
        String refusal = g.patient("hn", hn) == null ? "No patient with this hn"
                : clinic == null ? "Unknown clinic"
                : slot == null || !opens(clinic, day.getDayOfWeek()) ? "The clinic has no such slot"
                : !day.isAfter(LocalDate.now(Gateway.ZONE)) ? "Bookings start from tomorrow"
                : booked(text(clinic, "cliniclct"), day, start) >= slot.get("quota").getAsInt() ? "The slot is full"
                : null;
        for (Booking booking : bookings) {
            if (refusal == null && booking.hn.equals(hn) && booking.clinic.equals(text(clinic, "cliniclct")) && booking.day.equals(day)) {
                refusal = "There is already a booking at this clinic on this day";
            }
        }
        if (refusal != null) {
            return g.service(c, 400, refusal, refusal);
        }
        JsonObject row = new JsonObject();
        row.addProperty("appointment_id", g.id("OA"));
        row.addProperty("appointment_at", day.format(Gateway.DATE) + " " + clock(start) + ":00");
        row.addProperty("hn", hn);
        row.addProperty("doctor", "");
        row.addProperty("clinic", text(clinic, "cliniclct_name"));
        row.addProperty("prepare", text(clinic, "prepare"));
        row.addProperty("appointment_tel", text(clinic, "tel"));
        row.addProperty("appointment_loc", text(clinic, "cliniclct_location"));
        row.addProperty("status", "จองออนไลน์");
        row.addProperty("lastdate", Gateway.now());
        row.addProperty("reason", "จองนัดออนไลน์");
        row.addProperty("cause", "");
        bookings.add(new Booking(hn, text(clinic, "cliniclct"), day, start, row));
        g.log("booked hn " + hn + " at clinic " + text(clinic, "cliniclct") + " on " + text(row, "appointment_at"));
        return g.service(c, 200, "Booked", row);
    }

    /** notfy "" reads the device's queue notification setting, "true"/"false" sets it; answers the setting. */
    private MockResponse queueSetting(Gateway.Call c) {
        String hn = c.need("hn");
        String device = c.need("devicetoken");
        String notify = c.field("notfy");
        if (g.patient("hn", hn) == null) {
            return g.service(c, 400, "No patient with this hn", null);
        }
        if ("true".equals(notify) || "false".equals(notify)) {
            queueSettings.put(hn + " " + device, Boolean.valueOf(notify));
        } else if (!blank(notify)) {
            return g.service(c, 400, "notfy is empty, true or false", null);
        }
        Boolean setting = queueSettings.get(hn + " " + device);
        return g.service(c, 200, "Success", setting != null && setting);
    }

    // ---- helpers ----

    /** The patient of the hn query; unknown hn gives 204 (no data). */
    private JsonObject patient(Gateway.Call c) {
        String hn = c.need("hn");
        JsonObject patient = g.patient("hn", hn);
        if (patient == null) {
            throw new Gateway.Reply(g.service(c, 204, "No records for this hn", null));
        }
        return patient;
    }

    /** Copies of the patient's records of one list, each with the hn. */
    private static List<JsonObject> rows(JsonObject patient, String list) {
        List<JsonObject> rows = new ArrayList<>();
        if (patient.has(list)) {
            for (JsonElement element : patient.getAsJsonArray(list)) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.addProperty("hn", text(patient, "hn"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** A ResponseResult page: page (from 1) and pagesize from the query, else everything. */
    private static Map<String, Object> page(Gateway.Call c, List<?> rows) {
        int size = c.query("pagesize") == null ? rows.size() : Integer.parseInt(c.query("pagesize"));
        int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
        int skip = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return obj("total", rows.size(), "page", page, "pageSize", size, "skip", skip,
                "result", rows.subList(skip, Math.min(rows.size(), skip + Math.max(0, size))));
    }

    private static Comparator<JsonObject> byDate(String field) {
        return Comparator.comparing(row -> dateTime(text(row, field)), Comparator.nullsFirst(Comparator.naturalOrder()));
    }

    private JsonObject clinic(String code) {
        for (JsonElement element : g.data.getAsJsonArray("clinics")) {
            if (code.equals(text(element.getAsJsonObject(), "cliniclct"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean opens(JsonObject clinic, DayOfWeek day) {
        for (JsonElement open : clinic.getAsJsonArray("days")) {
            if (open.getAsInt() == day.getValue()) {
                return true;
            }
        }
        return false;
    }

    private int booked(String clinic, LocalDate day, String start) {
        int count = 0;
        for (Booking booking : bookings) {
            if (booking.clinic.equals(clinic) && booking.day.equals(day) && booking.start.equals(start)) {
                count++;
            }
        }
        return count;
    }

    /** "0930" as "09:30". */
    private static String clock(String hhmm) {
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2, 4);
    }
}
