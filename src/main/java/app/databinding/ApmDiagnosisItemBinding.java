/*
 * Binds one diagnosis row: a Diagnosis record and a DiagnosisViewModel helper fill four text views
 * and the label of an included section header. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings takes and clears those bits and tests them
 * against masks to choose which views to rewrite. Bits: 0x1 header changed, 0x2 record, 0x4
 * helper, 0x8 full invalidate. The public constructor maps the views and calls invalidateAll,
 * which schedules the first full bind.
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

public class ApmDiagnosisItemBinding extends AbstractDiagnosisBinding {

    /**
     * The root layout (index 0) includes the item_section layout, and its binding is placed in
     * slot 5 of the seven-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The imv_apm_type image has no expression but is still held by the base class, so its id is
     * mapped to slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_section"}, new int[] {5}, new int[] {R.layout.item_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_apm_type, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public ApmDiagnosisItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns seven slots: 0 the root layout, 1 to 4
        // the text views, 5 the section binding, 6 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApmDiagnosisItemBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Local field count 1 reserves the one observed slot, used for the section binding; the
        // casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (app.databinding.TitleTextBinding) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules a bind, so every view is written once even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x8 replaces the all-ones start value; both
                // masks in executeBindings (0xa and 0xe) contain 0x8, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The section binding keeps its own flags, so it has to be invalidated separately.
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
        // header still waits to bind.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 26 or 9 leaves state untouched and returns false, telling the caller
        // this binding has no such variable.
        if (26 == variableId) {
            setViewModel((app.data.model.Diagnosis) variable);
        }
        else if (9 == variableId) {
            setDiagnosis((th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.data.model.Diagnosis ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks 0xa and 0xe, so a new record refreshes every text and the
            // header label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDiagnosis(th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisViewModel Diagnosis) {
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            // 0x4 is only in mask 0xe: a new helper refreshes the code, name and type texts but
            // leaves dateText and the header label as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed section binding; changes in any other local field
                // are ignored and return false.
                return onItemSectionChange((app.databinding.TitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemSectionChange(app.databinding.TitleTextBinding ItemSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true makes the framework request a rebind; no mask in
                    // executeBindings tests 0x1, so the header is refreshed through
                    // executeBindingsOn while this binding's own views keep their text.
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
            // Taking and clearing the bits under the same lock the setters use means a bit set
            // while this pass runs stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcd10 = null;
        app.data.model.Diagnosis viewModel = mViewModel;
        java.lang.String diagnosisOrDash = null;
        th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisViewModel diagnosis = mDiagnosis;
        java.lang.String viewModelDiagType = null;
        java.lang.String viewModelVisitDateTextDiagnoseAt = null;
        java.lang.String diagnosisFormatTitleViewModelIcd10ViewModelDiagName = null;
        java.lang.String viewModelDiagThaiName = null;
        java.lang.String diagnosisGetDiagnosisTypeLabelViewModelDiagTypeGetRootContext = null;
        java.lang.String dateUtilFormatMonthYearThaiViewModelDiagnoseAt = null;
        java.lang.String viewModelDiagName = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after setDiagnosis alone the flags are 0x4; 0x4 & 0xe is 4, so the outer
            // block runs, but 0x4 & 0xa is 0, so both date strings are skipped.
            if ((dirtyFlags & 0xaL) != 0) {
                org.threeten.bp.LocalDateTime viewModelTreatmentAt = null;
                org.threeten.bp.LocalDateTime viewModelDiagnoseAt = null;

                // A null record leaves both timestamps null, and they are still passed to the two
                // formatters below.
                if (viewModel != null) {
                    // read viewModel.treatmentAt
                    viewModelTreatmentAt = viewModel.getTreatmentAt();
                    // read viewModel.diagnoseAt
                    viewModelDiagnoseAt = viewModel.getDiagnoseAt();
                }
                // read DisplayTextUtils.getVisitDateText(viewModel.treatmentAt, getRoot().getContext())
                viewModelVisitDateTextDiagnoseAt = app.util.DisplayTextUtils.getVisitDateText(viewModelTreatmentAt, getRoot().getContext());
                // read DateUtils.formatMonthYearThai(viewModel.diagnoseAt)
                dateUtilFormatMonthYearThaiViewModelDiagnoseAt = app.util.DateUtils.formatMonthYearThai(viewModelDiagnoseAt);
            }

                // These four fields are read for any of 0x2, 0x4 or 0x8 because the helper calls
                // below need them even when only the helper changed.
                if (viewModel != null) {
                    // read viewModel.icd10
                    viewModelIcd10 = viewModel.getIcd10();
                    // read viewModel.diagThaiName
                    viewModelDiagThaiName = viewModel.getDiagThaiName();
                    // read viewModel.diagName
                    viewModelDiagName = viewModel.getDiagName();
                    // read viewModel.diagType
                    viewModelDiagType = viewModel.getDiagType();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // With no helper the three strings stay null, so the setText calls below clear
                // codeText, nameText and typeText.
                if (diagnosis != null) {
                    // read diagnosis.orDash(viewModel.diagThaiName)
                    diagnosisOrDash = diagnosis.orDash(viewModelDiagThaiName);
                    // read diagnosis.formatTitle(viewModel.icd10, viewModel.diagName)
                    diagnosisFormatTitleViewModelIcd10ViewModelDiagName = diagnosis.formatTitle(viewModelIcd10, viewModelDiagName);
                    // read diagnosis.getDiagnosisTypeLabel(viewModel.diagType, getRoot().getContext())
                    diagnosisGetDiagnosisTypeLabelViewModelDiagTypeGetRootContext = diagnosis.getDiagnosisTypeLabel(viewModelDiagType, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The header label takes the month and year of diagnoseAt, while dateText shows the
            // visit date built from treatmentAt.
            this.toolbarInclude.setLabel(dateUtilFormatMonthYearThaiViewModelDiagnoseAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelVisitDateTextDiagnoseAt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, diagnosisFormatTitleViewModelIcd10ViewModelDiagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, diagnosisOrDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, diagnosisGetDiagnosisTypeLabelViewModelDiagTypeGetRootContext);
        }
        // Runs the section binding's pending work now, so the label set above appears in this same
        // pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
