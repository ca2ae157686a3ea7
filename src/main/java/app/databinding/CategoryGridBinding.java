/*
 * Binds a visit detail screen. A Visit supplies the doctor, clinic, symptom, patient type, claim,
 * service and formatted treatment and discharge times for a set of text views, and a
 * VisitSearchPresenter's loading flag decides whether contentLayout is shown. Setters record a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose group is dirty. Changes in the observed loading flag or
 * in the included toolbar arrive through onFieldChange and set their own bits, and the toolbar
 * binding is executed, invalidated and checked for pending work along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import org.threeten.bp.LocalDateTime;
import app.data.model.Visit;
import app.util.DateUtils;
import app.util.DisplayTextUtils;
import history.VisitSearchPresenter;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.CustomViewPager;

public class CategoryGridBinding extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots in all: slot 0 is the root, whose include of my_toolbar lands in slot 10.
        // The id table below fills slots 11 to 14, which leaves 1 to 9 for views found by their
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{10}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // These four views are located by resource id rather than by binding tag, in slots 11 to
        // 14.
        sViewsWithIds.put(R.id.grid_layout, 11);
        sViewsWithIds.put(R.id.grid_pager, 12);
        sViewsWithIds.put(R.id.grid_indicator, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
    }

    private final RelativeLayout rootLayout;
    private final AppCompatTextView hairText;
    private final AppCompatTextView titleTextView;
    private final AppCompatTextView bodyTextView;
    private final AppCompatTextView hairTextView;
    private final AppCompatTextView bodyTextView2;
    private final AppCompatTextView hairTextView2;
    private final AppCompatTextView hairTextView3;
    /**
     * Bit layout: 1 toolbar changed, 2 loading flag changed, 4 item set, 8 view model set, 16 full
     * invalidation. It starts as all ones, and the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1L;

    public CategoryGridBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the 15 views and included bindings in
        // the slot order set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CategoryGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the ids 0 and 1 handled in
        // onFieldChange. The remaining arguments are the slots for grid_indicator, grid_layout,
        // grid_pager, the toolbar include, the frame layout, scrollView and the first text view.
        super(component, root, 2, (TabLayout) bindings[13], (LinearLayout) bindings[11], (CustomViewPager) bindings[12], (ToolbarBinding) bindings[10], (FrameLayout) bindings[9], (ScrollView) bindings[14], (AppCompatTextView) bindings[1]);
        // Marks the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker the layout placed on the view.
        this.rootLayout.setTag(null);
        this.hairText = (AppCompatTextView) bindings[2];
        this.hairText.setTag(null);
        this.titleTextView = (AppCompatTextView) bindings[3];
        this.titleTextView.setTag(null);
        this.bodyTextView = (AppCompatTextView) bindings[4];
        this.bodyTextView.setTag(null);
        this.hairTextView = (AppCompatTextView) bindings[5];
        this.hairTextView.setTag(null);
        this.bodyTextView2 = (AppCompatTextView) bindings[6];
        this.bodyTextView2.setTag(null);
        this.hairTextView2 = (AppCompatTextView) bindings[7];
        this.hairTextView2.setTag(null);
        this.hairTextView3 = (AppCompatTextView) bindings[8];
        this.hairTextView3.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind, so every group is bound
        // once even before any variable is set.
        invalidateAll();
    }

    /**
     * Observer callback for the loading flag registered at slot 1. A fieldId of 0 means the value
     * changed and marks bit 2, so the visibility group reruns; any other id returns false.
     */
    private boolean onChangeFieldState(ObservableBoolean obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in neither mask used in executeBindings, because the toolbar is refreshed by
     * executeBindingsOn on every pass anyway.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 for the toolbar, 1 for
        // loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeFieldState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 26 and 14 are the same ids that setItem and setViewModel pass to
        // notifyPropertyChanged. An unknown id returns false without touching state, and a value
        // of the wrong class for a known id fails the cast with ClassCastException.
        if (26 == variableId) {
            setItem((Visit) variable);
        } else if (14 == variableId) {
            setViewModel((VisitSearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VisitSearchPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls only under mask 26, so a new view model re-reads the loading flag but
            // leaves the text views as they are.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(Visit visit) {
        this.item = visit;
        synchronized (this) {
            // Bit 4 falls only under mask 20, so a new visit rewrites the eight text views but
            // leaves contentLayout's visibility alone.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit for the next rebind, and its change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Visit visit = item;
        BaseViewModel viewModel = this.viewModel;
        String formattedDate = null;
        String formattedTreatmentDate = null;
        String selectedPatientType = null;
        String selectedClinic = null;
        String selectedSymptom = null;
        String selectedDoctor = null;
        String selectedService = null;
        String selectedPatientClaim = null;
        int selectedStatus = 0;
        // 20 is bits 16 and 4: a full invalidation or a new item. With a null visit, every value
        // stays null and is still passed through the formatters and getTextOrDefault.
        if ((j & 20) != 0) {
            LocalDateTime dateTimeThai = null;
            LocalDateTime appCalendar = null;
            if (visit != null) {
                appCalendar = visit.getTreatmentAt();
                dateTimeThai = visit.getDischargeAt();
                selectedPatientType = visit.getPatientType();
                selectedClinic = visit.getClinic();
                selectedSymptom = visit.getSymptom();
                selectedDoctor = visit.getDoctor();
                selectedService = visit.getService();
                selectedPatientClaim = visit.getPatientClaim();
            }
            // The treatment time goes to titleText exactly as formatted, while the discharge time
            // also goes through getTextOrDefault below.
            formattedTreatmentDate = DateUtils.formatDateTimeThai(appCalendar);
            formattedDate = DateUtils.formatDateTimeThai(dateTimeThai);
            // Each visit text is run through getTextOrDefault with the root view's context before
            // it reaches its view.
            selectedPatientType = DisplayTextUtils.getTextOrDefault(selectedPatientType, getRoot().getContext());
            selectedClinic = DisplayTextUtils.getTextOrDefault(selectedClinic, getRoot().getContext());
            selectedSymptom = DisplayTextUtils.getTextOrDefault(selectedSymptom, getRoot().getContext());
            selectedDoctor = DisplayTextUtils.getTextOrDefault(selectedDoctor, getRoot().getContext());
            selectedService = DisplayTextUtils.getTextOrDefault(selectedService, getRoot().getContext());
            selectedPatientClaim = DisplayTextUtils.getTextOrDefault(selectedPatientClaim, getRoot().getContext());
            formattedDate = DisplayTextUtils.getTextOrDefault(formattedDate, getRoot().getContext());
        }
        // 26 is bits 16, 8 and 2: a full invalidation, a new view model or a flip of the loading
        // flag. For example, a flip alone makes j equal 2, so this block runs and the text block
        // under mask 20 is skipped.
        if ((j & 26) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering slot 1 moves the observer to the current view model's flag, or drops
            // it when there is no flag, so flips on a replaced flag no longer mark this binding.
            updateRegistration(1, loading);
            boolean loadingBoolean = loading != null && loading.get();
            if ((j & 26) != 0) {
                if (loadingBoolean) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the content shows only while loading is
            // true; a null view model or flag counts as not loading.
            selectedStatus = loadingBoolean ? 0 : 8;
        }
        if ((j & 20) != 0) {
            TextViewBindingAdapter.setText(this.hairText, selectedDoctor);
            TextViewBindingAdapter.setText(this.titleTextView, selectedClinic);
            TextViewBindingAdapter.setText(this.bodyTextView, selectedSymptom);
            TextViewBindingAdapter.setText(this.hairTextView, selectedPatientType);
            TextViewBindingAdapter.setText(this.bodyTextView2, selectedPatientClaim);
            TextViewBindingAdapter.setText(this.hairTextView2, selectedService);
            TextViewBindingAdapter.setText(this.hairTextView3, formattedDate);
            TextViewBindingAdapter.setText(this.titleText, formattedTreatmentDate);
        }
        if ((j & 26) != 0) {
            this.contentLayout.setVisibility(selectedStatus);
        }
        // Runs any pending bindings of the included toolbar on every pass, whatever bits were
        // dirty here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is still set here or if the toolbar has its own unfinished work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, because bit 16 alone is in both masks and
            // so rebinds everything.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
