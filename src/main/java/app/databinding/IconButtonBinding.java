/*
 * Binds a layout whose root is a scroll view holding an image view and a button, and sends button
 * taps to an IconButtonViewModel. The constructor maps the inflated views into a three-slot array,
 * creates one ClickRelay and calls invalidateAll, so the next executeBindings attaches that relay
 * to the button. Taps come back through the relay to dispatchClick, which reads whatever model
 * setImage last stored. A model set after the listener is attached still receives taps, because
 * the field is read on every click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import iconbutton.IconButtonViewModel;
import ui.listener.ClickRelay;

public class IconButtonBinding extends ImageBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 2 of the bindings array. Slots 0 and 1 hold the tagged
        // root and button, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_icon, 2);
    }

    private final ScrollView rootScrollView;
    private final AppCompatButton actionButton;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public IconButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private IconButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.actionButton = (AppCompatButton) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickRelay(this, 1);
        // Replaces the all-bits -1 start value with bit 0x2 alone and schedules a rebind, so the
        // first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setImage((IconButtonViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setImage(IconButtonViewModel image) {
        this.image = image;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }


    @Override
    public final void dispatchClick(int sourceId, View view) {
        // The model is null until setImage is called, and a tap before then is ignored.
        IconButtonViewModel img = this.image;
        if (img != null) {
            img.onButtonClick();
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x2. Bit 0x1 from setImage changes no view here, since the
        // model is read at click time instead.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
