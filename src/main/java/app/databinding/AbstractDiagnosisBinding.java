/*
 * Declares the view handles and bound variables for a diagnosis detail layout. A subclass supplies
 * the views from its own layout mapping and implements the two setters; nothing here reads or
 * writes the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.Diagnosis;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisViewModel;

public abstract class AbstractDiagnosisBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TitleTextBinding toolbarInclude;
    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView dateText;
    protected Diagnosis mViewModel;
    /**
     * The field names are crossed with the types: mViewModel is typed Diagnosis and mDiagnosis is
     * typed DiagnosisViewModel, so by type setViewModel fits mViewModel and setDiagnosis fits
     * mDiagnosis.
     */
    protected DiagnosisViewModel mDiagnosis;

    protected AbstractDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TitleTextBinding toolbarInclude
        , AppCompatTextView nameText
        , AppCompatTextView codeText
        , AppCompatTextView typeText
        , AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.toolbarInclude = toolbarInclude;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(Diagnosis ViewModel);

    public abstract void setDiagnosis(DiagnosisViewModel Diagnosis);
}
