/*
 * Binds one vaccine row: a VaccineRecord and a VaccineViewModel helper fill four text views, the
 * visibility of nameText and the label of an included section header. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes and clears the
 * bits and tests them against masks. Bits: 0x1 header changed, 0x2 helper, 0x4 record, 0x8 full
 * invalidate. Mask 0xe matches any variable or a full invalidate, while mask 0xc matches only the
 * record or a full invalidate and guards the outputs that need no helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.or.galrilix.bhr.R;

public class VaccineItemBinding extends AbstractVaccineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout (index 0) includes item_section, and its binding fills slot 5 of the
        // seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_section"}, new int[] {5}, new int[] {R.layout.item_section});
        // The imv image has no expression, so it is mapped by id alone into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public VaccineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VaccineItemBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slots 1 to 4 are the text views, 5 the section binding and 6 the image; count 1 reserves
        // the observed slot for the section binding.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (app.databinding.TitleTextBinding) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.useText.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value; 0x8 is in both masks 0xc and
                // 0xe, so every view gets written.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the section binding counts too, so this returns true while only the
        // header waits.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 selects the record (taken by setViewModel) and 58 the helper; any other id returns
        // false and changes nothing.
        if (57 == variableId) {
            setViewModel((app.data.model.VaccineRecord) variable);
        }
        else if (58 == variableId) {
            setVaccine((th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.data.model.VaccineRecord ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new record refreshes every text, the header label and
            // nameText's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setVaccine(th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            // 0x2 is only in mask 0xe: a new helper refreshes visibility and the three
            // helper-built texts, but the header label and nameText's text stay.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemSectionChange((app.databinding.TitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemSectionChange(app.databinding.TitleTextBinding ItemSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true requests a rebind; no mask tests 0x1, so the header updates
                    // only through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock keeps any bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int descriptionViewVisibility = 0;
        java.lang.String viewModelDescription = null;
        java.lang.String displayTextUtilsGetStringDashViewModelDescription = null;
        th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel vaccine = mVaccine;
        app.data.model.VaccineRecord viewModel = mViewModel;
        boolean vaccineHasTextViewModelDescription = false;
        java.lang.String viewModelVaccineUse = null;
        java.lang.String viewModelVaccineName = null;
        java.lang.String vaccineFormatInstructionViewModelVaccineUseGetRootContext = null;
        java.lang.String viewModelVaccineThaiName = null;
        java.lang.String dateUtilFormatMonthYearThaiViewModelVaccineAt = null;
        java.lang.String vaccineFormatNameWithNoteViewModelVaccineThaiNameViewModelVaccineName = null;
        java.lang.String vaccineFormatVaccineAtViewModelVaccineAtGetRootContext = null;
        org.threeten.bp.LocalDateTime viewModelVaccineAt = null;

        // Example: after setVaccine alone the flags are 0x2; 0x2 & 0xe is 2, so the record fields
        // are read and the helper runs, but 0x2 & 0xc is 0, so getTextOrDefault and the month-year
        // label are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // The record fields are read even when only the helper changed, because every
                // helper call below needs them.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.vaccineUse
                    viewModelVaccineUse = viewModel.getVaccineUse();
                    // read viewModel.vaccineName
                    viewModelVaccineName = viewModel.getVaccineName();
                    // read viewModel.vaccineAt
                    viewModelVaccineAt = viewModel.getVaccineAt();
                    // read viewModel.vaccineThaiName
                    viewModelVaccineThaiName = viewModel.getVaccineThaiName();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                    // read DisplayTextUtils.getTextOrDefault(viewModel.description, getRoot().getContext())
                    displayTextUtilsGetStringDashViewModelDescription = app.util.DisplayTextUtils.getTextOrDefault(viewModelDescription, getRoot().getContext());
            }

                // With no helper, hasText stays false, so nameText is hidden (GONE) and dateText,
                // descriptionText and useText are cleared.
                if (vaccine != null) {
                    // read vaccine.hasText(viewModel.description)
                    vaccineHasTextViewModelDescription = vaccine.hasText(viewModelDescription);
                    // read vaccine.formatInstruction(viewModel.vaccineUse, getRoot().getContext())
                    vaccineFormatInstructionViewModelVaccineUseGetRootContext = vaccine.formatInstruction(viewModelVaccineUse, getRoot().getContext());
                    // read vaccine.formatVaccineAt(viewModel.vaccineAt, getRoot().getContext())
                    vaccineFormatVaccineAtViewModelVaccineAtGetRootContext = vaccine.formatVaccineAt(viewModelVaccineAt, getRoot().getContext());
                    // read vaccine.formatNameWithNote(viewModel.vaccineThaiName, viewModel.vaccineName)
                    vaccineFormatNameWithNoteViewModelVaccineThaiNameViewModelVaccineName = vaccine.formatNameWithNote(viewModelVaccineThaiName, viewModelVaccineName);
                }
                // These bits are ORed into the local copy only, so mDirtyFlags itself is not
                // affected.
                if (vaccineHasTextViewModelDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read vaccine.hasText(viewModel.description) ? View.VISIBLE : View.GONE
                descriptionViewVisibility = ((vaccineHasTextViewModelDescription) ? (View.VISIBLE) : (View.GONE));
            // vaccineAt is read again here with its own null check, so a null record hands
            // formatMonthYearThai a null.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read DateUtils.formatMonthYearThai(viewModel.vaccineAt)
                    dateUtilFormatMonthYearThaiViewModelVaccineAt = app.util.DateUtils.formatMonthYearThai(viewModel != null ? viewModel.getVaccineAt() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarInclude.setLabel(dateUtilFormatMonthYearThaiViewModelVaccineAt);
            // nameText's text comes from getTextOrDefault on the description, while its visibility
            // is set separately below from the helper's hasText on the same description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, displayTextUtilsGetStringDashViewModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, vaccineFormatVaccineAtViewModelVaccineAtGetRootContext);
            // On a full invalidate both blocks run, so the text from above and this visibility are
            // applied in the same pass.
            this.nameText.setVisibility(descriptionViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vaccineFormatNameWithNoteViewModelVaccineThaiNameViewModelVaccineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useText, vaccineFormatInstructionViewModelVaccineUseGetRootContext);
        }
        // Runs the section binding's pending work now, so the label set above appears in this
        // pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
