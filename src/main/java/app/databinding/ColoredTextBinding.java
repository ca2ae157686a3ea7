/*
 * Binds a clickable text cell: label sets the text, total is used as a color resource id for the
 * text color, and a click passes the current label and count to the TimeSlotListener. Setters OR
 * bits into dirtyFlags and request a rebind, and executeBindings reacts only to the bits whose
 * views depend on them. Count and the listener are read only at click time in dispatchClick, so
 * changing either schedules a pass that updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.appointment2.TimeSlotListener;
import ui.listener.ClickRelay;
import androidx.core.content.ContextCompat;

public class ColoredTextBinding extends TextValueBinding
    implements ClickRelay.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // OnClickListener
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is count, 0x2 the listener, 0x4 total, 0x8 label and 0x10 a full invalidation.
     */
    private long dirtyFlags = -1L;
    public ColoredTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids map to the four setters; any other id changes nothing and returns false.
        if (35 == variableId) {
            setCount((Integer) variable);
        }
        else if (16 == variableId) {
            setTimeSlotListener((TimeSlotListener) variable);
        }
        else if (7 == variableId) {
            setTotal((Integer) variable);
        }
        else if (54 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTimeSlotListener(@Nullable TimeSlotListener TimeSlotListener) {
        this.mTimeSlotListener = TimeSlotListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer count = mCount;
        TimeSlotListener timeSlotListener = mTimeSlotListener;
        String label = mLabel;
        // timeSlotListener != null
        boolean timeSlotListenerJavaLangObjectNull = false;
        timeSlotListenerJavaLangObjectNull = (timeSlotListener) != (null);

        // Count and label are forwarded as they are, so either one may reach the listener as null.
        if(timeSlotListenerJavaLangObjectNull) {
            timeSlotListener.onTimeSelected(label, count);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets setter calls made during this pass
        // schedule a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer total = mTotal;
        // text color resolved from total
        int totalColor = 0;
        String label = mLabel;

        // 0x14 is total or full invalidation: setTotal alone gives flags 0x4, which passes here,
        // but 0x4 & 0x18 is 0, so the text is left unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null total into 0 before it is passed to ContextCompat.getColor as
            // the color resource id.
            int totalSafeUnbox = ViewDataBinding.safeUnbox(total);
            totalColor = ContextCompat.getColor(getRoot().getContext(), totalSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, label);
        }
        // The listener object is fixed, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.valueTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.valueTextView.setTextColor(totalColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, since it passes every mask tested in
                // executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
