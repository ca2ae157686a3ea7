/*
 * Binds a PIN screen to a PinViewModel: a text view shows what getForgotPinText returns and, when
 * tapped, calls forgotPin on the model. setModel sets bit 0x2 and requests a rebind, and
 * executeBindings then asks the model for the text using the root view's context. The included
 * toolbar binding is registered in observable slot 0, marked dirty through onToolbarChanged and
 * run at the end of every pass. The indicator dots, the PIN lock view, the title and the root
 * layout are passed to the base class and not touched again here.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import pin.PinViewModel;
import th.or.galrilix.bhr.ui.pin.IndicatorDots;
import th.or.galrilix.bhr.ui.pin.PinLockView;

public class PinLockBinding extends PinLockBindingBase
        implements ClickRelay.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    
    /**
     * Bits: 0x1 toolbar, 0x2 model, 0x4 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    
    public PinLockBinding(  final DataBindingComponent fieldBinding,   final View root) {
        // Six references: root layout, clickable text, toolbar include, title, indicator dots and
        // the PIN lock view.
        this(fieldBinding, root, mapBindings(fieldBinding, root, 6, INCLUDES, VIEW_IDS));
    }
    
    /**
     * Slot 0 callback; only fieldId 0 sets bit 0x1 and returns true to request a rebind. No mask
     * tests 0x1, because the toolbar's own pass at the end of executeBindings covers it.
     */
    private boolean onToolbarChanged(final ToolbarBinding Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Only slot 0 exists (slot count 1); any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 61 is known; the value must be a PinViewModel or the cast throws.
        if (61 == variableId) {
            setModel((PinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setModel( final PinViewModel Model) {
        this.model = Model;
        // Bit 0x2 falls in the 0x6 mask, so the next pass rebuilds the text from the new model.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, and a null model makes the tap a no-op. sourceId is
        // unused since only one ClickRelay exists.
        final PinViewModel model = this.model;
        boolean modelNonNull0 = (model) != null;
        if (modelNonNull0) {
            model.forgotPin();
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinViewModel model = this.model;
        SpannableStringBuilder modelGetForgotPinTextBaseFragmentGetContextAndModelGetForgotPinText = null;
        // 0x6 is model (0x2) or full invalidation (0x4). Example: setModel(m) gives flags 0x2, and
        // 0x2 & 0x6 = 2, so getForgotPinText runs and the text is replaced while the listener step
        // (0x4) is skipped.
        if ((dirtyFlags & 0x0006L) != 0) {
            // The text is built with the root view's context on each such pass; a null model
            // leaves the text view set to null.
            if (model != null) {
                // read model.getForgotPinText(getRoot().getContext())
                modelGetForgotPinTextBaseFragmentGetContextAndModelGetForgotPinText = model.getForgotPinText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x0006L) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelGetForgotPinTextBaseFragmentGetContextAndModelGetForgotPinText);
        }
        // Only full invalidation attaches the listener; the listener is final, so once is enough.
        if ((dirtyFlags & 0x0004L) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        // The toolbar's pending bindings run last, on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Also pending if only the toolbar has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // 0x4 passes both masks, and invalidating the toolbar rebinds it too.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    private  final View.OnClickListener clickListener;

  private PinLockBinding(final DataBindingComponent fieldBinding,
          final View root, final Object[] bindings) {
          // Slot count 1 covers the toolbar only. The base receives indices 1, 4, 2, 5, 0 and 3 in
          // that order.
          super(fieldBinding, root, 1
          , (AppCompatTextView) bindings[1]
            , (IndicatorDots) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (PinLockView) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
            // Position-located views lose their mapping tags, and setRootTag stores this binding
            // on the root view.
            this.textView.setTag(null);
            this.setContainedBinding(this.toolbarBinding);
            this.layout.setTag(null);
            this.setRootTag(root);
            // Source id 1 reaches dispatchClick, which ignores it.
            this.clickListener = new ClickRelay(this, 1);
            invalidateAll();
    }
    static {
        // Six slots; the my_toolbar layout is included inside view 0, and its binding lands at
        // index 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                        new String[] {"my_toolbar"},
                        new int[] {0x2},
                        new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Indices 3 to 5 are found by id; 0 and 1 come by layout position.
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.title, 3);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.indicator_dots, 4);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.pin_lock_view, 5);
    }
}
