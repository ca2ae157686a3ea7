/*
 * Binds the appointment list screen's layout to an AppointmentListViewModel for the data binding
 * runtime. Construction maps the inflated view tree into an array, hands the typed views to the
 * superclass, and calls invalidateAll so the first executeBindings pass wires the retry button and
 * fills in the empty-list message. The view model is stored through setVariable or
 * setRecyclerModel and is read only when the retry button is clicked, which ClickRelay routes back
 * into dispatchClick. dirtyFlags is read and written only under the instance lock, by the setters,
 * the refresh calls and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import appointment.AppointmentListViewModel;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class AppointmentListBinding extends AbstractRecyclerRefreshBinding implements ClickRelay.ClickHandler {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to their slots in the array that mapBindings returns; slots 0 to 2 are
     * filled from tagged views, so the IDs start at slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; the starting value of -1 is replaced
     * by exactly 2 in the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener refreshListener;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_last_update, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.imv_empty, 7);
        sViewsWithIds.put(R.id.swr_present_apm, 8);
        sViewsWithIds.put(R.id.list_appointment, 9);
        sViewsWithIds.put(R.id.prg_loading, 10);
    }

    public AppointmentListBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the two tagged views and the eight IDs registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 26 is the only one this binding accepts; any other id is reported as
        // unhandled by returning false.
        if (26 == variableId) {
            this.setRecyclerModel((AppointmentListViewModel)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setRecyclerModel(AppointmentListViewModel model) {
        this.recyclerModel = model;
        synchronized(this) {
            // Bit 1 is raised, but executeBindings acts only on bit 2, so a new model changes no
            // view and takes effect at the next retry click.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        boolean hasModel = false;
        // The model is read at click time rather than captured at bind time, so a click while no
        // model is set does nothing.
        AppointmentListViewModel model = this.recyclerModel;
        if (model != null) {
            hasModel = true;
        }

        if (hasModel) {
            model.retryLoadAppointments();
        }

    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // Snapshot and clear under the lock so that flags raised while this pass runs survive
            // for the next rebind instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full refresh wires the click listener and builds the message, since neither
        // depends on the view model.
        if ((dirty & 2L) != 0L) {
            this.retryButton.setOnClickListener(this.refreshListener);
            AppCompatTextView textView = this.messageText;
            // The appointment title string is passed as the only format argument to the empty_list
            // string.
            TextViewBindingAdapter.setText(textView,
                    String.format(textView.getResources().getString(R.string.empty_list), new Object[]{this.messageText.getResources().getString(R.string.title_appointment)}));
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
            // Assigns rather than ORs, discarding a pending bit 1 along with the -1 start value.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    private AppointmentListBinding(DataBindingComponent obj, View root, Object[] views) {
        super(obj, root, 0, (AppBarLayout)views[3], (AppCompatButton)views[2], (RelativeLayout)views[4], (AppCompatImageView)views[7], (LinearLayout)views[6], (RecyclerView)views[9], (ContentLoadingProgressBar)views[10], (SwipeRefreshLayout)views[8], (AppCompatTextView)views[5], (AppCompatTextView)views[1]);
        // Created before invalidateAll so the listener exists when the first pass attaches it; 1
        // is the source id that dispatchClick receives.
        this.refreshListener = new ClickRelay(this, 1);
        // Clears the layout tags on the mapped views once they are held in fields.
        this.retryButton.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
