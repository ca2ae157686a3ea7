/*
 * Binds one surgery history entry. A Surgery supplies dates, a description and an ICD-9-CM code
 * and name, and a SurgeryViewModel formats the status label from that code and name. Setting the
 * Surgery refreshes the header label and two text views as well as the status text. Setting the
 * SurgeryViewModel refreshes only the status text. executeBindings computes the values from a
 * snapshot of both variables and runs the item_section header's own bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.model.Surgery;
import org.threeten.bp.LocalDateTime;
import app.util.DateUtils;
import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryViewModel;

public class SectionListBinding extends SurgeryHistoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the item_section include at 4 inside the root, and the three text
        // views at 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"item_section"},
            new int[] {4},
            new int[] {th.or.galrilix.bhr.R.layout.item_section});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 header, 0x2 details, 0x4 history, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRoot;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleTextBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Parents the header so that executeBindingsOn can run it at the end of executeBindings.
        this.setContainedBinding(header);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate All When Rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both value masks (0xe and 0xa), so a full pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeSection((TitleTextBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeSection(TitleTextBinding Section, int fieldId) {
        // Bit 0x1 is in neither value mask; it only keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 52 and 53 are the ids that setDetails and setHistory notify; any other id returns
            // false.
            if (52 == variableId) {
                setDetails((Surgery) variable);
            }
            else if (53 == variableId) {
                setHistory((SurgeryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDetails(Surgery Details) {
        // 0x2 lies in both masks, so the status text and the three header and text values are all
        // recomputed.
        this.details = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setHistory(SurgeryViewModel History) {
        // 0x4 is in 0xe but not in 0xa, so only the status text is recomputed.
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
        
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Surgery details = this.details;
        SurgeryViewModel history = this.history;
        // 0xe means details, history or everything changed. The status label depends on both
        // variables; the other texts depend only on details.
        long labelFlags = 0xeL & dirtyFlags;
        LocalDateTime created = null;
        String createdTHDateMonthYearString = null;
        String statusLabel;
        String visitDateText;
        String descriptionText;

        if (labelFlags != 0) {
                String detailsIcd9cm;
                String detailsIcd9cmName;
                // With no details, the code and name are null, yet formatLabel is still called
                // whenever a history is set.
                if (details != null) {
                    detailsIcd9cm = details.getIcd9cm();
                    detailsIcd9cmName = details.getIcd9cmName();
                } else {
                    detailsIcd9cm = null;
                    detailsIcd9cmName = null;
                }
                // Arguments are passed name first, then code.
                statusLabel = history != null ? history.formatLabel(detailsIcd9cmName, detailsIcd9cm) : null;
                if ((dirtyFlags & 0xaL) != 0) {
                    LocalDateTime serviceDate;
                    String detailsDescription;
                    if (details != null) {
                        // created is assigned only here, so it stays null when details is null and
                        // null is then passed to formatMonthYearThai.
                        created = details.getTreatmentAt();
                        serviceDate = details.getSurgeryAt();
                        detailsDescription = details.getDescription();
                    } else {
                        detailsDescription = null;
                        serviceDate = null;
                    }
                    // The header label is the Thai month and year of getTreatmentAt, while
                    // getSurgeryAt feeds the visit date text.
                    createdTHDateMonthYearString = DateUtils.formatMonthYearThai(created);
                    visitDateText = DisplayTextUtils.getVisitDateText(serviceDate, getRoot().getContext());
                    descriptionText = DisplayTextUtils.getTextOrDefault(detailsDescription, getRoot().getContext());
                } else {
                    descriptionText = null;
                    visitDateText = null;
                }
        } else {
            descriptionText = null;
            statusLabel = null;
            visitDateText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a history-only change (0x4) fails this mask, so the header, nameText and
            // dateText keep their values and only statusText is written.
            this.header.setLabel(createdTHDateMonthYearString);
            // nameText receives the visit date text and dateText receives the description or its
            // default.
            TextViewBindingAdapter.setText(this.nameText, visitDateText);
            TextViewBindingAdapter.setText(this.dateText, descriptionText);
        }
        if (labelFlags != 0) {
            // With no history, the status text is set to null.
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
        // child binding
        executeBindingsOn(header);
    }

}
