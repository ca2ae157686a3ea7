/*
 * Abstract base for a card-style binding: it holds the icon, card and four text views, the binding
 * of an included section header, and protected slots for four bindable variables whose abstract
 * setters a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    /**
     * Passes the root and local field count up to ViewDataBinding and keeps each view in a final
     * field, so the references stay fixed for the life of the binding.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatImageView iconView,app.databinding.TitleTextBinding itemSection,com.google.android.material.card.MaterialCardView cardView,androidx.appcompat.widget.AppCompatTextView titleView,androidx.appcompat.widget.AppCompatTextView dateView,androidx.appcompat.widget.AppCompatTextView valueView,androidx.appcompat.widget.AppCompatTextView noteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.itemSection = itemSection;
        this.cardView = cardView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.valueView = valueView;
        this.noteView = noteView;
    }

    public abstract void setViewModel(listener.ApmCardListener ViewModel);
    public abstract void setItem(app.data.model.Visit Item);
    public abstract void setSectionIndex(java.lang.Integer SectionIndex);
    public abstract void setDiagnosis(app.history3.HistoryListViewModel Diagnosis);

    /**
     * Protected so a subclass's setters and binding code can reach them; each starts null.
     */
    protected listener.ApmCardListener viewModel;
    protected app.data.model.Visit item;
    protected java.lang.Integer sectionIndex;
    protected app.history3.HistoryListViewModel diagnosis;
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * A binding of an included layout rather than a view, so the header's own views are reached
     * through it.
     */
    public final app.databinding.TitleTextBinding itemSection;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final androidx.appcompat.widget.AppCompatTextView noteView;

}
