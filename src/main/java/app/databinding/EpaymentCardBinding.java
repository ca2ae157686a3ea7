/*
 * Binds a payment history card to a SuccessHistoryPaidResponse and a PaidItemClickListener.
 * Setting the response marks bit 0x1 and requests a rebind, after which executeBindings copies its
 * getIncDate and getRcptAmt values into textView1 and textView2. The card's click listener is
 * attached on full invalidation and routes through a ClickRelay to dispatchClick, which hands the
 * current response to the listener. No observables are registered, so changes inside a response
 * object only appear after setPaidResponse is called again.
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

import app.adapter.PaidItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dto.SuccessHistoryPaidResponse;
import ui.listener.ClickRelay;

public class EpaymentCardBinding extends CardBindingBase implements ClickRelay.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 response, 0x2 listener, 0x4 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public EpaymentCardBinding(  final DataBindingComponent fieldBinding,   final View root) {
        // Five references: root layout, card, two text views and the icon.
        this(fieldBinding, root, mapBindings(fieldBinding, root, 5, INCLUDES, VIEW_IDS));
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // The constructor registers no slots (it passes 0), so there is nothing to route and no
        // field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 26 sets the response and id 16 the listener; other ids return false, and a wrong type
        // throws ClassCastException.
        if (26 == variableId) {
            setPaidResponse((SuccessHistoryPaidResponse) variable);
        } else if (16 == variableId) {
            setItem((PaidItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setItem( final PaidItemClickListener Item) {
        this.item = Item;
        // Bit 0x2 is in no mask in executeBindings because the listener is read at click time; the
        // rebind it causes only clears the bit.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setPaidResponse( final SuccessHistoryPaidResponse PaidResponse) {
        this.paidResponse = PaidResponse;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the listener gets whatever response is
        // bound now, which may be null. With no listener the click is dropped.
        final SuccessHistoryPaidResponse paidResponse = this.paidResponse;
        final PaidItemClickListener item = this.item;
        boolean itemNonNull0 = (item) != null;
        if (itemNonNull0) {
            item.onPaidItemClick(paidResponse);
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String paidResponseIncDate = null;
        String paidResponseRcptAmt = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuccessHistoryPaidResponse paidResponse = this.paidResponse;
        // 0x5 is response (0x1) or full invalidation (0x4). Example: setPaidResponse(r) alone
        // gives flags 0x1, and 0x1 & 0x5 = 1, so both texts are refreshed while the listener step
        // (0x4) is skipped.
        if ((dirtyFlags & 0x0005L) != 0) {
            // With a null response both strings stay null and the two text views are set to null.
            if (paidResponse != null) {
                // read paidResponse.getRcptAmt()
                paidResponseRcptAmt = paidResponse.getRcptAmt();
                // read paidResponse.getIncDate()
                paidResponseIncDate = paidResponse.getIncDate();
            }
        }
        if ((dirtyFlags & 0x0005L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, paidResponseIncDate);
            TextViewBindingAdapter.setText(this.textView2, paidResponseRcptAmt);
        }
        // Attached only on full invalidation; the final clickListener never changes, so one
        // attachment is enough.
        if ((dirtyFlags & 0x0004L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // 0x4 passes both the 0x5 and 0x4 masks, so the next pass rebinds the texts and attaches
        // the click listener.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private  final View.OnClickListener clickListener;

  private EpaymentCardBinding(final DataBindingComponent fieldBinding,
          final View root, final Object[] bindings) {
          // The base constructor receives views 2, 3, 4 and 1 in that order, and slot count 0
          // means nothing is observed. Index 0 is the root layout, which is kept here.
          super(fieldBinding, root, 0
          , (TextView) bindings[2]
          , (TextView) bindings[3]
              , (AppCompatImageView) bindings[4]
              , (MaterialCardView) bindings[1]
          );
            // Tags on position-located views are cleared after mapping, and setRootTag stores this
            // binding on the root view.
            this.textView1.setTag(null);
            this.textView2.setTag(null);
            this.rootLayout =  (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.card.setTag(null);
            this.setRootTag(root);
            // Source id 1 reaches dispatchClick, which ignores it because there is one clickable
            // view.
            this.clickListener = new ClickRelay(this, 1);
            invalidateAll();
    }
    static {
        // There are no included layouts; only the icon is found by id, at index 4, and the others
        // come by layout position.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.ic_epayment, 4);
    }
}
