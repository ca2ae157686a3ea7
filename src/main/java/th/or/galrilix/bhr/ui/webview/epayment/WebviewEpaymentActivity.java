/*
 * Runs a hospital e-payment screen in two modes chosen by the boolean "download" intent extra. In
 * payment mode a RUNNING presenter state submits the order, the presenter returns HTML through
 * showPaymentForm, and each finished WebView page URL is matched against result paths to record
 * success, failure or cancellation. In download mode a RUNNING state fetches an existing
 * transaction, showResult streams a document into pdfView, and the user can save that document or
 * a captured QR image under Downloads/BAH. The presenter and this activity call each other through
 * the TransactionView callbacks. Most outcomes end by returning RESULT_OK with extras whose
 * "status" and "page" values tell the caller what happened.
 */
package th.or.galrilix.bhr.ui.webview.epayment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.databinding.PdfWebBinding;
import dialog.DialogButtons;
import th.or.galrilix.bhr.R;
import app.payment.transaction.TransactionPresenter;
import app.payment.transaction.TransactionView;
import app.util.FileDownloader;
import app.util.IdleTimer;
import app.util.Result;

public class WebviewEpaymentActivity extends BaseActivity<PdfWebBinding, TransactionPresenter>
        implements TransactionView {

    /**
     * Taken from getBinding() in onCreate; every view change in this class goes through it.
     */
    private PdfWebBinding binding;

    /**
     * Shared view model: bound to the layout, given this view and context in onCreate, and the
     * target of every user or network event this activity forwards.
     */
    TransactionPresenter presenter;
    /**
     * Set by showPaymentForm, then passed to requestRecord, verifyCard and the QR file name.
     */
    String transactionId;
    String referenceNo;
    /**
     * Read from the "hn" extra and sent with every record, detail and verify request.
     */
    String hospitalNumber;
    /**
     * Read from the "typepaid" extra and passed to submitPayment.
     */
    String paymentType;
    /**
     * Holds "qr" or "received" while the storage permission prompt is open, so
     * onRequestPermissionsResult knows which save to resume; showCancel and showRetry set it.
     */
    String pendingAction;

    /**
     * Used only to post the delayed-dismiss helpers with runOnUiThread.
     */
    public Activity hostActivity = this;
    /**
     * Built by generateQrCode before the capture tasks run; saveBitmapToFile prefixes it with a
     * timestamp.
     */
    String qrFileName;
    /**
     * Last URL reported by onPageFinished; onBackPressed reads it to decide whether back may
     * cancel the payment.
     */
    String currentUrl;

    /**
     * Written by QrImageLoadTask, so a document must have been loaded through showResult before
     * downloadInvoiceFile can name and fetch the invoice.
     */
    String invoiceUrl;
    /**
     * Destination of the invoice bytes, created by createInvoiceFile and written by
     * InvoiceDownloadTask.
     */
    File downloadFile;
    File downloadDir;
    String downloadFilePath;


    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first, so the binding and the layout exist before getBinding()
        // below.
        super.onCreate(savedInstanceState);

        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            finish();
            return;
        }

        // Every extra is read here and captured by the observer lambda, so later state changes
        // reuse the values from launch time.
        ArrayList listOrder = getIntent().getParcelableArrayListExtra("list_order");
        String sumIncamt = getIntent().getStringExtra("sum_incamt");
        String selectDate = getIntent().getStringExtra("select_date");
        hospitalNumber = getIntent().getStringExtra("hn");
        String panme = getIntent().getStringExtra("panme");
        String fname = getIntent().getStringExtra("fname");
        String lname = getIntent().getStringExtra("lname");
        String pid = getIntent().getStringExtra("pid");
        paymentType = getIntent().getStringExtra("typepaid");

        // The presenter gets its view and context before the observer is registered, so callbacks
        // set off by the first state change have a target.
        binding = getBinding();
        binding.setViewModel(presenter);
        presenter.setView(this);
        presenter.setContext(this);

        setupToolbar();

        // Every state change goes through onPaymentResultChanged; a RUNNING state is what starts
        // the submit or fetch, and other states turn into error dialogs.
        presenter.getState().observe(this, result -> onPaymentResultChanged(listOrder,
                sumIncamt, selectDate, panme, fname, lname, pid, result));


    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // Continues only for request code 100, the code handleDownloadAction sends, with the first
        // permission granted (0 is PackageManager.PERMISSION_GRANTED); a denial or an empty result
        // array shows a toast.
        if (i != 100 || iArr.length <= 0 || iArr[0] != 0) {
            Toast.makeText(this, "FILE NOT PERMISSION", Toast.LENGTH_SHORT).show();
            return;
        }

        // Resumes the save that was waiting for the permission; a pendingAction other than
        // "received" or "qr" does nothing.
        if (pendingAction.equals("received")) {
            downloadInvoiceFile();
        } else if (pendingAction.equals("qr")) {
            generateQrCode(transactionId);
        }
    }

    /**
     * On API 23 and later the storage permission is always requested and the work continues in
     * onRequestPermissionsResult. Older versions grant it at install, so the action runs at once.
     */
    private void handleDownloadAction(String action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            if (action.equals("received")) {
                downloadInvoiceFile();
            } else if (action.equals("qr")) {
                generateQrCode(transactionId);
            }
        }
    }

    /**
     * The file name comes from the last segment of invoiceUrl; for ".../docs/inv123.pdf" the file
     * becomes "<millis>-bah-epayment-invoice-inv123.pdf" in Downloads/BAH.
     */
    private void downloadInvoiceFile() {
        Log.d("downloadclick", "downloadFile");
        downloadFilePath = getInvoiceDirectory(this) + "/" + getFileNameFromUrl(invoiceUrl);
        // downloadFile must exist before the task starts, because the task writes into that field
        // and not into downloadFilePath.
        createInvoiceFile(getFileNameFromUrl(invoiceUrl));
        new InvoiceDownloadTask().execute(invoiceUrl, downloadFilePath);
        // Called right after the task is queued, so it runs while the download is still in
        // progress.
        presenter.onStart();
    }

    private void createInvoiceFile(String str) {
        try {
            // mkdir creates only the last level, so the BAH folder is made only if the public
            // Downloads folder already exists.
            downloadDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + "/" + "BAH");
            if (!downloadDir.exists()) {
                downloadDir.mkdir();
            }
            // Get the current date
            Date date = new Date();
            // The millisecond timestamp prefix keeps repeated saves of the same invoice from
            // overwriting each other.
            downloadFile = new File(downloadDir.getPath(), date.getTime() + "-bah-epayment-invoice-" + str);
            // Create the file
            downloadFile.createNewFile();
        } catch (Exception e) {
            // Any failure is only printed, which leaves downloadFile unchanged (null on a first
            // failure) for the task to use.
            e.printStackTrace();
        }

    }

    static String getFileNameFromUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getLastPathSegment();
    }

    /**
     * Downloads the invoice off the UI thread and reports the file path, or the word "fail", to
     * onPostExecute on the UI thread.
     */
    private class InvoiceDownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strArr) {
            String url = strArr[0];
            // A GET is opened and closed first; any error here is printed and ignored, so the real
            // download below runs either way.
            try {
                URL url2 = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The returned string tells onPostExecute the outcome: the saved path when this
                // succeeds, "fail" when it throws.
                FileDownloader.downloadFile(url, downloadFile);
            } catch (Exception e2) {
                e2.printStackTrace();
                return "fail";
            }

            return downloadFile.getPath();
        }

        @Override
        protected void onPostExecute(String str) {

            super.onPostExecute(str);
            // Any result other than "fail" counts as success and calls presenter.onInvalidInput();
            // a failure calls presenter.startLoading().
            if (!str.equals("fail")) {
                presenter.onInvalidInput();
            } else {
                presenter.startLoading();
            }
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null only because the toolbar was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title follows the same "download" extra that picks the mode in
        // onPaymentResultChanged and onBackPressed.
        if (!getIntent().getBooleanExtra("download", false)) {
            getSupportActionBar().setTitle(R.string.title_epayment_pay);
        } else {
            getSupportActionBar().setTitle(R.string.title_detail_treatment_epayment);
        }

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onPaymentResultChanged(ArrayList listOrder, String sumIncamt, String selectDate,
                                        String panme, String fname, String lname, String pid, Result result) {
        // A null result is ignored, so the observer does nothing until the presenter publishes a
        // state.
        if (result != null) {

            if (result.getStatus() == Result.Status.RUNNING) {

                // In payment mode RUNNING submits the order; the amount text is parsed as a
                // double, so "1250.50" becomes 1250.5, while null or non-numeric text throws.
                if (!getIntent().getBooleanExtra("download", false)) {
                    presenter.submitPayment(listOrder, Double.parseDouble(sumIncamt), hospitalNumber,
                            selectDate, panme, fname, lname, pid, paymentType);
                } else {
                    // This local transaction id comes from the intent and is used only for the
                    // status fetch; the field of the same name is not changed here.
                    String transactionId = getIntent().getStringExtra("transactionId");
                    checkTransactionStatus(transactionId);
                }

            } else {

                // Non-RUNNING states are reported through onCharge in payment mode and onAuthorize
                // in download mode. FAILED is reported only when it carries a message, and any
                // other status, such as success, changes nothing here.
                if (!getIntent().getBooleanExtra("download", false)) {

                    if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                        presenter.onCharge(getString(R.string.title_error), result.getMessage());
                        binding.webView.setVisibility(View.GONE);
                    } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                        presenter.onCharge(getString(R.string.title_error), getString(R.string.connection_problem));
                        binding.webView.setVisibility(View.GONE);
                    } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                        presenter.onCharge(getString(R.string.title_error), getString(R.string.cannot_connect_server));
                        binding.webView.setVisibility(View.GONE);
                    }

                } else {

                    if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                        presenter.onAuthorize(getString(R.string.title_error), result.getMessage());
                        binding.webView.setVisibility(View.GONE);
                    } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                        presenter.onAuthorize(getString(R.string.title_error), getString(R.string.connection_problem));
                        binding.webView.setVisibility(View.GONE);
                    } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                        presenter.onAuthorize(getString(R.string.title_error), getString(R.string.cannot_connect_server));
                        binding.webView.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_epayment;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the view model
        return 26;
    }

    @Override
    public TransactionPresenter createViewModel() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // In download mode back simply closes the screen. In payment mode back is ignored on
        // result or no-back pages, and on any other page it asks the presenter to confirm the
        // cancellation.
        if (getIntent().getBooleanExtra("download", false)) {
            finish();
        } else {

            Log.d("Condition", "urlEvent : " + currentUrl);
            // contains is case-sensitive, so "Again-No-back-button" does not match
            // "no-back-button" and needs its own test.
            if (currentUrl != null && (currentUrl.contains("/qr/fail") || currentUrl.contains("no-back-button") ||
                    currentUrl.contains("Again-No-back-button") || currentUrl.contains("/qr/success") ||
                    currentUrl.contains("payment/payError")
                    || currentUrl.contains("/fastpay/success") || currentUrl.contains("/fastpay/fail")
                    || currentUrl.contains("payment/payError") || currentUrl.contains("/fastpay/cancel"))) {

            } else {
                // Confirming this dialog is handled by onDialogResult under the tag
                // "DIALOG_GO_CANCEL", which calls verifyCard.
                presenter.onCredentials(getString(R.string.title_cancel_payment), getString(R.string.detail_cancel_payment));
            }
        }

    }

    @Override
    public void showCredentials(String title, String message) {

        // Tagged "DIALOG_GO_CANCEL"; onDialogResult sends its positive button to verifyCard.
        BaseDialogFragment dialog = BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                title, null, message, R.string.confirm, R.string.cancel);
        dialog.show(getSupportFragmentManager(), "DIALOG_GO_CANCEL");

    }

    @Override
    public void showVerification(String title, String message) {
        // Tagged "DIALOG_ERR_BACK"; its single OK button also leads to verifyCard in
        // onDialogResult.
        BaseDialogFragment dialog = BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                title, null, message, R.string.ok, 0);
        dialog.show(getSupportFragmentManager(), "DIALOG_ERR_BACK");
    }

    @Override
    public void showVerified() {
        // Records the transaction as Rejected/cancel, the same values the cancel URLs in
        // onPageFinished send.
        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Rejected", "cancel", "");
    }

    @Override
    public void showCharge(String title, String message) {
        // Tagged "DIALOG_GO_BACK"; its positive button leads to verifyCard.
        BaseDialogFragment dialog = BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                title, null, message, R.string.confirm, R.string.cancel);
        dialog.show(getSupportFragmentManager(), "DIALOG_GO_BACK");
    }

    @Override
    public void showAuthorization(String title, String message) {
        // Tagged "DIALOG_ERR_TREATMENT_BACK"; its OK button closes the activity in onDialogResult.
        BaseDialogFragment dialog = BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                title, null, message, R.string.ok, 0);
        dialog.show(getSupportFragmentManager(), "DIALOG_ERR_TREATMENT_BACK");
    }

    @Override
    public void showFailure(String message) {
        // Hides the document views before asking the presenter to report the error.
        binding.pdfView.setVisibility(View.GONE);
        binding.layoutPrimary.setVisibility(View.GONE);
        presenter.onAuthorize(getString(R.string.title_error), message);
    }

    @Override
    public void showPaymentError(String transactionId, String referenceNo, String message) {
        // Unlike the URL-driven failures, this one asks for the detail record with
        // "gotoConfirmPage" and passes the server message along.
        presenter.requestDetail(transactionId, hospitalNumber, referenceNo, "Failed", "fail",
                "gotoConfirmPage", message);
    }

    @Override
    public void showSessionExpired() {

        // Returns RESULT_OK with empty ids, so the caller must tell an expired session apart by
        // status "error" and page "detailPage".
        Intent intent = new Intent();
        intent.putExtra("transactionId", "");
        intent.putExtra("amounttotalpay", "");
        intent.putExtra("status", "error");
        intent.putExtra("page", "detailPage");

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void loadPaymentPage(String transactionId, String referenceNo, String url, String paymentMethod) {

        // The footer is shown as soon as the payment content starts loading.
        binding.layoutFooter.setVisibility(View.VISIBLE);

        // The argument is loaded as inline HTML, not fetched as an address, so the first page
        // WebView reports is a data URL that carries the markup itself.
        binding.webView.loadData(url, "text/html", "UTF-8");

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Software rendering is set before the client is installed, so it also applies to the
        // bitmaps captureWebView later draws.
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.webView.setWebViewClient(
                new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        super.onPageFinished(view, url);
                        // Stored before any branch runs, so onBackPressed sees every finished
                        // page, including the ones that end the payment.
                        currentUrl = url;
                        binding.webView.setVisibility(View.VISIBLE);
                        // Resetting the presenter on every finished page clears the loading state
                        // that was started for the load.
                        presenter.reset();


                        // A page with no content height is treated as blank and the WebView is
                        // hidden instead of showing an empty view.
                        if (view.getContentHeight() == 0) {
                            Log.d("Condition", "onPageFinished no content page finish");
                            binding.webView.setVisibility(View.GONE);

                        } else {

                            Log.d("TransactionId open  ", "typepaid : " + paymentMethod);
                            // The first label selects the credit-card result paths (logged as
                            // FastPay); the QR branch below uses the qr paths.
                            if (paymentMethod.equals("บัตรเครดิต")) {
                                Log.d("Condition", "onPageFinished page finish");
                                Log.d("Condition", "FastPay url " + url);
                                // Skips URLs that contain the markup itself, such as the data URL
                                // from loadData, so only real navigations are matched against
                                // result paths.
                                if (!url.contains("DOCTYPE")) {
                                    // The branches are checked in order and only the first match
                                    // acts; each terminal path records its outcome once and then
                                    // hides the payment controls.
                                    if (url.contains("payment/payError")) {
                                        Log.d("Condition", "credit fail");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Failed", "fail", "gotoDetailPage");
                                        hidePaymentUi();
                                    } else if (url.contains("/fastpay/fail")) {
                                        Log.d("Condition", "credit fail");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Failed", "fail", "gotoDetailPage");
                                        hidePaymentUi();
                                    } else if (url.contains("/fastpay/cancel")) {
                                        Log.d("Condition", "credit cancel");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Rejected", "cancel", "");
                                        hidePaymentUi();
                                    } else if (url.contains("/fastpay/success")) {
                                        Log.d("Condition", "credit success");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Success", "success", "");
                                        hidePaymentUi();
                                    } else if (url.contains("no-back-button") ||
                                            url.contains("Again-No-back-button")) {
                                        // Each button removal runs as a separate script, so if the
                                        // first selector finds nothing and throws, the second
                                        // still runs.
                                        binding.webView.loadUrl("javascript:(function() {" +
                                                "document.querySelector('#failForm > div.footer.inner > div.btn-primary.confirm').remove();" +
                                                "})()");
                                        binding.webView.loadUrl("javascript:(function() {" +
                                                "document.querySelector('body > div.container.paycomp > div > div.footer.inner > div.btn-primary.print').remove();" +
                                                "})()");
                                        Log.d("Condition", "credit button page");
                                        hidePaymentUi();
                                    }
                                }
                            } else if (paymentMethod.equals("คิวอาร์โค้ด")) {

                                Log.d("Condition", "onPageFinished page finish");

                                // The QR panel and countdown are shown on every finished QR page;
                                // the result branches below hide them again.
                                binding.layoutSecondary.setVisibility(View.VISIBLE);
                                binding.countdownView.setVisibility(View.VISIBLE);
                                binding.countdownView.start();

                                Log.d("Condition", "QRCode url " + url);
                                if (!url.contains("DOCTYPE")) {
                                    if (url.contains("payment/payError")) {
                                        Log.d("Condition", "qr fail");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Failed", "fail", "gotoDetailPage");
                                        hidePaymentUi();
                                        // Besides the shared hidePaymentUi, the QR branches also
                                        // hide the captured image and the countdown.
                                        binding.imageView.setVisibility(View.GONE);
                                        binding.countdownView.setVisibility(View.GONE);
                                    } else if (url.contains("/qr/fail")) {
                                        Log.d("Condition", "qr fail");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Failed", "fail", "gotoDetailPage");
                                        hidePaymentUi();
                                        binding.imageView.setVisibility(View.GONE);
                                        binding.countdownView.setVisibility(View.GONE);
                                    } else if (url.contains("/qr/cancel")) {
                                        Log.d("Condition", "qr cancel");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Rejected", "cancel", "");
                                        hidePaymentUi();
                                        binding.imageView.setVisibility(View.GONE);
                                        binding.countdownView.setVisibility(View.GONE);
                                    } else if (url.contains("/qr/success")) {
                                        Log.d("Condition", "qr success");
                                        presenter.requestRecord(transactionId, hospitalNumber, referenceNo, "Success", "success", "");
                                        hidePaymentUi();
                                        binding.imageView.setVisibility(View.GONE);
                                        binding.countdownView.setVisibility(View.GONE);
                                    } else if (url.contains("no-back-button") ||
                                            url.contains("Again-No-back-button")) {
                                        binding.webView.loadUrl("javascript:(function() {" +
                                                "document.querySelector('#failForm > div.footer.inner > div.btn-primary.confirm').remove();" +
                                                "})()");
                                        binding.webView.loadUrl("javascript:(function() {" +
                                                "document.querySelector('body > div.container.paycomp > div > div.footer.inner > div.btn-primary.print').remove();" +
                                                "})()");
                                        Log.d("Condition", "qr button page");
                                        hidePaymentUi();
                                        binding.imageView.setVisibility(View.GONE);
                                        binding.countdownView.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    }

                    // The request-based overload exists only from API 23, hence the annotation;
                    // the int-based overload below handles the same two cases.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {

                        super.onReceivedError(view, req, rerr);
                        Log.d("Condition", "error code " + rerr.getErrorCode() +
                                " // message " + rerr.getDescription().toString());

                        // Only a matching error code and description pair hides the page and
                        // reports an error; any other load error is only logged.
                        if (rerr.getErrorCode() == -2 && rerr.getDescription().equals("net::ERR_INTERNET_DISCONNECTED")) {
                            binding.webView.setVisibility(View.GONE);
                            presenter.onVerify(getString(R.string.title_error), getString(R.string.connection_problem));
                        }

                        if (rerr.getErrorCode() == -8 && rerr.getDescription().equals("net::ERR_TIMED_OUT")) {
                            binding.webView.setVisibility(View.GONE);
                            presenter.onVerify(getString(R.string.title_error), getString(R.string.cannot_connect_server));
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                        super.onReceivedError(view, errorCode, description, failingUrl);
                        Log.d("Condition", "error code " + errorCode +
                                " // message " + description + " // failingUrl " + failingUrl);
                        // Same two cases as the API 23 overload: -2 with a disconnected
                        // description reports a connection problem, and -8 with a timeout reports
                        // a server problem.
                        if (errorCode == -2 && description.equals("net::ERR_INTERNET_DISCONNECTED")) {
                            binding.webView.setVisibility(View.GONE);
                            presenter.onVerify(getString(R.string.title_error), getString(R.string.connection_problem));
                        }

                        if (errorCode == -8 && description.equals("net::ERR_TIMED_OUT")) {
                            binding.webView.setVisibility(View.GONE);
                            presenter.onVerify(getString(R.string.title_error), getString(R.string.cannot_connect_server));
                        }

                    }
                });

    }

    /**
     * Removes the up button and refreshes the options menu so the user cannot leave the finished
     * page by the toolbar.
     */
    private void hidePaymentUi() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        invalidateOptionsMenu();
        binding.layoutSecondary.setVisibility(View.GONE);
    }


    /**
     * Opens a stream for the document URL given to showResult and hands it to pdfView on the UI
     * thread.
     */
    private class QrImageLoadTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strArr) {
            BufferedInputStream bufferedInputStream = null;
            HttpURLConnection httpURLConnection;
            try {
                // Stored even if the request fails, so a later invoice download always uses the
                // last URL given to showResult.
                invoiceUrl = strArr[0];
                URL url = new URL(strArr[0]);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                // Only HTTP 200 yields a stream; any other code disconnects and returns null,
                // which onPostExecute reports as a server error.
                if (httpURLConnection.getResponseCode() == 200) {
                    bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                } else {
                    httpURLConnection.disconnect();
                }
                return bufferedInputStream;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {

            // A null stream, from a non-200 response or an IOException, clears the loading state
            // and shows the cannot-connect message.
            if (inputStream == null) {
                presenter.reset();
                showFailure(getString(R.string.cannot_connect_server));
                return;
            }
            // pdfView reads the live network stream, which was opened in the background task.
            binding.pdfView.fromStream(inputStream).load();
            presenter.reset();
            binding.layoutPrimary.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Used only in download mode, where the transaction id comes from the intent.
     */
    private void checkTransactionStatus(String transactionId) {
        presenter.fetchTransaction(transactionId);
    }

    @Override
    public void showCancel() {
        // Set before the permission request so the result callback can resume the QR save.
        pendingAction = "qr";
        handleDownloadAction("qr");
    }

    @Override
    public void showRecordDetail(String transactionId, String amountTotalPay, String status, String page, String messageError) {
        // Passes the presenter's values back to the caller with RESULT_OK and closes the screen;
        // unlike showRecordStatus it also includes messageError.
        Intent intent = new Intent();
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("amounttotalpay", amountTotalPay);
        intent.putExtra("messageError", messageError);
        intent.putExtra("status", status);
        intent.putExtra("page", page);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showRecordStatus(String transactionId, String amountTotalPay, String status, String page) {
        // Same as showRecordDetail but without the messageError extra.
        Intent intent = new Intent();
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("amounttotalpay", amountTotalPay);
        intent.putExtra("status", status);
        intent.putExtra("page", page);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showRetry() {
        // Set before the permission request so the result callback can resume the invoice
        // download.
        pendingAction = "received";
        handleDownloadAction("received");
    }

    @Override
    public boolean onDialogResult(String dialogTag, int button, Bundle args) {
        // Only positive buttons are handled. Three tags lead to verifyCard with the stored ids,
        // "DIALOG_ERR_TREATMENT_BACK" closes the screen, and anything else returns false.
        if ((button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue())
                && "DIALOG_GO_BACK".equals(dialogTag)) {
            presenter.verifyCard(transactionId, referenceNo, hospitalNumber);

            return true;
        } else if ((button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue())
                && "DIALOG_ERR_BACK".equals(dialogTag)) {
            presenter.verifyCard(transactionId, referenceNo, hospitalNumber);
            return true;
        } else if ((button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue())
                && "DIALOG_GO_CANCEL".equals(dialogTag)) {
            presenter.verifyCard(transactionId, referenceNo, hospitalNumber);
            return true;
        } else if ((button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue())
                && "DIALOG_ERR_TREATMENT_BACK".equals(dialogTag)) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void showComplete() {
        // Success dialog for the saved image; the presenter's loading state is cleared before it
        // is shown.
        presenter.reset();
        BaseDialogFragment dialog = BaseDialogFragment
                .newInstance(R.mipmap.ic_check, null, null,
                        getString(R.string.saveimage_success), 0, 0);
        dialog.show(getSupportFragmentManager(), "DIALOG_DOWNLOAD_SUCCESS");
        // The dialog is closed later through IdleTimer's listener rather than by the user, since
        // it has no buttons.
        hostActivity.runOnUiThread(() -> showSavedImageDialogDelayed(dialog));
    }

    @Override
    public void showInvalidInput() {
        // Success dialog for the saved file, using the same show-then-auto-dismiss pattern.
        presenter.reset();
        BaseDialogFragment dialog = BaseDialogFragment
                .newInstance(R.mipmap.ic_check, null, null,
                        getString(R.string.savefile_success), 0, 0);
        dialog.show(getSupportFragmentManager(), "DIALOG_DOWNLOAD_SUCCESS");
        hostActivity.runOnUiThread(() -> showSavedFileDialogDelayed(dialog));
    }

    @Override
    public void showLoading() {
        // Failure dialog for a save, using a red cross icon and its own dialog tag.
        presenter.reset();
        BaseDialogFragment dialog = BaseDialogFragment
                .newInstance(R.mipmap.red_cross, null, null,
                        getString(R.string.savefile_unsuccess), 0, 0);
        dialog.show(getSupportFragmentManager(), "DIALOG_DOWNLOAD_UNSUCCESS");
        hostActivity.runOnUiThread(() -> showFailedDialogDelayed(dialog));
    }

    /**
     * Schedules IdleTimer with 1000 and registers a listener that dismisses the dialog; the two
     * helpers below do the same for the success dialogs.
     */
    private static void showFailedDialogDelayed(BaseDialogFragment dialog) {
        IdleTimer.getInstance();
        IdleTimer.scheduleStop(1000);
        IdleTimer.setListener(() -> {
            dialog.dismiss();
        });
    }

    private static void showSavedImageDialogDelayed(BaseDialogFragment dialog) {
        IdleTimer.getInstance();
        IdleTimer.scheduleStop(1000);
        IdleTimer.setListener(() -> {
            dialog.dismiss();
        });
    }

    private static void showSavedFileDialogDelayed(BaseDialogFragment dialog) {
        IdleTimer.getInstance();
        IdleTimer.scheduleStop(1000);
        IdleTimer.setListener(() -> {
            dialog.dismiss();
        });
    }

    @Override
    public void showFatalError(String message) {

        // Returns RESULT_OK with status "fail" and an empty page, carrying only the error message.
        Intent intent = new Intent();
        intent.putExtra("transactionId", "");
        intent.putExtra("amounttotalpay", "");
        intent.putExtra("messageError", message);
        intent.putExtra("status", "fail");
        intent.putExtra("page", "");

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void showPaymentForm(String transactionId, String referenceNo, String url, String paymentMethod) {

        // The ids are stored before loading, so back, dialogs and result paths can record against
        // this transaction.
        this.transactionId = transactionId;
        this.referenceNo = referenceNo;
        loadPaymentPage(transactionId, referenceNo, url, paymentMethod);

    }

    @Override
    public void showResult(String url) {

        // The document loads in the background while pdfView is made visible right away.
        new QrImageLoadTask().execute(url);
        binding.pdfView.setVisibility(View.VISIBLE);

    }

    /**
     * First half of the QR capture: it waits about 1000 ms off the UI thread, then captures on the
     * UI thread and starts QrSaveTask.
     */
    private class QrCaptureTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap value) {
            super.onPostExecute(value);

            // This first capture is discarded; it lays the WebView out at its full size before the
            // second capture.
            captureWebView(binding.webView);
            new QrSaveTask().execute();
        }


    }

    /**
     * Second half of the QR capture: after another 1000 ms wait, roughly 2 seconds after
     * generateQrCode, it captures, saves and shows the image.
     */
    private class QrSaveTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Update UI with the result
            // This method is executed on the UI thread
            bitmap = captureWebView(binding.webView);
            // Saving happens before the WebView is hidden, and the saved name comes from
            // qrFileName, not from the page title.
            saveBitmapToFile(bitmap, binding.webView.getTitle());
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setImageBitmap(bitmap);
            // The image replaces the WebView on screen, and the WebView's cache is cleared.
            binding.webView.setVisibility(View.GONE);
            binding.webView.clearCache(true);
        }


    }

    public String getInvoiceDirectory(Context context) {
        // App-specific storage; only downloadFilePath uses it, while the files themselves are
        // written under the public Downloads/BAH folder.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/BAH";
    }

    private void generateQrCode(String transactionId) {

        // For transaction "T42" this gives "bah-epayment-qr-T42.png"; the save later adds a
        // millisecond prefix.
        qrFileName = "bah-epayment-qr" + "-" + transactionId + ".png";

        new QrCaptureTask().execute();

    }

    public void saveBitmapToFile(Bitmap bitmap, String filename) {
        // A null bitmap returns at once, so neither stopLoading nor startLoading is called.
        if (bitmap == null) {
            return;
        }

        String folderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + "/" + "BAH";
        File imageFile = null;
        FileOutputStream fos = null;

        // Get the current date
        Date date = new Date();
        try {
            // Create the directory if it does not exist
            File directory = new File(folderPath);
            // mkdirs also creates missing parents, unlike the mkdir in createInvoiceFile.
            directory.mkdirs();
            imageFile = new File(folderPath, date.getTime() + "-" + qrFileName);
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            scanMediaFile(imageFile);
            // Success reports stopLoading and any exception reports startLoading; the stream is
            // closed in finally either way.
            presenter.stopLoading();


        } catch (Exception e) {
            e.printStackTrace();
            presenter.startLoading();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registers the saved file with the media scanner so gallery and file apps can see it; the
     * callback only logs the result.
     */
    public void scanMediaFile(File imageFile) {
        String[] paths = { imageFile.toString() };
        MediaScannerConnection.scanFile(this, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }


    public Bitmap captureWebView(WebView webView) {
        // Measuring with UNSPECIFIED lets the WebView take its full content size, so the bitmap
        // covers the whole page and not only the visible part.
        webView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        // The bitmap uses the measured size, so a view measured at zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(
                webView.getMeasuredWidth(),
                webView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
        // The WebView is drawn onto a canvas backed by the new bitmap, and that bitmap is
        // returned.
        webView.draw(canvas);
        return bitmap;
    }


}
