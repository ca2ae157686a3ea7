/*
 * Binds a section to an Allergy record and an AllergicViewModel: the view model turns the record's
 * name, type, time and symptom into four strings, three for the text views and one passed to the
 * included header binding through setLabel. Both setters OR a bit into mDirtyFlags and request a
 * rebind, and executeBindings recomputes all four strings when either variable changes or on full
 * invalidation. Every string needs the view model: with no view model all texts become null, and
 * with no record the view model is called with null arguments. The included header binding is
 * watched in observable slot 0 and run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.allergic.ui.AllergicViewModel;
import org.threeten.bp.LocalDateTime;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.Allergy;

public class SectionDetailBinding extends MedicineBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts SECTION_INCLUDES;
    
    private static final SparseIntArray SECTION_VIEW_IDS;
    
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 included header, 0x2 record, 0x4 view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    public SectionDetailBinding(  final DataBindingComponent fieldBinding,   final View root) {
        // Five references: root layout, three text views, and the included header at index 4.
        this(fieldBinding, root, mapBindings(fieldBinding, root, 5, SECTION_INCLUDES, SECTION_VIEW_IDS));
    }
    
    /**
     * Slot 0 callback for the included TitleTextBinding. fieldId 0 sets bit 0x1, which no mask
     * tests, and returns true so that a rebind runs the header's own pass.
     */
    private boolean onItemChanged(final TitleTextBinding Item, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0: {
                return onItemChanged((TitleTextBinding) object, fieldId);
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 3 takes an Allergy through setPresenter and id 61 an AllergicViewModel; other ids
        // return false, and a wrong type throws ClassCastException.
        if (3 == variableId) {
            setPresenter((Allergy) variable);
        } else if (61 == variableId) {
            setViewModel((AllergicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setPresenter( final Allergy Presenter) {
        // Bit 0x2 is inside the 0xe mask, so all four strings are recomputed, not only those that
        // read the record.
        presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel( final AllergicViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x4 also falls in 0xe; a new view model reformats the record that is already bound.
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so changes made during this pass set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Allergy presenter = this.presenter;
        AllergicViewModel viewModel = this.viewModel;
        String viewModelTypeText = null;
        String viewModelTextView3AndroidStringLastUpdateAllergySignSymptomColonTextView3AndroidStringLastUpdateAllergySignSymptomColon = null;
        String viewModelTextView2AndroidStringSymptomIconViewAndroidStringNotFoundSignViewModelTextView2AndroidStringSymptomIconView = null;
        String viewModelGroupTextValueViewModelGroupText = null;
        String presenterGetAllergicName = null;
        String presenterGetAllergicType = null;
        String presenterGetAllergicSymptom = null;
        LocalDateTime presenterGetAllergicAt = null;
        // 0xe covers record (0x2), view model (0x4) and full invalidation (0x8). Example:
        // setViewModel(v) with a record already bound gives flags 0x4, and 0x4 & 0xe = 4, so the
        // four getters run again and v formats their results.
        if ((dirtyFlags & 0x000eL) != 0) {
            if (presenter != null) {
                presenterGetAllergicName = presenter.getAllergicName();
                presenterGetAllergicType = presenter.getAllergicType();
                presenterGetAllergicAt = presenter.getAllergicAt();
                presenterGetAllergicSymptom = presenter.getAllergicSymptom();
            }
            // The getters' results are passed as they are; with a null record each argument is
            // null, and the root view's context goes with every call.
            if (viewModel != null) {
                // read viewModel.groupText(presenter.getAllergicName(), getRoot().getContext())
                viewModelGroupTextValueViewModelGroupText = viewModel.groupText(presenterGetAllergicName, getRoot().getContext());
                // read viewModel.typeText(presenter.getAllergicType(), getRoot().getContext())
                viewModelTypeText = viewModel.typeText(presenterGetAllergicType, getRoot().getContext());
                // read viewModel.lastUpdateText(presenter.getAllergicAt(), getRoot().getContext())
                viewModelTextView3AndroidStringLastUpdateAllergySignSymptomColonTextView3AndroidStringLastUpdateAllergySignSymptomColon = viewModel.lastUpdateText(presenterGetAllergicAt, getRoot().getContext());
                // read viewModel.symptomText(presenter.getAllergicSymptom(), getRoot().getContext())
                viewModelTextView2AndroidStringSymptomIconViewAndroidStringNotFoundSignViewModelTextView2AndroidStringSymptomIconView = viewModel.symptomText(presenterGetAllergicSymptom, getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x000eL) != 0) {
            // The type string goes to the header binding rather than a view here, and is set
            // before the header's pass below so that pass sees the new label.
            this.toolbarBinding.setLabel(viewModelTypeText);
            TextViewBindingAdapter.setText(this.textView1, viewModelGroupTextValueViewModelGroupText);
            TextViewBindingAdapter.setText(this.textView2, viewModelTextView2AndroidStringSymptomIconViewAndroidStringNotFoundSignViewModelTextView2AndroidStringSymptomIconView);
            TextViewBindingAdapter.setText(this.textView3, viewModelTextView3AndroidStringLastUpdateAllergySignSymptomColonTextView3AndroidStringLastUpdateAllergySignSymptomColon);
        }
        // The header's pending bindings run last, on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Also pending if only the header binding has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // 0x8 alone passes the 0xe mask, so one bit rebinds all texts; the header is invalidated
        // too.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

  private SectionDetailBinding(final DataBindingComponent fieldBinding,
          final View root, final Object[] bindings) {
          // Slot count 1 for the header; the base receives index 4, then text views 1, 2 and 3.
          super(fieldBinding, root, 1
          , (TitleTextBinding) bindings[4]
          , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
            // Makes this binding the header's container, so the header's rebind requests go
            // through this one.
            this.setContainedBinding(this.toolbarBinding);
            this.rootLayout =  (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.textView1.setTag(null);
            this.textView2.setTag(null);
            this.textView3.setTag(null);
            // Tags are cleared on the position-located views, and setRootTag stores this binding
            // on the root view.
            this.setRootTag(root);
            invalidateAll();
    }
    static {
        // Five slots; the item_section layout is included inside view 0, and its binding lands at
        // index 4.
        SECTION_INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        SECTION_INCLUDES.setIncludes(0,
                        new String[] {"item_section"},
                        new int[] {0x4},
                        new int[] {th.or.galrilix.bhr.R.layout.item_section});
        // Null map: every view is found by layout position or include, none by id.
        SECTION_VIEW_IDS = null;
    }
}
