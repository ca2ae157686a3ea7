/*
 * Declares the binding type for a transaction screen with a PDF viewer, an image view, a web view
 * and its container, a countdown view, several layouts and an included toolbar, tied to a
 * TransactionPresenter through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import app.payment.transaction.TransactionPresenter;
import th.or.galrilix.bhr.ui.webview.epayment.TimerTextViewCustom;

public abstract class PdfWebBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings and its click dispatch.
     */
    protected TransactionPresenter viewModel;
    public final LinearLayout layoutPrimary;
    public final LinearLayout layoutSecondary;
    public final PDFView pdfView;
    public final ImageView imageView;
    public final ToolbarBinding toolbar;
    public final LinearLayout layoutFooter;
    public final TimerTextViewCustom countdownView;
    public final FrameLayout webContainer;
    public final WebView webView;

    /**
     * The countdownText parameter is stored in the field countdownView. element0 is passed to
     * ViewDataBinding as the observable slot count, which PdfWebBindingImpl gives as 2.
     */
    protected PdfWebBinding(Object o, View view, int element0,
                                      LinearLayout layoutPrimary, LinearLayout layoutSecondary,
                                      PDFView pdfView, ImageView imageView, ToolbarBinding toolbar,
                                      LinearLayout layoutFooter, TimerTextViewCustom countdownText,
                                      FrameLayout webContainer, WebView webView) {
        super(o, view, element0);
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.pdfView = pdfView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.layoutFooter = layoutFooter;
        this.countdownView = countdownText;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    /**
     * Implemented by PdfWebBindingImpl, which also sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(TransactionPresenter transactionPresenter);
}
