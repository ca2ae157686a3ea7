/*
 * Binds a row of four clickable buttons to a DetailItem, forwarding each button's click to the
 * matching DetailItem callback. The constructor maps the five tagged views, creates one ClickRelay
 * per button with ids 1 to 4, and calls invalidateAll. That call sets the full-bind flag, so the
 * next executeBindings attaches the four listeners. After that, setDetail only swaps the item that
 * dispatchClick reads, so later clicks reach the new item without any view being touched again.
 * dirtyFlags is the only state shared between the setters and the binding pass, and every access
 * to it is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.DetailItem;
import ui.listener.ClickRelay;

public class MenuButtonsBinding extends BaseDetailBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The four button containers and the root come from bindings slots 1 to 4 and 0; slot order
     * follows the tags set by mapBindings.
     */
    private final LinearLayout firstButton;
    private final LinearLayout secondButton;
    private final LinearLayout thirdButton;
    private final LinearLayout fourthButton;
    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;


    public MenuButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: one for the root and one for each button. No includes or id-only views are
        // mapped, since both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MenuButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because this binding never calls updateRegistration.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag each time removes the binding marker set by mapBindings, so the view is
        // not treated as bound a second time.
        this.rootLayout.setTag(null);
        this.firstButton = (LinearLayout) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (LinearLayout) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (LinearLayout) bindings[3];
        this.thirdButton.setTag(null);
        this.fourthButton = (LinearLayout) bindings[4];
        this.fourthButton.setTag(null);
        setRootTag(root);
        // the number is the click id passed back to dispatchClick
        clickListener4 = new ClickRelay(this, 4);
        clickListener2 = new ClickRelay(this, 2);
        clickListener3 = new ClickRelay(this, 3);
        clickListener1 = new ClickRelay(this, 1);
        // Sets 0x4, which makes the first executeBindings install the click listeners.
        invalidateAll();
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no field change can dirty this binding.
        return false;
    }
    
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 26 carries the detail item and 30 the editable flag. Any other id returns
        // false, so the caller knows this binding did not take the variable.
        if (26 == variableId) {
            setDetail((DetailItem) variable);
        }
        else if (30 == variableId) {
            // The cast unboxes the Boolean, so passing null here throws a NullPointerException.
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    
    @Override
    public void setDetail(DetailItem Detail) {
        this.detailView = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    /**
     * Stores the flag only; no dirty bit is set and no rebind is requested.
     */
    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }
    

    @Override
    public final void dispatchClick(int uiEventId, View view) {
        switch (uiEventId) {
            case 1: {

                DetailItem detail = detailView;
                if (detail != null) {
                    detail.onFirstButtonClick();
                }
                break;
            }
            case 2: {

                DetailItem detail = detailView;
                if (detail != null) {
                    detail.onSecondButtonClick();
                }
                break;
            }
            case 3: {

                DetailItem detail = detailView;
                if (detail != null) {
                    detail.onThirdButtonClick();
                }
                break;
            }
            case 4: {

                DetailItem detail = detailView;
                if (detail != null) {
                    detail.onFourthButtonClick();
                }
                break;
            }
        }
    }

    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives while views
        // are being bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listeners are attached only on the full bind
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstButton.setOnClickListener(this.clickListener1);
            this.secondButton.setOnClickListener(this.clickListener2);
            this.thirdButton.setOnClickListener(this.clickListener3);
            this.fourthButton.setOnClickListener(this.clickListener4);
        }
    }
    

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier bits are replaced by the full-bind bit
            // alone.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
