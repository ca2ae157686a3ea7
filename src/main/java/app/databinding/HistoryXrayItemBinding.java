/*
 * Fills one radiology history row from a Radiology item and an XrayViewModel: a visit-date title,
 * a month-year label in the included section, the result and second-result texts with their
 * visibility, and the name, status and display text that the XrayViewModel formats. setItem and
 * setXray each set their own dirty bit and request a rebind. executeBindings then recomputes only
 * the values whose inputs changed and finally runs the included section's own bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.Radiology;
import th.or.galrilix.bhr.ui.history.xray.XrayViewModel;
import org.threeten.bp.LocalDateTime;
import app.util.DateUtils;
import app.util.DisplayTextUtils;

public class HistoryXrayItemBinding extends XrayBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Slot 6 has no public field, so this view is kept here; it shows the text that
     * pickDisplayText chooses.
     */
    private final AppCompatTextView mboundView6;

    static {
        // There are eight binding slots, 0 to 7. The item_section layout is included under the
        // root in slot 7, which the constructor casts to TitleTextBinding.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"item_section"}, new int[] {7}, new int[] {th.or.galrilix.bhr.R.layout.item_section});
        viewsWithIds = null;
    }

    public HistoryXrayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HistoryXrayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included section binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (TitleTextBinding) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Makes the section a child binding; hasPendingBindings, invalidateAll and executeBindings
        // below also forward to it directly.
        setContainedBinding(this.itemSection);
        // Replaced by the full-invalidate bit when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag((String) null);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.titleView.setTag((String) null);
        this.dateView.setTag((String) null);
        this.resultView.setTag((String) null);
        this.detailView.setTag((String) null);
        this.statusView.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section also counts, even when this binding's own bits are
        // clear.
        if (itemSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit layout: 1 section changed, 2 item set, 4 xray set, 8 full invalidate.
                mDirtyFlags = 8L;
        }
        itemSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
            // These ids match the ones setItem and setXray pass to notifyPropertyChanged; any
            // other id is refused with false.
            if (40 == variableId) {
                setItem((Radiology) variable);
            }
            else if (65 == variableId) {
                setXray((XrayViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 2 and requests a rebind; the views change only when
     * executeBindings runs later.
     */
    @Override
    public void setItem(Radiology history) {
        this.item = history;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setXray(XrayViewModel xray) {
        this.xray = xray;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Radiology history = this.item;
        XrayViewModel xray = this.xray;
        LocalDateTime historyTreatmentAt = null;
        LocalDateTime historyRadiologyAt = null;
        String titleViewTextVisitDate = null;
        String monthYearString = null;
        String historyDescription = null;
        String historyRadiologyResult = null;
        String historyRadiologyName = null;
        String historyRadiologyStatus = null;
        String historyRadiologyResult2 = null;
        boolean historyRadiologyResultEmpty = false;
        boolean historyRadiologyResult2Empty = false;
        int resultViewVisibility = 0;
        int descriptionViewVisibility = 0;
        String xrayOrDashHistoryRadiologyName = null;
        String xrayBuildStatusText = null;
        String displayText = null;
        int displayTextVisibility = 0;
        String resultViewText = null;
        String descriptionViewText = null;

        // Mask 0xe covers item, xray and full invalidate, while 0xa covers item and full
        // invalidate only. A section change (bit 1) matches neither, so in that case only the
        // section's own bindings run at the end.
        if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (history != null) {
                        // read history.treatmentAt
                        historyTreatmentAt = history.getTreatmentAt();
                        // read history.radiologyAt
                        historyRadiologyAt = history.getRadiologyAt();
                    }

                    // With a null item both dates stay null and are still passed on.
                    titleViewTextVisitDate = DisplayTextUtils.getVisitDateText(historyTreatmentAt, getRoot().getContext());
                    monthYearString = DateUtils.formatMonthYearThai(historyRadiologyAt);
                }
                // The item fields are read under 0xe because the xray formatting below needs them;
                // with a null item they stay null.
                if (history != null) {
                    // read history.description
                    historyDescription = history.getDescription();
                    // read history.radiologyResult
                    historyRadiologyResult = history.getRadiologyResult();
                    // read history.radiologyName
                    historyRadiologyName = history.getRadiologyName();
                    // read history.radiologyStatus
                    historyRadiologyStatus = history.getRadiologyStatus();
                    // read history.radiologyResult2
                    historyRadiologyResult2 = history.getRadiologyResult2();
                }
                // Result emptiness and visibility depend only on the item, so they are computed
                // under 0xa; for example, an empty or null result gives GONE and a non-empty one
                // gives VISIBLE.
                if ((dirtyFlags & 0xaL) != 0) {
                    historyRadiologyResultEmpty = TextUtils.isEmpty(historyRadiologyResult);
                    historyRadiologyResult2Empty = TextUtils.isEmpty(historyRadiologyResult2);
                    if (historyRadiologyResultEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    if (historyRadiologyResult2Empty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    // read (TextUtils.isEmpty(history.radiologyResult)) ? View.GONE : View.VISIBLE
                    resultViewVisibility = ((historyRadiologyResultEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read (TextUtils.isEmpty(history.radiologyResult2)) ? View.GONE : View.VISIBLE
                    descriptionViewVisibility = ((historyRadiologyResult2Empty) ? (View.GONE) : (View.VISIBLE));
                }
                // With a null xray the name, status and display text stay null, so mboundView6 is
                // hidden and dateView and statusView get null text.
                if (xray != null) {
                    // read xray.orDash(history.radiologyName)
                    xrayOrDashHistoryRadiologyName = xray.orDash(historyRadiologyName);
                    // read xray.buildStatusText(history.radiologyStatus, context)
                    xrayBuildStatusText = xray.buildStatusText(historyRadiologyStatus, getRoot().getContext());
                    // read xray.pickDisplayText(history.radiologyResult, history.radiologyResult2, history.description)
                    displayText = xray.pickDisplayText(historyRadiologyResult, historyRadiologyResult2, historyDescription);
                }
                // read TextUtils.isEmpty(displayText)
                boolean displayTextEmpty = TextUtils.isEmpty(displayText);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (displayTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                displayTextVisibility = ((displayTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The placeholder choice reuses the emptiness flags from above, which are only computed
        // under this same 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
                // an empty value shows the empty_string resource instead
                if (historyRadiologyResultEmpty) {
                    resultViewText = resultView.getResources().getString(th.or.galrilix.bhr.R.string.empty_string);
                }
                else {
                    resultViewText = historyRadiologyResult;
                }
                if (historyRadiologyResult2Empty) {
                    descriptionViewText = detailView.getResources().getString(th.or.galrilix.bhr.R.string.empty_string);
                }
                else {
                    descriptionViewText = historyRadiologyResult2;
                }
        }
        // Item-driven views are written only under 0xa, so a new xray alone leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                this.itemSection.setLabel(monthYearString);
                TextViewBindingAdapter.setText(this.titleView, titleViewTextVisitDate);
                TextViewBindingAdapter.setText(this.resultView, resultViewText);
                // For example, an item with a non-empty result and an empty second result shows
                // resultView and hides detailView, while detailView still receives the placeholder
                // text.
                this.resultView.setVisibility(resultViewVisibility);
                TextViewBindingAdapter.setText(this.detailView, descriptionViewText);
                this.detailView.setVisibility(descriptionViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, displayText);
                this.mboundView6.setVisibility(displayTextVisibility);
                TextViewBindingAdapter.setText(this.dateView, xrayOrDashHistoryRadiologyName);
                TextViewBindingAdapter.setText(this.statusView, xrayBuildStatusText);
        }
        // Runs the included section's pending bindings, including on passes where only the section
        // changed.
        executeBindingsOn(itemSection);
    }

    private boolean onChangeSection(TitleTextBinding Section, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole section binding, marks bit 1; returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSection((TitleTextBinding) object, fieldId);
        }
        return false;
    }

}
