/*
 * Binds one app entry row: an icon loaded from the entry's image path and a label showing its app
 * name. setImageTextModel stores the AppEntry and raises bit 1; executeBindings then pushes both
 * values into the views whenever bit 1 or the full-refresh bit 2 is set. The constructor ends with
 * invalidateAll, so the first pass runs even before any entry is assigned.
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
import app.model2.AppEntry;
import app.util.ViewUtils;

public class InfoItemBinding extends AbstractImageTextBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the icon at 1 and the label at 2, all located by tags
        // because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (26 == variableId) {
            this.setImageTextModel((AppEntry) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setImageTextModel(AppEntry entry) {
        this.imageTextModel = entry;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppEntry entry = this.imageTextModel;
        // Mask 3 covers a new entry (bit 1) and a full refresh (bit 2); either one rewrites both
        // views, e.g. dirty 2 gives 2 and dirty 1 gives 1.
        long modelDirty = dirty & 3L;
        String imagePath = null;
        String appName;
        // With a null entry both values stay null, and those nulls are still passed on to
        // loadImage and setText rather than skipped.
        if (modelDirty != 0L && entry != null) {
            imagePath = entry.getImagePath();
            appName = entry.getAppName();
        } else {
            appName = null;
        }

        if (modelDirty != 0L) {
            ViewUtils.loadImage(this.iconImage, imagePath);
            TextViewBindingAdapter.setText(this.labelText, appName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 2 only, so the starting -1 never reaches
            // executeBindings.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    private InfoItemBinding(DataBindingComponent obj, View root, Object[] views) {
        super(obj, root, 0, (AppCompatImageView)views[1], (AppCompatTextView)views[2]);
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
