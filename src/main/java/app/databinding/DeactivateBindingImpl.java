/*
 * Binds a deactivation screen's views to a DeactivateViewModel. Three text views follow three
 * LiveData strings, a container's visibility follows the model's loading flag, and two buttons and
 * a check box pass their events to the model. Observed values report through onFieldChange, which
 * sets bits in mDirtyFlags, and setViewModel and invalidateAll set bits too. Each rebind runs
 * executeBindings, which takes and clears those bits and refreshes only the views whose masks
 * match. The included toolbar binding uses slot 1 and bit 2, and its own bindings run after this
 * one's on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import th.or.galrilix.bhr.ui.settings.deactivate.DeactivateViewModel;
import ui.listener.CheckedChangeRelay;
import ui.listener.ClickRelay;

/**
 * Implements both relay handler interfaces so one instance receives the ClickRelay and
 * CheckedChangeRelay callbacks built in the constructor.
 */
public class DeactivateBindingImpl extends DeactivateAccountBinding implements CheckedChangeRelay.CheckedChangeHandler, ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Bits: 1 first-name text, 2 toolbar, 4 title text, 8 loading flag, 16 last-name text, 32 new
     * view model, 64 full refresh. It starts at -1 (every bit) until the constructor's
     * invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatButton disclaimerButton;
    private final android.widget.CompoundButton.OnCheckedChangeListener switchCheckedListener;
    private final RelativeLayout rootLayout;

    static {
        // Sized 12 to match the 12 slots mapBindings fills. Index 0, the root, includes the
        // toolbar layout, which lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{
                "my_toolbar"
        }, new int[]{
                8
        }, new int[]{
                th.or.galrilix.bhr.R.layout.my_toolbar
        });
        // These views have ids but no expressions of their own, and this map lets mapBindings
        // still place them at slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.disclaimer, 9);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.app_icon_view, 10);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.button_disclaimer, 11);
    }

    public DeactivateBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns 12 entries indexed by slot, which
        // the private constructor casts into fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DeactivateBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // Passes 5 as the count of observable slots, matching cases 0 to 4 in onFieldChange. Each
        // bindings[n] cast must agree with the layout's slot numbering, or construction fails with
        // a ClassCastException.
        super(bindingComponent, view, 5, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (RecyclerView) bindings[10], (AppCompatButton) bindings[6], (LinearLayout) bindings[11], (CheckBox) bindings[3], (LinearLayout) bindings[9], (ToolbarBinding) bindings[8], (FrameLayout) bindings[7]);
        // Clears the tag that mapBindings used to locate each bound view.
        titleText.setTag(null);
        messageText.setTag(null);
        detailText.setTag(null);
        submitButton.setTag(null);
        agreeCheckBox.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(toolbarBinding);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        disclaimerButton = (AppCompatButton) bindings[5];
        disclaimerButton.setTag(null);
        container.setTag(null);
        // Ties this binding to its root view.
        setRootTag(view);
        // Relay ids 2 and 3 select the branch in dispatchClick. Id 1 goes to dispatchCheckedChange,
        // which does not look at the id.
        cancelClickListener = new ClickRelay(this, 2);
        switchCheckedListener = new CheckedChangeRelay(this, 1);
        confirmClickListener = new ClickRelay(this, 3);
        // Sets the flags to 64 so the first executeBindings reads every observable and attaches
        // the listeners.
        invalidateAll();
    }
    /**
     * Handles slot 1. Only field id 0 sets bit 2, and any other id reports no change. Bit 2 lies
     * outside the 0x7d mask in executeBindings, so a toolbar change alone skips every view-model
     * read.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId)
    {
        if(fieldId == 0)
        {
            // Uses the same lock that executeBindings holds while it takes and clears the flags,
            // so no bit set here is lost between that read and the reset.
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
     * Handles slot 2, which executeBindings registers with the LiveData from getTitle(). Bit 4
     * refreshes titleText.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> descriptionField, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles slot 0, which executeBindings registers with the LiveData from getFirstName(). Bit
     * 1 refreshes messageText.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> titleField, int fieldId)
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
     * Handles slot 4, the LiveData from getLastName(). Bit 16 refreshes detailText.
     */
    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> btnTextField, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 16L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles slot 3, the loading ObservableBoolean. Bit 8 makes executeBindings re-read it and
     * set the container's visibility again.
     */
    private boolean onChangeEnabled(ObservableBoolean enabledField, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Routes a change in observable slot n to its handler. The slot numbers match the registration
     * calls in executeBindings, and slot 1 is cast to ToolbarBinding. The result tells the
     * framework whether anything changed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean hasChange;
        switch(localFieldId) {
            case 0:
                hasChange = onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                break;

            case 1:
                hasChange = onChangeToolbar((ToolbarBinding) object, fieldId);
                break;

            case 2:
                hasChange = onChangeDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                break;

            case 3:
                hasChange = onChangeEnabled((ObservableBoolean) object, fieldId);
                break;

            case 4:
                hasChange = onChangeButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                break;
            default:
                hasChange = false;
        }
        return hasChange;
    }

    /**
     * Accepts only variable id 46 as the view model. Any other id returns false so the caller
     * knows the value was not applied, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        if(46 == variableId)
        {
            setViewModel((DeactivateViewModel)variable);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Stores the model and sets bit 32, which every view-model mask in executeBindings contains,
     * then notifies property 46 and asks for a rebind. Null is accepted: the next pass unregisters
     * the old observables, writes null text and hides the container.
     */
    @Override
    public void setViewModel(DeactivateViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Source 2 comes from disclaimerButton and calls onBackPressed, and source 3 comes from
     * submitButton and calls openBankScreen. Any other id does nothing. The model is copied to a
     * local first so the null check and the call see the same reference.
     */
    @Override
    public final void dispatchClick(int sourceId, View view)
    {
        switch(sourceId) {
            case 2: {
                DeactivateViewModel currentViewModel = viewModel;
                if(currentViewModel != null) {
                    currentViewModel.onBackPressed();
                }
                break;
            }
            case 3: {
                DeactivateViewModel currentViewModel = viewModel;
                if(currentViewModel != null) {
                    currentViewModel.openBankScreen();
                }
                break;
            }
        }
    }

    /**
     * Fires for agreeCheckBox and passes its new checked state to onDialogResult. Nothing happens
     * while no view model is set.
     */
    @Override
    public final void dispatchCheckedChange(int sourceId, CompoundButton compoundButton, boolean checked)
    {
        DeactivateViewModel currentViewModel = viewModel;
        if(currentViewModel != null)
            currentViewModel.onDialogResult(checked);
    }

    /**
     * Reads each observable whose mask matches the taken bits, re-registers its slot, and writes
     * only the views guarded by that same mask. Example: after setViewModel alone the bits are
     * 0x20, which lies in 0x61, 0x64, 0x68 and 0x70, so all four values are read again. Bit 0x40
     * is clear, so the listeners are not set again.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        String message;
        String title;
        String detail;
        boolean visible;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeactivateViewModel currentViewModel;
        currentViewModel = viewModel;
        // 0x7d covers every bit except 2, the toolbar bit. If none of these bits is set, no
        // view-model value is read.
        if((0x7dL & dirtyFlags) != 0L)
        {
            // 0x61 = 64 | 32 | 1: a full refresh, a new view model, or a change in the first-name
            // LiveData.
            if((dirtyFlags & 0x61L) != 0L)
            {
                LiveData messageData;
                if(currentViewModel != null)
                    messageData = currentViewModel.getFirstName();
                else
                    messageData = null;
                // Moves slot 0 onto the current LiveData so its later changes reach onChangeTitle.
                // With null, the slot is left unobserved.
                updateLiveDataRegistration(0, messageData);
                if(messageData != null)
                    message = (String)messageData.getValue();
                else
                    message = null;
            } else
            {
                message = null;
            }
            // 0x64 covers bit 4, the title LiveData, plus bits 32 and 64.
            if((dirtyFlags & 0x64L) != 0L)
            {
                LiveData titleData;
                if(currentViewModel != null)
                    titleData = currentViewModel.getTitle();
                else
                    titleData = null;
                updateLiveDataRegistration(2, titleData);
                if(titleData != null)
                    title = (String)titleData.getValue();
                else
                    title = null;
            } else
            {
                title = null;
            }
            // 0x68 covers bit 8, the loading flag. A missing model or flag counts as not loading.
            if((dirtyFlags & 0x68L) != 0L)
            {
                ObservableBoolean loading;
                if(currentViewModel != null)
                    loading = currentViewModel.getLoading();
                else
                    loading = null;
                updateRegistration(3, loading);
                boolean loadingValue;
                if(loading != null)
                    loadingValue = loading.get();
                else
                    loadingValue = false;
                if((dirtyFlags & 0x68L) != 0L)
                    if(loadingValue)
                        dirtyFlags |= 256L;
                    else
                        dirtyFlags |= 128L;
                // The container is shown only while loading is true.
                if(loadingValue)
                    visible = true;
                else
                    visible = false;
            } else
            {
                visible = true;
            }
            // 0x70 covers bit 16, the last-name LiveData.
            if((dirtyFlags & 0x70L) != 0L)
            {
                LiveData detailData;
                if(currentViewModel != null)
                    detailData = currentViewModel.getLastName();
                else
                    detailData = null;
                updateLiveDataRegistration(4, detailData);
                if(detailData != null)
                    detail = (String)detailData.getValue();
                else
                    detail = null;
            } else
            {
                detail = null;
            }
        } else
        {
            // These are placeholders only. Every write below is guarded by a mask inside 0x7d, so
            // none of them runs on this path.
            detail = null;
            message = null;
            title = null;
            visible = true;
        }
        // The writes reuse the read masks, so a view is set only with a value fetched in this same
        // pass.
        if((dirtyFlags & 0x64L) != 0L)
            TextViewBindingAdapter.setText(titleText, title);
        if((dirtyFlags & 0x61L) != 0L)
            TextViewBindingAdapter.setText(messageText, message);
        if((dirtyFlags & 0x70L) != 0L)
            TextViewBindingAdapter.setText(detailText, detail);
        // After construction only invalidateAll sets bit 64, so the listeners are attached on the
        // first pass and after each full refresh, not on every model change.
        if((dirtyFlags & 0x40L) != 0L)
        {
            submitButton.setOnClickListener(confirmClickListener);
            CompoundButtonBindingAdapter.setListeners(agreeCheckBox, switchCheckedListener, null);
            disclaimerButton.setOnClickListener(cancelClickListener);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the container takes no layout space while
        // hidden.
        if((dirtyFlags & 0x68L) != 0L)
            container.setVisibility(visible ? 0 : 8);
        // The toolbar's pending bindings run on every pass, whether or not this binding's bits
        // touched it.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Reports pending work if any own bit is set or the included toolbar has pending bindings. The
     * toolbar check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 64L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
