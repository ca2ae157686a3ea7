/*
 * Binds one unpaid-payment card to an UnpaidDateResponse, showing its incdate and unpaid amount in
 * two text views. Three variables are held: the response, the card position and a
 * PendingItemClickListener; each setter raises its own dirty bit and requests a rebind, but only
 * the response or a full refresh changes any view. Clicking the card goes through ClickRelay to
 * dispatchClick, which passes the current response and position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.PendingItemClickListener;
import app.dto.UnpaidDateResponse;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class PaymentCardBinding extends AbstractCardDetailBinding implements ClickRelay.ClickHandler {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cardClickListener;
    /**
     * Bits: 1 response, 2 position, 4 click listener, 8 full refresh; the -1 start is replaced
     * with 8 by the constructor.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The epayment icon is found by ID into slot 4; slots 1 to 3 come from layout tags.
        sViewsWithIds.put(R.id.ic_epayment, 4);
    }

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Starts true and is cleared only in the fallback branch, so ids 26, 35 and 16 report
        // handled and any other id reports false.
        boolean handled = true;
        if (26 == id) {
            this.setUnpaidResponse((UnpaidDateResponse) value);
        } else if (35 == id) {
            // The cast lets a null Integer through, while a non-Integer value throws
            // ClassCastException.
            this.setCardPosition((Integer) value);
        } else if (16 == id) {
            this.setCardSelection((PendingItemClickListener) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setCardSelection(PendingItemClickListener listener) {
        this.cardSelection = listener;
        synchronized (this) {
            // Bit 4 appears in no mask of executeBindings, so a new listener matters only at the
            // next click.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setUnpaidResponse(UnpaidDateResponse unpaidDate) {
        this.unpaidResponse = unpaidDate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCardPosition(Integer position) {
        this.cardPosition = position;
        synchronized (this) {
            // The position is not rendered either; bit 2 only keeps a rebind pending.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // All three values are read at click time, so the listener receives whatever response and
        // position are current, either of which may be null.
        UnpaidDateResponse unpaidDate = this.unpaidResponse;
        Integer position = this.cardPosition;
        PendingItemClickListener listener = this.cardSelection;
        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            listener.onPendingItemClick(unpaidDate, position);
        }

    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UnpaidDateResponse unpaidDate = this.unpaidResponse;
        // Mask 9 is bits 1 and 8: a new response or a full refresh rewrites both texts, e.g. dirty
        // 2 (position only) gives 0 and skips them.
        long dateDirty = 9L & dirty;
        String incDate = null;
        String amount;
        // A null response leaves both strings null, and they are still passed to setText.
        if (dateDirty != 0L && unpaidDate != null) {
            amount = unpaidDate.getUnpaidAmt();
            incDate = unpaidDate.getIncdate();
        } else {
            amount = null;
        }

        if (dateDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, incDate);
            TextViewBindingAdapter.setText(this.amountText, amount);
        }

        // Only bit 8 attaches the card listener, since the relay never changes.
        if ((8L & dirty) != 0L) {
            this.cardView.setOnClickListener(this.cardClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    private PaymentCardBinding(DataBindingComponent obj, View root, Object[] views) {
        // Slots 2 and 3 are the name and amount texts, 4 is the icon and 1 is the card view.
        super(obj, root, 0, (TextView) views[2], (TextView) views[3], (AppCompatImageView) views[4], (MaterialCardView) views[1]);
        // Created before invalidateAll so the first pass attaches a non-null listener.
        this.cardClickListener = new ClickRelay(this, 1);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
