/*
 * Stand-in for the remote gateway's e-payment service and the e-payment host
 * (/ws/rtaf/v1/epayment/..., also reached as api.gov-portal.example) with its payment page. It is
 * not part of the app. Bills and receipts come from the data file. A payment never completes here:
 * the payment page cancels, and bills stay unpaid.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static gateway.Gateway.obj;
import static gateway.Gateway.text;

/**
 * The OpenIdResponse calls (string codes) and getBill's PagedResponse. Every call but token/create
 * needs the Bearer e-payment token made for the patient; without it the answer carries
 * X-Message-Code 50099, on which the app makes a new one and retries.
 */
final class Epayment {

    private static final long TOKEN_LIFETIME = 60 * 60 * 1000L;

    /** A payment attempt; it holds its bill until a callback or close ends it. */
    private static final class Transaction {
        String orderRef;
        String hn;
        String bill;
        String securityKey;
        String cancelUrl;
        String status = "open";
    }

    private final Gateway g;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();
    private final Map<String, Transaction> transactions = new HashMap<>();
    private final Map<String, String> locks = new HashMap<>();

    Epayment(Gateway g) {
        this.g = g;
        String e = "/ws/rtaf/v1/epayment/";
        g.route("GET " + e + "token/create", this::createToken);
        g.route("GET " + e + "bill/get", this::bills);
        g.route("GET " + e + "bill/get/detail", this::billDetail);
        g.route("GET " + e + "patient/get", this::patient);
        g.route("POST " + e + "transaction/open", this::open);
        g.route("POST " + e + "transaction/callback/confirm", this::callback);
        g.route("POST " + e + "transaction/close", this::close);
        g.route("GET " + e + "history/list", this::receipts);
        g.route("GET " + e + "history/detail", this::receipt);
        g.route("GET " + e + "history/get/pdf", this::receiptPdf);
        g.open("POST /epayment/pay", this::payPage);
        g.open("GET /fastpay/*", this::resultPage);
        g.open("GET /qr/*", this::resultPage);
        g.open("GET /receipts/*", this::pdf);
    }

    private MockResponse createToken(Gateway.Call c) {
        String hn = c.need("hn");
        if (g.patient("hn", hn) == null) {
            return g.openId("204", "No patient with this hn",
                    obj("status", "fail", "error_code", "404", "error_desc", "hn not found"));
        }
        String token = g.token();
        tokens.put(token, hn);
        expiries.put(token, System.currentTimeMillis() + TOKEN_LIFETIME);
        return g.openId("200", "Success", obj("token", token, "status", "success", "error_code", "", "error_desc", ""));
    }

    /** The unpaid bills of the patient (all bills of the data file: none gets paid here). */
    private MockResponse bills(Gateway.Call c) {
        JsonObject patient = session(c, true);
        c.need("uuid");
        List<Object> unpaid = new ArrayList<>();
        for (JsonObject bill : list(patient, "bills")) {
            unpaid.add(obj("incdateOriginal", text(bill, "incdate").replace('T', ' '), "incdate", text(bill, "incdate"),
                    "unpaidamt", sum(bill, "payamt")));
        }
        int code = unpaid.isEmpty() ? 204 : 200;
        return g.json(200, obj("total", unpaid.size(), "page", 1, "pageSize", unpaid.size(), "skip", 0,
                "result", unpaid, "requestTimeStamp", (int) (System.currentTimeMillis() / 1000),
                "messageCode", code, "message", code == 200 ? "Success" : "No unpaid bills", "errorMessages", ""));
    }

    /** The bill's groups and totals; 50013 while a payment attempt holds it. */
    private MockResponse billDetail(Gateway.Call c) {
        JsonObject patient = session(c, false);
        c.need("uuid");
        JsonObject bill = bill(patient, c.need("date"));
        if (bill == null) {
            return g.openId("204", "No unpaid bill on this date", null);
        }
        if (locks.containsKey(lockKey(patient, bill))) {
            return g.openId("50013", "This bill is being paid in another transaction", null);
        }
        return g.openId("200", "Success", obj("hn", text(patient, "hn"), "sum_incamt", sum(bill, "incamt"),
                "sum_rfndamt", sum(bill, "rfndamt"), "sum_unrfndamt", sum(bill, "unrfndamt"),
                "sum_payamt", sum(bill, "payamt"), "sum_cscdamt", sum(bill, "cscdamt"), "incpt", bill.get("incpt")));
    }

    private MockResponse patient(Gateway.Call c) {
        JsonObject p = session(c, false);
        JsonObject user = p.getAsJsonObject("epayment").deepCopy();
        user.addProperty("hn", text(p, "hn"));
        user.addProperty("pname", text(p, "initial"));
        user.addProperty("fname", text(p, "firstname"));
        user.addProperty("lname", text(p, "lastname"));
        user.addProperty("pid", text(p, "citizenId"));
        user.addProperty("error_code", "");
        user.addProperty("error_desc", "");
        return g.openId("200", "Success", user);
    }

    /** Opens a payment of the bill's groups; the payment page it points to is this gateway's own. */
    private MockResponse open(Gateway.Call c) {
        JsonObject patient = session(c, false);
        JsonObject data = c.body.has("Data") ? c.body.getAsJsonObject("Data") : new JsonObject();
        String type = c.need("PaymentType");
        BigDecimal amount = new BigDecimal(c.need("Amount"));
        JsonObject bill = text(patient, "hn").equals(text(data, "HN")) ? bill(patient, text(data, "Date")) : null;
        if (bill == null) {
            return g.openId("204", "No unpaid bill of this patient on this date", null);
        }
        if (locks.containsKey(lockKey(patient, bill))) {
            return g.openId("50013", "This bill is being paid in another transaction", null);
        }
        if (!"FastPay".equals(type) && !"QRPayment".equals(type)) {
            return g.openId("400", "PaymentType is FastPay or QRPayment", null);
        }
        BigDecimal items = BigDecimal.ZERO;
        for (JsonElement item : data.has("PayItem") ? data.getAsJsonArray("PayItem") : new JsonArray()) {
            if (group(bill, text(item.getAsJsonObject(), "incgrp")) == null) {
                return g.openId("400", "The bill has no group " + text(item.getAsJsonObject(), "incgrp"), null);
            }
            items = items.add(new BigDecimal(text(item.getAsJsonObject(), "incamt")));
        }
        if (items.signum() <= 0 || items.compareTo(amount) != 0) {
            return g.openId("400", "Amount is not the sum of the items", null);
        }
        Transaction t = new Transaction();
        t.orderRef = g.id("EP");
        t.hn = text(patient, "hn");
        t.bill = lockKey(patient, bill);
        t.securityKey = g.token();
        String result = g.url("FastPay".equals(type) ? "/fastpay/" : "/qr/");
        t.cancelUrl = result + "cancel";
        transactions.put(t.orderRef, t);
        locks.put(t.bill, t.orderRef);
        g.log("payment " + t.orderRef + " opened for hn " + t.hn + ": " + amount.toPlainString() + " THB by " + type);
        return g.openId("200", "Success", obj("orderRef", t.orderRef, "orderRef1", t.hn, "orderRef2", c.field("Uuid"),
                "amount", amount.toPlainString(), "merchantId", text(g.hospitalInfo(), "merchantId"), "currCode", "764",
                "lang", "T", "payType", "N", "payMethod", "FastPay".equals(type) ? "CC" : "QR",
                "securityKey", t.securityKey, "gatewayUrl", g.url("/epayment/pay"), "successUrl", result + "success",
                "failUrl", result + "fail", "cancelUrl", t.cancelUrl));
    }

    /** The payment page the app's form posts to: it takes no payment and sends the browser to cancelUrl. */
    private MockResponse payPage(Gateway.Call c) {
        Transaction t = transactions.get(c.form("orderRef"));
        if (t == null || !t.securityKey.equals(c.form("securityKey"))) {
            return g.html(400, "Unknown payment order.");
        }
        t.status = "cancelled";
        g.log("payment " + t.orderRef + " cancelled: the stand-in payment host takes no payment");
        return new MockResponse().setStatus("HTTP/1.1 302 Found").setHeader("Location", t.cancelUrl + "?orderRef=" + t.orderRef);
    }

    private MockResponse resultPage(Gateway.Call c) {
        return g.html(200, "Payment " + c.path.substring(c.path.lastIndexOf('/') + 1) + ": " + c.query("orderRef"));
    }

    /** Records how the attempt ended and frees its bill; whatever the status, nothing was paid. */
    private MockResponse callback(Gateway.Call c) {
        JsonObject patient = session(c, false);
        Transaction t = transaction(patient, c.field("reference1"), c.field("reference2"));
        if (t == null) {
            return g.openId("204", "Unknown transaction", false);
        }
        t.status = c.field("status");
        locks.remove(t.bill);
        g.log("payment " + t.orderRef + " ended as " + t.status + ", not paid");
        return g.openId("200", "Recorded", true);
    }

    /** Closes the attempt: it is never verified as paid. */
    private MockResponse close(Gateway.Call c) {
        JsonObject patient = session(c, false);
        Transaction t = transaction(patient, c.field("Reference1"), c.field("Reference2"));
        if (t == null) {
            return g.openId("204", "Unknown transaction", false);
        }
        locks.remove(t.bill);
        return g.openId("200", "The payment was not completed", false);
    }

    private MockResponse receipts(Gateway.Call c) {
        List<JsonObject> receipts = list(session(c, false), "receipts");
        receipts.sort(Comparator.comparing((JsonObject r) -> text(r, "rcptdatetime")).reversed());
        List<Object> rows = new ArrayList<>();
        for (JsonObject r : receipts) {
            rows.add(obj("transactionid", text(r, "transactionid"), "rcptdatetime", text(r, "rcptdatetime"),
                    "rcptamt", text(r, "rcptamt"), "rcptno_ext", text(r, "rcptno_ext"), "canceldate", text(r, "canceldate"),
                    "incdate", text(r, "incdate"), "void_status", r.get("void_status")));
        }
        return rows.isEmpty() ? g.openId("204", "No payments yet", obj("success", rows))
                : g.openId("200", "Success", obj("success", rows));
    }

    private MockResponse receipt(Gateway.Call c) {
        JsonObject patient = session(c, false);
        JsonObject receipt = receipt(patient, c.need("transactionId"));
        if (receipt == null) {
            return g.openId("204", "No such receipt", null);
        }
        receipt.addProperty("hn", text(patient, "hn"));
        return g.openId("200", "Success", receipt);
    }

    /** Answers the URL of the receipt's PDF (the app downloads it with a plain GET). */
    private MockResponse receiptPdf(Gateway.Call c) {
        String id = c.need("transactionId");
        if (receipt(session(c, false), id) == null) {
            return g.openId("204", "No such receipt", "");
        }
        return g.openId("200", "Success", g.url("/receipts/" + id + ".pdf"));
    }

    private MockResponse pdf(Gateway.Call c) {
        String id = c.path.substring("/receipts/".length()).replace(".pdf", "");
        for (JsonElement p : g.data.getAsJsonArray("patients")) {
            JsonObject r = receipt(p.getAsJsonObject(), id);
            if (r != null) {
                List<String> lines = new ArrayList<>();
                lines.add("Receipt " + text(r, "rcptno") + " (" + text(r, "rcptno_ext") + ")");
                lines.add("Transaction " + id + "   HN " + text(p.getAsJsonObject(), "hn"));
                lines.add("Paid " + text(r, "rcptdatetime") + " for services of " + text(r, "incdate"));
                for (JsonObject item : list(r, "detail")) {
                    lines.add("  " + text(item, "incgrp") + "   " + text(item, "rcptamt") + " THB");
                }
                lines.add("Total " + text(r, "rcptamt") + " THB");
                if (r.get("void_status").getAsInt() != 0) {
                    lines.add("Cancelled " + text(r, "canceldate"));
                }
                return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(pdf(lines)));
            }
        }
        return g.error(404, "No such receipt");
    }

    // ---- helpers ----

    /**
     * The patient the Bearer e-payment token was made for. A missing, unknown or expired token, or
     * one made for another hn, gets X-Message-Code 50099.
     */
    private JsonObject session(Gateway.Call c, boolean paged) {
        String auth = c.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String hn = token == null ? null : tokens.get(token);
        String asked = c.query("hn");
        if (hn == null || expiries.get(token) < System.currentTimeMillis() || asked != null && !asked.equals(hn)) {
            MockResponse expired = paged ? g.json(200, obj("total", 0, "page", 1, "pageSize", 0, "skip", 0,
                    "result", new ArrayList<>(), "messageCode", 50099, "message", "The e-payment token has expired"))
                    : g.openId("50099", "The e-payment token has expired", null);
            throw new Gateway.Reply(expired.setHeader("X-Message-Code", "50099"));
        }
        return g.patient("hn", hn);
    }

    private Transaction transaction(JsonObject patient, String orderRef, String hn) {
        Transaction t = orderRef == null ? null : transactions.get(orderRef);
        return t != null && t.hn.equals(hn) && t.hn.equals(text(patient, "hn")) ? t : null;
    }

    private static List<JsonObject> list(JsonObject object, String name) {
        List<JsonObject> rows = new ArrayList<>();
        if (object.has(name)) {
            for (JsonElement element : object.getAsJsonArray(name)) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The bill of that date ("yyyy-MM-ddTHH:mm:ss", or with a space as incdateOriginal has it). */
    private static JsonObject bill(JsonObject patient, String date) {
        for (JsonObject bill : list(patient, "bills")) {
            if (date != null && date.replace(' ', 'T').equals(text(bill, "incdate"))) {
                return bill;
            }
        }
        return null;
    }

    private static JsonObject group(JsonObject bill, String code) {
        for (JsonObject group : list(bill, "incpt")) {
            if (group.get("incgrp").getAsString().equals(code)) {
                return group;
            }
        }
        return null;
    }

    private static JsonObject receipt(JsonObject patient, String transactionId) {
        for (JsonObject receipt : list(patient, "receipts")) {
            if (transactionId.equals(text(receipt, "transactionid"))) {
                return receipt.deepCopy();
            }
        }
        return null;
    }

    private static String lockKey(JsonObject patient, JsonObject bill) {
        return text(patient, "hn") + " " + text(bill, "incdate");
    }

    private static String sum(JsonObject bill, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject group : list(bill, "incpt")) {
            total = total.add(new BigDecimal(text(group, field)));
        }
        return total.setScale(2).toPlainString();
    }

    /** A one-page PDF with the lines in Helvetica (characters outside ASCII print as "?"). */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(")
                    .replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
