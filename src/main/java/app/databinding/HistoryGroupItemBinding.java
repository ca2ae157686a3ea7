/*
 * Binds a list item card to a WaitStatus and a LabGroupViewModel. The title shows
 * group.formatCount applied to the status position, and the subtitle shows the status label. A tap
 * on the card is relayed to an ApmCardListener together with the current status and position.
 * Setters record dirty bits and request a rebind, and executeBindings refreshes only the texts
 * whose inputs changed. The position and the listener appear in no view and are read only when a
 * click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.ApmCardListener;
import ui.listener.ClickRelay;
import app.data.model.WaitStatus;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;

public class HistoryGroupItemBinding extends GroupHistoryItemBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. iv_more has an id but no expression, so it is mapped to slot 4
        // and handed to the base class without being bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 waitStatus, 0x2 position, 0x4 viewModel, 0x8 group, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public HistoryGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private HistoryGroupItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (MaterialCardView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both text masks and in the click-listener mask, so a full invalidation
            // rebinds everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // waitStatus.label
        String waitStatusLabel = null;
        WaitStatus flagwaitStatus = this.waitStatus;
        // group.formatCount(waitStatus.position)
        String groupFormatCountWaitStatusPosition = null;
        // waitStatus.position
        int waitStatusPosition = 0;
        LabGroupViewModel flaggroup = this.group;
        // The mask 0x19 (waitStatus, group or full invalidation) triggers the title; the position
        // and viewModel bits (0x2, 0x4) change no view. Example: with a null waitStatus and a
        // group present, the title is formatCount(0). With a null group, the title stays null.
        if ((dirtyFlags & 0x19L) != 0) {


            // The label depends only on waitStatus, so a group-only change (0x8) leaves the
            // subtitle untouched.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean flagwaitStatusJavaLangObjectNull = (flagwaitStatus) != (null);
                if (flagwaitStatusJavaLangObjectNull) {
                    waitStatusLabel = flagwaitStatus.getLabel();
                }
            }
            if (flagwaitStatus != null) {
                waitStatusPosition = flagwaitStatus.getPosition();
            }
            if (flaggroup != null) {
                groupFormatCountWaitStatusPosition = flaggroup.formatCount(waitStatusPosition);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // The relay is attached once. Because it reads the current variables at click time,
            // later setter calls need no reattachment.
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, groupFormatCountWaitStatusPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, waitStatusLabel);
        }
    }

    @Override
    public final void dispatchClick(int callbackId, View view) {
        // Uses the fields as they stand when the card is tapped. The position may be null and is
        // passed on unchanged.
        Integer position = this.position;
        ApmCardListener viewModel = this.viewModel;
        WaitStatus waitStatus = this.waitStatus;

        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick(waitStatus, position);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell this layout lacks that variable.
        boolean variableSet = true;
        // variable ids of waitStatus, position, viewModel and group
        if (26 == variableId) {
            setWaitStatus((WaitStatus) variable);
        } else if (35 == variableId) {
            setPosition((Integer) variable);
        } else if (16 == variableId) {
            setViewModel((ApmCardListener) variable);
        } else if (61 == variableId) {
            setGroup((LabGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ApmCardListener ViewModel) {
        // The listener is only read in dispatchClick, so its bit 0x4 matches no mask, and the
        // rebind it requests updates no view.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setWaitStatus(WaitStatus WaitStatus) {
        this.waitStatus = WaitStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setGroup(LabGroupViewModel Group) {
        this.group = Group;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
}
