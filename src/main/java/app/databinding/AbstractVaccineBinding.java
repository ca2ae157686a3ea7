/*
 * Declares the views and two variables for a vaccine record detail layout: an icon, an included
 * title block and four text views. A subclass supplies the views and implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.VaccineRecord;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel;

public abstract class AbstractVaccineBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TitleTextBinding toolbarInclude;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView useText;
    public final AppCompatTextView dateText;
    protected VaccineRecord mViewModel;
    /**
     * The field names are crossed with the types: mViewModel is typed VaccineRecord and mVaccine
     * is typed VaccineViewModel, so by type setViewModel takes the record and setVaccine takes the
     * view model.
     */
    protected VaccineViewModel mVaccine;

    protected AbstractVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TitleTextBinding toolbarInclude
        , AppCompatTextView nameText
        , AppCompatTextView descriptionText
        , AppCompatTextView useText
        , AppCompatTextView dateText
    ) {
        // super must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.toolbarInclude = toolbarInclude;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.useText = useText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(VaccineRecord ViewModel);

    public abstract void setVaccine(VaccineViewModel Vaccine);
}
