/*
 * Binds a calendar screen layout to a title string and an AppointmentPresenter, keeping the header
 * text, the action button and the content frame's visibility in step with them. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind; executeBindings then
 * snapshots and clears those bits under the lock and updates only the views whose masks match. The
 * presenter's loading ObservableBoolean is registered in slot 1, so its changes also mark the
 * binding dirty, and the included toolbar binding sits in slot 0 and is run at the end of every
 * pass. Clicks on the action button go through a ClickRelay to dispatchClick, which starts loading
 * on the current presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.appointment2.AppointmentPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;

public class CalendarBinding extends AbstractCalendarBinding
        implements ClickRelay.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    
    /**
     * Bits: 0x1 toolbar change, 0x2 loading flag change, 0x4 title, 0x20 action, 0x40 full
     * invalidation. It starts as all ones, but the constructor's invalidateAll replaces that with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    
    public CalendarBinding(  final DataBindingComponent fieldBinding,   final View root) {
        // mapBindings collects 14 references, indices 0 to 13, which the private constructor casts
        // into fields.
        this(fieldBinding, root, mapBindings(fieldBinding, root, 14, INCLUDES, VIEW_IDS));
    }
    
    /**
     * Slot 0 callback; only fieldId 0 sets bit 0x1, and returning true makes ViewDataBinding
     * request a rebind. Other property ids are ignored.
     */
    private boolean onToolbarChanged(final ToolbarBinding Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else return false;
    }
    
    /**
     * Slot 1 callback for the loading flag registered in executeBindings; fieldId 0 sets bit 0x2,
     * which falls inside the 0x62 mask, so the next pass recomputes contentFrame visibility.
     */
    private boolean onModelChanged(final ObservableBoolean field,
                                   final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Routes by the slot number used at registration; unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onModelChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Each id selects one setter and casts the value to its type, so a wrong type throws
        // ClassCastException. A false return tells the caller this binding has no such variable.
        if (29 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setSubtitle((String) variable);
        } else if (21 == variableId) {
            setFooter((String) variable);
        } else if (62 == variableId) {
            setAction((AppointmentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setSubtitle( final String Subtitle) {
        this.subtitle = Subtitle;
    }
    
    @Override
    public void setFooter( final String Footer) {
        this.footer = Footer;
    }
    
    /**
     * Sets bit 0x4, which only the 0x44 mask tests, so the loading state is not re-read;
     * notifyPropertyChanged(29) tells this binding's own listeners.
     */
    @Override
    public void setTitle( final String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    /**
     * Bit 0x20 makes the next pass re-read getLoading() from the new presenter and move slot 1's
     * registration to that observable.
     */
    @Override
    public void setAction( final AppointmentPresenter Action) {
        this.appointmentAction = Action;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read at click time, so a presenter set after the listener was attached
        // is still used. sourceId is ignored because only one ClickRelay exists, and a null
        // presenter makes the click do nothing.
        final AppointmentPresenter action1 = this.appointmentAction;
        boolean actionNonNull0 = (action1) != null;
        if (actionNonNull0) {
            action1.startLoading();
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change made while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerTextAndroidStringTitle = title;
        ObservableBoolean actionIsLoading = null;
        AppointmentPresenter action1 = appointmentAction;
        boolean action1IsLoadingGet = false;
        int contentFrameAndroidVisibilityForActionIsLoadingGetViewVISIBLEViewGONE0 = 0;
        // 0x62 covers a new presenter (0x20), a loading change (0x02) or full invalidation (0x40).
        // Example: after setAction(p) the flags are 0x20, and 0x20 & 0x62 is nonzero, so
        // p.getLoading() is read, registered and turned into VISIBLE or GONE.
        if ((dirtyFlags & 0x0062L) != 0) {
            if (action1 != null) {
                // read action.getLoading()
                actionIsLoading = action1.getLoading();
            }
            // Slot 1 is re-pointed at the current presenter's flag on each pass through this
            // branch, and onModelChanged then hears that flag's changes.
            updateRegistration(1, actionIsLoading);

            if (actionIsLoading != null) {
                // read action.getLoading().get()
                action1IsLoadingGet = actionIsLoading.get();
            }
            // The 0x100 and 0x80 bits record which branch was chosen in the local copy only;
            // mDirtyFlags is not touched.
            if ((dirtyFlags & 0x0062L) != 0) {
                if (action1IsLoadingGet) {
                    dirtyFlags |= 0x0100L;
                }
                else {
                    dirtyFlags |= 0x0080L;
                }
            }
            // the content frame is shown only while loading
            contentFrameAndroidVisibilityForActionIsLoadingGetViewVISIBLEViewGONE0 = (action1IsLoadingGet
                    ? View.VISIBLE
                    : View.GONE);
        }
        // Only a full invalidation attaches the listener. clickListener is final and dispatchClick
        // re-reads the presenter, so later setAction calls need not attach it again.
        if ((dirtyFlags & 0x0040L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x0062L) != 0) {
            this.contentFrame.setVisibility(contentFrameAndroidVisibilityForActionIsLoadingGetViewVISIBLEViewGONE0);
        }
        // 0x44 is title (0x04) or full invalidation (0x40). Example: setTitle alone leaves the
        // flags at 0x4, so only headerText is rewritten and the 0x62 and 0x40 steps are skipped.
        if ((dirtyFlags & 0x0044L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTextAndroidStringTitle);
        }
        // The included toolbar's pending bindings run on every pass, so bit 0x1 needs no mask of
        // its own.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included toolbar has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone passes all three masks, so every view is rebound on
        // the next pass. The toolbar is invalidated as well.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    /**
     * Created once in the constructor with source id 1 and reused for every attachment.
     */
    private  final View.OnClickListener clickListener;

  private CalendarBinding(final DataBindingComponent fieldBinding,
          final View root, final Object[] bindings) {
          // Slot count 2 matches the toolbar (0) and loading flag (1) registrations. The casts fix
          // which array index feeds each field; for example, index 4 is the included toolbar and
          // index 0 is the header layout.
          super(fieldBinding, root, 2
          , (AppCompatButton) bindings[2]
          , (RelativeLayout) bindings[7]
          , (MaterialCalendarView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (ToolbarBinding) bindings[4]
            , (BottomNavigationView) bindings[13]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            );
            // Tags on the views located by position are cleared once mapping is done, and
            // setRootTag stores this binding on the root view.
            this.actionButton.setTag(null);
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests go through this one.
            this.setContainedBinding(this.toolbarInclude);
            this.contentFrame.setTag(null);
            this.headerLayout.setTag(null);
            this.headerText.setTag(null);
            this.setRootTag(root);
            this.clickListener = new ClickRelay(this, 1);
            // clickListener is assigned before this call, so the first pass has a listener to
            // attach.
            invalidateAll();
    }
    static {
        // 14 slots, one per bindings index; only index 0 holds an include, the my_toolbar layout,
        // whose binding lands at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0,
                        new String[] {"my_toolbar"},
                        new int[] {0x4},
                        new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Views reached by id get indices 5 to 13, in the order the constructor casts them;
        // indices 0 to 4 come from layout position and the include.
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.scrollViewCalendar, 5);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.title_appointment, 6);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.calendar_room_detail, 7);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.imv_apmonline_type, 8);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.tv_apmonline_header, 9);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.title_calendar, 10);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.calendarView, 11);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.datetime_result_display, 12);
        VIEW_IDS.put(th.or.galrilix.bhr.R.id.navigation, 13);
    }
}
