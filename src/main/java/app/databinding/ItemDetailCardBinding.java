/*
 * Binds one card in a list of found users. The item, its position and a card listener are stored
 * through setters, and a click on the card forwards the current item and position to that
 * listener. Each setter ORs a dirty bit and requests a rebind, but executeBindings only acts on
 * the full-rebind bit, attaching the click relay. Because the click reads the stored fields when
 * it happens, later setter calls take effect without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listener.ApmCardListener;
import ui.listener.ClickRelay;
import app.model.FoundUser;

public class ItemDetailCardBinding extends CardItemBinding2 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the detail text view is mapped by id, in slot 1. Slot 0 is the card view that serves as
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_item_detail, 1);
    }

    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 card, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller learns the variable is not for this layout. A
        // value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((FoundUser) variable);
        } else if (35 == variableId) {
            setPosition((Integer) variable);
        } else if (16 == variableId) {
            setCard((ApmCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(ApmCardListener card) {
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(FoundUser item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int viewId, View callbackArg) {
        // All three values are read at click time. With a null card the click is dropped, while a
        // null item or position is passed on unchanged.
        FoundUser foundUser = this.item;
        Integer position = this.position;
        ApmCardListener cardCardViewCardUtilsIsNullCardOOnListItemClickItemPositionCard = this.card;
        if ((cardCardViewCardUtilsIsNullCardOOnListItemClickItemPositionCard) != (null)) {
            cardCardViewCardUtilsIsNullCardOOnListItemClickItemPositionCard.onItemClick(foundUser, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the relay. Setter bits 0x1 to 0x4 are cleared here without
        // touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that changes a view, so this queues just the listener
            // attachment.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ItemDetailCardBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        // The relay sends card clicks to dispatchClick with id 1, and dispatchClick ignores that
        // id.
        this.mClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

}
