/*
 * Binds a three-item settings menu to a SecuritySettingsPresenter. The constructor wraps each
 * item's click in a ClickRelay with source ids 1 to 3 and calls invalidateAll, so the first
 * executeBindings pass attaches all three listeners. The presenter, stored by setVariable or
 * setHeaderModel, is never rendered; dispatchClick reads it at click time and calls the method
 * matching the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.SecuritySettingsPresenter;
import ui.listener.ClickRelay;

public class MenuGridBinding extends AbstractSimpleBinding implements ClickRelay.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both maps are null, so mapBindings finds all four views by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new presenter and bit 2 a full refresh; only bit 2 is acted on.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener menuItemOneListener;
    private final LinearLayout menuItemOne;
    private final View.OnClickListener menuItemThreeListener;
    private final LinearLayout menuItemThree;
    private final View.OnClickListener menuItemTwoListener;
    private final LinearLayout menuItemTwo;
    private final RelativeLayout rootLayout;

    public MenuGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 26 is accepted, and the value is cast to the presenter type, so a
        // non-null value of another type throws ClassCastException.
        if (26 == variableId) {
            this.setHeaderModel((SecuritySettingsPresenter) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setHeaderModel(SecuritySettingsPresenter presenter) {
        this.headerModel = presenter;
        synchronized(this) {
            // The flag is raised and a rebind requested, though executeBindings ignores bit 1; the
            // new presenter is used from the next click.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // hasPresenter is shared across the branches, but each branch sets it just before testing
        // it.
        boolean hasPresenter = false;
        SecuritySettingsPresenter presenter;
        // Source 1 calls onPinClicked, 2 calls openChangePassword and 3 calls openDeactivate; any
        // other id does nothing, and a null presenter turns every click into a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    presenter = this.headerModel;
                    if (presenter != null) {
                        hasPresenter = true;
                    }

                    if (hasPresenter) {
                        presenter.openDeactivate();
                    }
                }
            } else {
                presenter = this.headerModel;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.openChangePassword();
                }
            }
        } else {
            presenter = this.headerModel;
            if (presenter != null) {
                hasPresenter = true;
            }

            if (hasPresenter) {
                presenter.onPinClicked();
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            // Snapshotting and clearing under the lock keeps bits raised during the pass for the
            // next one.
            this.dirtyFlags = 0L;
        }

        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirty & 2L) != 0L) {
            this.menuItemOne.setOnClickListener(this.menuItemOneListener);
            this.menuItemTwo.setOnClickListener(this.menuItemTwoListener);
            this.menuItemThree.setOnClickListener(this.menuItemThreeListener);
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
            // Assigning instead of OR-ing drops any pending bit 1, which drives no view anyway.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    private MenuGridBinding(DataBindingComponent obj, View root, Object[] views) {
        super(obj, root, 0);
        // The listeners are final and created before invalidateAll, so they exist when the first
        // pass attaches them.
        this.menuItemOneListener = new ClickRelay(this, 1);
        this.menuItemTwoListener = new ClickRelay(this, 2);
        this.menuItemThreeListener = new ClickRelay(this, 3);
        // Slot 0 is the root and slots 1 to 3 are the menu items, in the same order as the relay
        // ids.
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.menuItemOne = (LinearLayout) views[1];
        this.menuItemOne.setTag(null);
        this.menuItemTwo = (LinearLayout) views[2];
        this.menuItemTwo.setTag(null);
        this.menuItemThree = (LinearLayout) views[3];
        this.menuItemThree.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
