/*
 * Binds a Queue2 entry and a separate text string to a queue card: the model fills three text
 * views and the string fills a fourth. Bit 1 of mDirtyFlags marks a new model, bit 2 a new string
 * and bit 4 a full refresh. executeBindings updates each group of views only when its bits are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.Queue2;

public class QueueItemBindingImpl extends CardItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // Slots 5 to 8 are found by layout id; slots 1 to 4 and the root are located by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.root_item_queue, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.lineRoomNo, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_queue, 7);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_count_wait, 8);
    }

    public QueueItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots in all: the root at 0, tagged views at 1 to 4 and id-mapped views at 5 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private QueueItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (View) objArr[6], (MaterialCardView) objArr[5],
                (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[7],
                (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        this.mRoot = (LinearLayout) objArr[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Id 26 sets the model and id 32 the text; because of the cast, a non-String value for id
        // 32 throws ClassCastException.
        if (26 == n) {
            this.setModel((Queue2) object);
        } else {
            if (32 != n) {
                return false;
            }
            this.setText((String) object);
        }
        return true;
    }

    @Override
    public void setModel(Queue2 queue2) {
        this.model = queue2;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Queue2 model = this.model;
        String text = this.text;
        // 0x5 covers the model bit and the full-refresh bit, and 0x6 covers the text bit and the
        // full-refresh bit. For example, calling setText alone leaves the flags at 2, so n is 0
        // and only dateText is written.
        long n = dirtyFlags & 0x5L;
        String beforeQueue = null;
        String roomNumber;
        String clinicName;
        // A null model on a model pass leaves all three values null, which clears their text
        // views.
        if (n != 0L && model != null) {
            clinicName = model.getClinicName();
            beforeQueue = model.getBeforeQueue();
            roomNumber = model.getRoomNumber();
        } else {
            clinicName = null;
            roomNumber = null;
        }
        long n2 = dirtyFlags & 0x6L;
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, beforeQueue);
            TextViewBindingAdapter.setText(this.labelText, clinicName);
            TextViewBindingAdapter.setText(this.statusText, roomNumber);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.dateText, text);
        }
    }
}
