/*
 * Declares the abstract binding for one lab result row, holding the row's text views and container
 * plus two bound variables: the LabResult shown and the LabViewModel it belongs to. A subclass
 * fills the view fields through the constructor and implements the two setters that feed the
 * variables in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.LabResult;

import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;

public abstract class LabHistoryBinding extends ViewDataBinding {

    public final AppCompatTextView labNameText;

    public final AppCompatTextView labValueText;

    public final LinearLayout resultLayout;

    public final AppCompatTextView referenceRangeText;

    public final AppCompatTextView appointmentText;

    protected LabResult labResult;

    protected LabViewModel labViewModel;

    protected LabHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labNameText, AppCompatTextView labValueText, LinearLayout resultLayout, AppCompatTextView referenceRangeText, AppCompatTextView appointmentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labNameText = labNameText;
        this.labValueText = labValueText;
        this.resultLayout = resultLayout;
        this.referenceRangeText = referenceRangeText;
        this.appointmentText = appointmentText;
    }

    /**
     * Supplies the result whose values the row displays; the implementing subclass decides when
     * the views are refreshed.
     */
    public abstract void setLabResult(LabResult labResult);

    /**
     * Supplies the view model that the row's bindings can read alongside the result.
     */
    public abstract void setLabViewModel(LabViewModel labViewModel);
}
