/*
 * Binds one medicine history row from a Medicine item and a MedicineViewModel, plus an included
 * section binding that it observes. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the texts whose inputs changed,
 * writes them, then runs the included binding. The bits are 0x1 for a section change, 0x2 for the
 * item, 0x4 for the view model and 0x8 for a full invalidation.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.threeten.bp.LocalDateTime;
import app.data.model.Medicine;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;
import app.util.DateUtils;
import app.util.DisplayTextUtils;

public class MedicineHistoryItemBinding extends MedicineItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Seven binding slots: slot 0, the root, includes the section layout, which lands in slot
        // 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                0,
                new String[]{"item_section"},
                new int[]{5},
                new int[]{R.layout.item_section});
        VIEW_IDS = new SparseIntArray();
        // The type icon is found by id and placed in slot 6; slots 1 to 4 are tagged text views,
        // so they need no id entry.
        VIEW_IDS.put(R.id.imv_med_type, 6);
    }

    public MedicineHistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private MedicineHistoryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 1: field 0 is the included section binding, watched through
        // onFieldChange. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView)bindings[6]
                , (TitleTextBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.titleText);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeSectionBinding(TitleTextBinding sectionBinding, int fieldId) {
        // Only a whole-object change notification (field id 0) marks the row dirty; any other
        // field id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSectionBinding((TitleTextBinding) object, fieldId);
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 26 and 61 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            this.setItem((Medicine) value);
        }
        else if (61 == variableId) {
            this.setViewModel((th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setItem(@Nullable Medicine item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 falls inside both masks used below, so a new item refreshes the date lines
            // (0xa) and the name and type lines (0xe).
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setViewModel(@Nullable MedicineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies only in mask 0xe, so a new view model recomputes the name and type
            // lines and leaves the date lines untouched.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        boolean isExist;
        int medDescriptionVISIBLE;
        String dispenseDateDateMonthYear;
        String dispenseDateMed_description;
        String dispenseDate;
        long dirtyFlags;
        LocalDateTime dateMonthYear;
        LocalDateTime viewModelDateTime;
        String viewModelThaiName;
        String viewModelEngName;
        String viewModelType;
        String description;
        String type;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs concurrently sets bits
            // that the next pass picks up rather than losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Medicine item = this.item;
        MedicineViewModel viewModel = this.viewModel;

        // 0xe covers the item, the view model and a full invalidation; a section-only change (0x1)
        // skips all of this and just re-executes the included binding below.
        if (((0xeL & dirtyFlags) != 0L)) {
            // 0xa means the item or a full invalidation; after setViewModel alone the flags are
            // 0x4, so both this block and the matching write below are skipped.
            if (((dirtyFlags & 0xaL) != 0L)) {
                if (item != null) {
                    dateMonthYear = item.getMedicineAt();
                    dispenseDateMed_description = item.getMedDescription();
                    viewModelDateTime = item.getMedicineAt();
                } else {
                    dateMonthYear = null;
                    dispenseDateMed_description = null;
                    viewModelDateTime = null;
                }

                dispenseDateDateMonthYear = DateUtils.formatMonthYearThai(dateMonthYear);
                dispenseDate = DisplayTextUtils.getDispenseDateText(viewModelDateTime, this.getRoot().getContext());

                // The description counts as present only if it has non-whitespace text: null, ""
                // or "  " give GONE, while " Take with food " gives VISIBLE.
                isExist = !TextUtils.isEmpty(
                        dispenseDateMed_description != null ? dispenseDateMed_description.trim() : null);

                if ((dirtyFlags & 0xaL) != 0L) {
                    if (isExist) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                medDescriptionVISIBLE = isExist ? View.VISIBLE : View.GONE;
            } else {
                dispenseDateDateMonthYear = null;
                dispenseDate = null;
                dispenseDateMed_description = null;
                medDescriptionVISIBLE = 0;
            }

            // Names and type are read from the item even when only the view model changed, because
            // the formatted output needs both inputs.
            if (item != null) {
                viewModelThaiName = item.getThaiName();
                viewModelEngName = item.getEnglishName();
                viewModelType = item.getMedType();
            } else {
                viewModelThaiName = null;
                viewModelEngName = null;
                viewModelType = null;
            }

            // Without a view model both strings stay null, so the two views are cleared even when
            // an item is present.
            if (viewModel != null) {
                description = viewModel.formatDescription(viewModelThaiName, viewModelEngName);
                type = viewModel.formatType(viewModelType, getRoot().getContext());
            } else {
                description = null;
                type = null;
            }
        }
        else {
            // Reached only on a section-only change; neither write step below runs then, so these
            // values are never applied.
            dispenseDate =
            dispenseDateDateMonthYear =
            dispenseDateMed_description =
            description =
            type = null;
            medDescriptionVISIBLE = 0;

        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.titleText.setLabel(dispenseDateDateMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, dispenseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, dispenseDateMed_description);
            this.secondView.setVisibility(medDescriptionVISIBLE);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthView, type);
        }

        // Runs on every pass, whatever bits were set, so pending work in the included binding is
        // applied.
        executeBindingsOn(this.titleText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleText.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full invalidation replaces any other pending bits, since 0x8
            // lies inside both masks used when rebinding.
            this.mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the section row.
        this.titleText.invalidateAll();
        super.requestRebind();
    }
}
