/*
 * Shows a page or a PDF inside a WebView, driven by the load state of an injected LoginPresenter.
 * onCreate reads the TITLE, URL and TYPE_FILE extras and then observes the presenter's state. A
 * RUNNING state starts loadContent, while each error state hides the WebView and passes an error
 * title and message to the presenter. The WebViewClient reloads pages that finish blank, removes
 * two elements from PDF viewer pages by script, and then resets the presenter. Error dialogs carry
 * the DIALOG_GO_BACK tag, and confirming one closes the activity.
 */
package th.or.galrilix.bhr.ui.webview.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.databinding.WebBinding;
import dialog.DialogButtons;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.IdleTimer;
import app.util.Result;
import app.util.SnackbarUtils;

import th.or.galrilix.bhr.R;

public class WebviewActivity extends BaseActivity<WebBinding, LoginPresenter> implements LoginView {

    /**
     * Package-private so WebviewActivityInjector can assign it; it must be set before onCreate,
     * which binds it and registers this activity as its view.
     */
    LoginPresenter presenter;

    /**
     * Hands the base class the injected presenter instead of building one, so whatever the
     * injector stored is returned as is.
     */
    @Override
    public LoginPresenter createViewModel() {
        return presenter;
    }

    private WebBinding binding;

    private String title;
    private String url;
    private String fileType;

    /**
     * Delay given to IdleTimer after the PDF clean-up scripts run, before the presenter is reset.
     */
    private int pageLoadDelay = 1500;

    /**
     * The DIALOG_GO_BACK tag is what onDialogResult matches, so a positive click on this dialog
     * finishes the activity.
     */
    @Override
    public void showMessage(String title, String message) {
        BaseDialogFragment.newInstance(0, title, message, null, R.string.ok, 0)
                .show(getSupportFragmentManager(), "DIALOG_GO_BACK");
    }

    /**
     * Finishes the activity directly; the toolbar navigation click and the dialog's positive
     * button both route here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity closes at once and
        // skips all setup below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        binding = getBinding();
        binding.setViewModel(presenter);
        presenter.setView(this);

        // TITLE must be present, because setupToolbar calls equals on it.
        title = getIntent().getStringExtra("TITLE");
        setupToolbar(title);

        url = getIntent().getStringExtra("URL");
        // URL and TYPE_FILE are only stored here; loading waits until the presenter's state
        // becomes RUNNING.
        fileType = getIntent().getStringExtra("TYPE_FILE");
        // The observation is bound to this activity as lifecycle owner, and each state change goes
        // to handleLoadState.
        presenter.getState().observe(this, this::handleLoadState);

    }

    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Only these two exact title strings change the toolbar text, each to a string
            // resource; any other title leaves the action bar title untouched.
            if (title.equals("ข้อกำหนดและเงื่อนไข")) {
                getSupportActionBar().setTitle(R.string.term_condition);
            } else if (title.equals("ประกาศความเป็นส่วนตัว")) {
                getSupportActionBar().setTitle(R.string.announce_policy);
            }
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Null states are ignored, as is FAILED with an empty message. The three error branches differ
     * only in their text and snackbar anchor: SERVER_ERRORS anchors to the binding root, the
     * others to the toolbar.
     */
    private void handleLoadState(Result state) {
        if (state != null) {
            if (state.getStatus() == Result.Status.RUNNING) {
                // Every RUNNING emission calls loadContent again, which reloads the page and
                // installs a new WebViewClient.
                loadContent(url, fileType);

            } else if (state.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(state.getMessage())) {
                SnackbarUtils.showSnackbar(binding.toolbarBinding.getRoot(), state.getMessage());
                presenter.submit(getString(R.string.title_error), state.getMessage());
                binding.webView.setVisibility(View.GONE);


            } else if (state.getStatus() == Result.Status.UNAVAILABLE) {
                SnackbarUtils.showSnackbar(binding.toolbarBinding.getRoot(),
                        getString(R.string.connection_problem));
                presenter.submit(getString(R.string.title_error), getString(R.string.connection_problem));
                binding.webView.setVisibility(View.GONE);


            } else if (state.getStatus() == Result.Status.SERVER_ERRORS) {
                SnackbarUtils.showSnackbar(binding.getRoot(),
                        getString(R.string.cannot_connect_server));
                presenter.submit(getString(R.string.title_error), getString(R.string.cannot_connect_server));

                binding.webView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Maps the file type to the address that is loaded: "pdf" prefixes the URL with a Google Docs
     * viewer address, "web" keeps it, and any other type loads an empty string. For example, type
     * pdf with URL a.pdf loads the viewer address with a.pdf appended unencoded. fileType must be
     * non-null, since equals is called on it.
     */
    private void loadContent(String url, final String fileType) {
        if (fileType.equals("pdf")) {
            url = "https://docs.google.com/viewer?url=" + url;
        } else if (!fileType.equals("web")) {
            url = "";
        }

        binding.webView.loadUrl(url);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDisplayZoomControls(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);

                // A page that finishes with zero content height counts as blank. The WebView is
                // hidden and IdleTimer is given 500 and a listener that reloads the page, so each
                // blank finish schedules another attempt.
                if (view.getContentHeight() == 0) {
                    binding.webView.setVisibility(View.GONE);

                    IdleTimer.getInstance();
                    IdleTimer.scheduleStop(500);
                    IdleTimer.setListener(() -> view.reload());
                } else {
                    binding.webView.setVisibility(View.VISIBLE);

                    // Two scripts each remove the first element with a fixed class name from the
                    // viewer page. Each runs as a separate loadUrl, so an error in one does not
                    // stop the other.
                    if (fileType.equals("pdf")) {
                        binding.webView.loadUrl("javascript:" +
                                "(function() {" +
                                "document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove();" +
                                "})()");

                        binding.webView.loadUrl("javascript:" +
                                "(function() {" +
                                "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();" +
                                "})()");

                        // For PDFs the presenter is reset only after pageLoadDelay through
                        // IdleTimer, while web pages reset it immediately in the branch below.
                        IdleTimer.getInstance();
                        IdleTimer.scheduleStop(pageLoadDelay);
                        IdleTimer.setListener(this::resetPresenter);

                    } else {
                        presenter.reset();
                    }
                }
            }

            // Gives the IdleTimer listener a method reference that calls presenter.reset.
            private void resetPresenter() {
                presenter.reset();
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a host lookup failure (-2, WebViewClient.ERROR_HOST_LOOKUP) whose
                // description is exactly the disconnected message is reported; any other load
                // error is left to the default handling.
                if (error.getErrorCode() == -2
                    && error.getDescription()
                    .equals("net::ERR_INTERNET_DISCONNECTED")) {
                    presenter.submit(getString(R.string.title_error),
                            getString(R.string.connection_problem));
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == -2
                        && description
                        .equals("net::ERR_INTERNET_DISCONNECTED")) {
                    presenter.submit(getString(R.string.title_error),
                            getString(R.string.connection_problem));
                }
            }


        });
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public int getVariableId() {
        return 64;
    }

    /**
     * Acts only on a positive click in the DIALOG_GO_BACK dialog, closing the activity and
     * returning true; any other dialog or button returns false.
     */
    @Override
    public boolean onDialogResult(@NonNull final String dialogTag, final int button,
                                  final @Nullable Bundle result) {
        if (DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() == button && "DIALOG_GO_BACK".equals(dialogTag)) {
            onBackPressed();
            return true;
        }
        return false;
    }

}
