/*
 * Fills a relative card from a Patient and passes card taps on. Each setter stores its value, sets
 * its dirty bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears the bits and writes only the views those bits cover. The click listener is a ClickRelay
 * built with id 1 that calls back into dispatchClick, which reads position and listener at tap
 * time, so setting those two never rewrites a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Patient;
import listener.ApmCardListener;
import ui.listener.ClickRelay;

/**
 * Binds one relative card: the patient's display name in the text. Position and listener are read
 * when the card is clicked. Dirty bits: 0x1 patient, 0x2 position, 0x4 listener, 0x8 full
 * invalidate.
 */
public class ItemDetailBindingImpl extends ItemDetailBinding implements ClickRelay.ClickHandler {
    /**
     * Both are null, so mapBindings finds the two views only through their tags, with no included
     * layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the card root, 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which sees 0x8, has a non-null listener
        // to attach to the card.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell that the variable is not part of this layout.
        if (26 == variableId) {
            setPatient((Patient) variable);
        } else if (35 == variableId) {
            setPosition((Integer) variable);
        } else if (16 == variableId) {
            setListener((ApmCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPatient(Patient patient) {
        this.patient = patient;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setListener(ApmCardListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        Patient patient = this.patient;
        Integer position = this.position;
        ApmCardListener listener = this.listener;
        // Nothing happens while no listener is set; a null position counts as 0.
        if (listener != null) {
            listener.onItemClick(patient, safeUnbox(position));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Patient patient = this.patient;
        String displayName = null;
        // 0x9 means a patient change (0x1) or a full invalidate (0x8). For example, setPosition
        // alone leaves 0x2, so neither the text nor the click listener is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            if (patient != null) {
                displayName = patient.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, because the listener object never changes after
            // construction.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null patient gives a null display name, which clears the text.
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x8 alone passes both masks in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
