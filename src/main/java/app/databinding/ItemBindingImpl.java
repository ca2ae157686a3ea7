/*
 * Binds one UsageItem to a row made of an icon and a label. The model setter and invalidateAll
 * each set a dirty bit and ask for a rebind, and executeBindings later writes the item's image
 * path and app name into the two views. Bit 1 of mDirtyFlags means the model changed and bit 2
 * means a full refresh; either one triggers the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.UsageItem;
import app.util.ViewUtils;

public class ItemBindingImpl extends IconTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array: root at 0, icon at 1, label at 2. With no id
        // table, the views are found only through their layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.iconView.setTag(null);
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only variable id 26 is the model; any other id returns false, so the caller knows this
        // binding did not take the value.
        if (26 != n) {
            return false;
        }
        this.setModel((UsageItem) object);
        return true;
    }

    @Override
    public void setModel(UsageItem usageItem) {
        this.model = usageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter called while the
            // views are updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imagePath = null;
        UsageItem usageItem = this.model;
        String appName;
        long n2 = dirtyFlags & 0x3L;
        // With a null model both values stay null, so a rebind clears the label and passes a null
        // path to loadImage.
        if (n2 != 0L && usageItem != null) {
            imagePath = usageItem.getImagePath();
            appName = usageItem.getAppName();
        } else {
            appName = null;
        }
        if (n2 != 0L) {
            ViewUtils.loadImage(this.iconView, imagePath);
            TextViewBindingAdapter.setText(this.labelView, appName);
        }
    }
}
