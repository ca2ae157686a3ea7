/*
 * Binds a transaction screen to a TransactionPresenter. The web view's container is shown only
 * while the presenter's loading flag is true, and two buttons pass clicks to the presenter through
 * ClickRelay. A loading change, a new presenter and a full refresh each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits and updates only what they cover, then runs the
 * included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import app.payment.transaction.TransactionPresenter;
import app.base.BaseViewModel;
import th.or.galrilix.bhr.ui.webview.epayment.TimerTextViewCustom;
import ui.listener.ClickRelay;

public class PdfWebBindingImpl extends PdfWebBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final AppCompatButton downloadButton;
    /**
     * Bits: 1 loading flag, 2 toolbar, 4 new presenter, 8 full refresh. It starts at -1 until the
     * constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatButton payButton;
    private final RelativeLayout rootLayout;

    static {
        // Twelve slots in all. The toolbar layout is included under the root at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{
                "my_toolbar"
        }, new int[]{
                4
        }, new int[]{
                th.or.galrilix.bhr.R.layout.my_toolbar
        });
        // Views found by id only, placed at slots 5 to 11. The container and the two buttons at
        // slots 1 to 3 are found through their tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.my_countdown, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_webview, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.webview, 7);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.idPDFView, 8);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.button_download_layout, 9);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.image_display, 10);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.button_qr_layout, 11);
    }

    public PdfWebBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PdfWebBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // Passes 2 observable slots, matching cases 0 and 1 in onFieldChange. Each cast must match
        // the layout's slot order.
        super(bindingComponent, view, 2, (LinearLayout) bindings[9], (LinearLayout) bindings[11], (PDFView) bindings[8], (ImageView) bindings[10], (ToolbarBinding) bindings[4], (LinearLayout) bindings[6], (TimerTextViewCustom) bindings[5], (FrameLayout) bindings[1], (WebView) bindings[7]);
        setContainedBinding(toolbar);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        payButton = (AppCompatButton) bindings[2];
        payButton.setTag(null);
        downloadButton = (AppCompatButton) bindings[3];
        downloadButton.setTag(null);
        webContainer.setTag(null);
        setRootTag(view);
        // Relay id 1 routes to onPayClicked and id 2 to onDownloadClicked in dispatchClick.
        clickListener1 = new ClickRelay(this, 1);
        clickListener2 = new ClickRelay(this, 2);
        // Sets the flags to 8 so the first pass reads the loading flag and attaches both click
        // listeners.
        invalidateAll();
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Slot 0 is the presenter's loading ObservableBoolean. Only field id 0 sets bit 1, which makes
     * executeBindings read it again.
     */
    private boolean onChangeEnabled(ObservableBoolean enabledField, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Slot 0 goes to the loading handler and slot 1 to the toolbar handler. Other slots report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean hasChange;
        switch(localFieldId) {
            case 0:
                hasChange = onChangeEnabled((ObservableBoolean) object, fieldId);
                break;

            case 1:
                hasChange = onChangeToolbar((ToolbarBinding) object, fieldId);
                break;

            default:
                hasChange = false;
        }
        return hasChange;
    }

    /**
     * Only variable id 63 is taken as the presenter. Other ids return false, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        if(63 == variableId)
        {
            setViewModel((TransactionPresenter)variable);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Bit 4 lies in mask 13, so the next pass reads the new presenter's loading flag. The click
     * listeners are not set again, because bit 8 stays clear.
     */
    @Override
    public void setViewModel(TransactionPresenter viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Source 1 comes from payButton and calls onCancel, and source 2 comes from downloadButton and
     * calls onRetry. With no presenter set, a click does nothing.
     */
    @Override
    public final void dispatchClick(int sourceId, View view)
    {
        switch(sourceId) {
            case 1: {
                TransactionPresenter currentViewModel = viewModel;
                if(currentViewModel != null) {
                    currentViewModel.onCancel();
                }
                break;
            }
            case 2: {
                TransactionPresenter currentViewModel = viewModel;
                if(currentViewModel != null) {
                    currentViewModel.onRetry();
                }
                break;
            }
        }
    }

    /**
     * 13 = 8 | 4 | 1, so a full refresh, a new presenter or a loading change each re-reads the
     * flag. Example: loading turns true, bit 1 is set, and 1 & 13 is nonzero, so visible becomes
     * true and webContainer gets 0 (shown). The listeners are skipped, since 1 & 8 is zero.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        boolean visible;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean loading = null;
        // getLoading is called through the BaseViewModel type that the presenter is assigned to.
        BaseViewModel baseViewModel;
        baseViewModel = viewModel;
        visible = false;
        if((dirtyFlags & 13L) != 0L) {
            if(baseViewModel != null)
                loading = baseViewModel.getLoading();
            // Points slot 0 at the current flag, or at nothing when the presenter or its flag is
            // null, so a replaced presenter's flag no longer reaches onChangeEnabled.
            updateRegistration(0, loading);
            boolean loadingValue;
            if(loading != null)
                loadingValue = loading.get();
            else
                loadingValue = false;
            if((dirtyFlags & 13L) != 0L)
                if(loadingValue)
                    dirtyFlags |= 32L;
                else
                    dirtyFlags |= 16L;
            if(loadingValue)
                visible = true;
        }
        // Only the constructor's invalidateAll and later invalidateAll calls set bit 8.
        if((dirtyFlags & 8L) != 0L) {
            payButton.setOnClickListener(clickListener1);
            downloadButton.setOnClickListener(clickListener2);
        }
        // Uses the same mask as the read, so the value written is always the one just computed.
        // Without a presenter, visible stays false and the container gets 8 (gone).
        if ((dirtyFlags & 13) != 0L) {
            webContainer.setVisibility(visible ? 0 : 8);
        }
        // The toolbar binding runs after this one's updates on every pass.
        executeBindingsOn(toolbar);
    }

    /**
     * True if any own bit is pending or the toolbar still has work. The toolbar check runs outside
     * the lock.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(toolbar.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Assigns 8 rather than OR-ing it in. 8 lies inside mask 13, so the loading read still happens
     * and both listeners are attached again.
     */
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
