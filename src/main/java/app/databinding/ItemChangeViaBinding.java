/*
 * Wraps a clickable card. The only view work is attaching mCallback, a ClickRelay created on this
 * handler with id 1, to the card on a full pass. Setters store their value, set a bit, notify the
 * property id and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import listener.ApmCardListener;
import ui.listener.ClickRelay;

/**
 * Binds a card whose click passes the current title and count to item.onItemClick. Setting count,
 * title or item changes no view, since all three are read only when the click happens.
 */
public class ItemChangeViaBinding  extends CardInfoBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_change_via is located by id into slot 1; slot 0 is the card, which is the root view.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_change_via, 1);
    }
    // dirty flags: 0x1 count, 0x2 title, 0x4 item, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback;

    public ItemChangeViaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private ItemChangeViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is observed, so onFieldChange has no cases and
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Only the card's tag is cleared; the slot-1 text view is found through sViewsWithIds.
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickRelay(this, 1);
        invalidateAll();
    }
    // Invalidate All When Rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 35, 60 and 16 are the ones that setCount, setTitle and setItem notify; any other
            // id returns false.
            if (35 == variableId) {
                setCount((Integer) variable);
            }
            else if (60 == variableId) {
                setTitle((String) variable);
            }
            else if (16 == variableId) {
                setItem((ApmCardListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(ApmCardListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int id, View view) {
        // localize variables for thread safety
        Integer count = this.count;

        String title = this.title;

        // Each field is copied into a local first, so the null check and the call use the same
        // item even if setItem runs in between.
        ApmCardListener item = this.item;

        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A null title or count is still passed through unchanged. Example: after setTitle("A")
        // and setCount(3), a click calls item.onItemClick("A", 3).
        if (itemJavaLangObjectNull) {
            item.onItemClick(title, count);
        }

    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The count, title and item bits are discarded here along with the rest.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs again after every invalidateAll, each time with the same listener.
                this.card.setOnClickListener(mCallback);
        }
    }

}
