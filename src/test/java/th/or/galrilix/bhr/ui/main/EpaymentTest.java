package th.or.galrilix.bhr.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.nextStarted;
import static th.or.galrilix.bhr.testing.Accounts.pressOk;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;

import app.payment.flow.EPaymentPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.webview.epayment.WebviewEpaymentActivity;

/**
 * E-payment inside MainActivity, against the gateway, whose payment page never takes a
 * payment. A tall screen, so that a bill's detail shows whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EpaymentTest {

    @Rule
    public Accounts accounts = new Accounts();

    /** Robolectric's WebView draws nothing; this one reports a drawn page, as a browser does once a page is shown. */
    @Implements(WebView.class)
    public static class DrawnWebView extends ShadowWebView {
        @Implementation
        protected int getContentHeight() {
            return 800;
        }
    }

    private MainActivity main;
    private View screen;

    private void logIn() throws Exception {
        main = accounts.logIn("6500123").main.get();
        screen = main.getWindow().getDecorView();
    }

    /** Pay entry -> the bill of 23 Jun 2024 -> its pay button -> channel -> confirm: the web view's intent. */
    private Intent confirm(int channel) throws Exception {
        tap(screen, main.getString(R.string.title_epayment_pay));
        tap(screen, "วันที่รับบริการ 23 มิ.ย. 2567");
        tap(screen, "ชำระยอด 1,730.00 บาท");
        tap(screen, main.getString(channel));
        tap(screen, "ยืนยัน");
        return nextStarted(main);
    }

    /** The web view after the confirm page, with the gateway's payment form loaded. */
    private WebviewEpaymentActivity payingPage(Intent intent) throws Exception {
        WebviewEpaymentActivity page = Robolectric.buildActivity(WebviewEpaymentActivity.class, intent).setup().get();
        waitFor("the payment form", () -> shadowOf(page.getBinding().webView).getLastLoadData());
        return page;
    }

    /** Hands the web view's result back to MainActivity, as Android does when it finishes; waits for the status page. */
    private void finish(WebviewEpaymentActivity page, Intent intent) throws Exception {
        waitFor("the web view to finish", () -> page.isFinishing() ? true : null);
        shadowOf(main).receiveResult(intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor("the status page", () -> main.findViewById(R.id.cancel_status_payment));
    }

    /** The status page's buttons that show: only those of the section shown. */
    private int shownButtons(int section) {
        int shown = 0;
        for (View button : screen.getTouchables()) {
            shown += button instanceof Button && button.isShown() ? 1 : 0;
        }
        assertTrue(main.findViewById(section).isShown());
        return shown;
    }

    @Test
    public void unpaidBillsOfferThePayEntry() throws Exception {
        logIn();
        waitForTexts(screen, main.getString(R.string.title_epayment_pay));
        assertTrue(EPaymentPresenter.isEpaymentFlagSet(main));
        // The bill check got its e-payment token made for the patient's hn.
        assertTrue(accounts.gateway().log().contains("GET /ws/rtaf/v1/epayment/token/create?hn=6500123 -> 200 OK"));
        assertFalse(main.getSharedPreferences(main.getString(R.string.prefs_token_epay), Context.MODE_PRIVATE)
                .getString("epayment-token", "").isEmpty());
    }

    @Test
    public void aPendingBillGoesThroughDetailAndChannelToTheConfirmPage() throws Exception {
        logIn();
        tap(screen, main.getString(R.string.title_epayment_pay));
        String pending = waitForTexts(screen, "1,730.00", "570.00");
        assertTrue("newest first", pending.indexOf("23 มิ.ย. 2567") < pending.indexOf("5 มี.ค. 2567"));

        tap(screen, "วันที่รับบริการ 23 มิ.ย. 2567");
        waitForTexts(screen, "นายสมชาย ใจดี", "ค่ายาและสารอาหารทางเส้นเลือด", "1,250.00", "ค่าตรวจวินิจฉัยทางเทคนิคการแพทย์", "480.00");
        tap(screen, "ชำระยอด 1,730.00 บาท");
        tap(screen, main.getString(R.string.button_channel_creditcard_epayment));
        waitForTexts(screen, "บัตรเครดิต", "1,730.00");
        tap(screen, "ยืนยัน");

        Intent web = nextStarted(main);
        assertEquals(WebviewEpaymentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("6500123", web.getStringExtra("hn"));
        assertEquals("2024-06-23T14:00:00", web.getStringExtra("select_date"));
        assertEquals("1730.00", web.getStringExtra("sum_incamt"));
        assertEquals("บัตรเครดิต", web.getStringExtra("typepaid"));
        assertEquals(3, web.getParcelableArrayListExtra("list_order").size());
    }

    @Test
    @Config(shadows = DrawnWebView.class)
    public void thePaymentPageNeverTakesThePaymentSoTheBillStaysUnpaid() throws Exception {
        logIn();
        Intent intent = confirm(R.string.button_channel_qrcode_epayment);
        WebviewEpaymentActivity page = payingPage(intent);
        WebView webView = page.getBinding().webView;

        // The browser submits the form to the payment host, which sends it on to its result page.
        String html = shadowOf(webView).getLastLoadData().data;
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(html);
        action.find();
        FormBody.Builder form = new FormBody.Builder();
        for (Matcher field = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(html); field.find(); ) {
            form.add(field.group(1), field.group(2));
        }
        try (Response paid = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(action.group(1)).post(form.build()).build()).execute()) {
            shadowOf(webView).getWebViewClient().onPageFinished(webView, paid.header("Location"));
        }
        finish(page, intent);

        assertTrue("cancelled", main.findViewById(R.id.cancel_status_payment).isShown());
        assertFalse("paid", main.findViewById(R.id.success_status_payment).isShown());
        waitForTexts(screen, main.getString(R.string.title_cancel_payment), main.getString(R.string.transaction_number),
                "EP000001", main.getString(R.string.total_paid), "1,730.00", main.getString(R.string.baht));
        assertEquals(2, shownButtons(R.id.cancel_status_payment));

        // Back on the status page closes the payment pages: the bill is still unpaid and free to pay again.
        main.onBackPressed();
        tap(screen, "วันที่รับบริการ 23 มิ.ย. 2567");
        waitForTexts(screen, "ชำระยอด 1,730.00 บาท");
    }

    @Test
    public void aReceiptOfThePaidTabOpensWithItsDocument() throws Exception {
        logIn();
        tap(screen, main.getString(R.string.title_epayment_pay));
        tap(screen, "ชำระแล้ว");
        waitForTexts(screen, "650.00");
        tap(screen, "วันที่รับบริการ 12 ม.ค. 2567");
        waitForTexts(screen, "R67-000123", "12 ม.ค. 2567 11:45:00", "ค่ายาและสารอาหารทางเส้นเลือด", "350.00",
                "ค่าบริการทางการแพทย์", "300.00");

        tap(screen, "รายละเอียดค่ารักษา");
        Intent intent = nextStarted(main);
        assertEquals("TX2401120001", intent.getStringExtra("transactionId"));
        WebviewEpaymentActivity document = Robolectric.buildActivity(WebviewEpaymentActivity.class, intent).setup().get();
        // The document area shows once the receipt's PDF is fetched (the viewer's stand-in draws no page here).
        waitFor("the document area", () -> document.getBinding().layoutPrimary.isShown() ? true : null);
        assertTrue(document.getBinding().pdfView.isShown());
        assertTrue(accounts.gateway().log().contains("GET /receipts/TX2401120001.pdf -> 200 OK"));
    }

    /** Leaving the web view before paying closes the attempt and goes back to the confirm page. */
    @Test
    public void backInThePaymentPageClosesTheAttemptAndReturnsToTheConfirmPage() throws Exception {
        logIn();
        Intent intent = confirm(R.string.button_channel_creditcard_epayment);
        WebviewEpaymentActivity page = payingPage(intent);

        page.onBackPressed();
        pressOk();
        finish(page, intent);
        assertTrue("failed", main.findViewById(R.id.fail_status_payment).isShown());
        waitForTexts(screen, "The payment was not completed", main.getString(R.string.payment_fail));
        assertEquals(1, shownButtons(R.id.fail_status_payment));

        main.onBackPressed();
        waitForTexts(screen, "บัตรเครดิต", "ยืนยัน");
    }
}
