/*
 * Abstract base for a detail screen binding: it keeps six text views, a frame container, a scroll
 * view and the binding of an included toolbar, plus protected slots for a SummaryPresenter and a
 * Visit whose setters are left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    /**
     * The fields are assigned in a different order from the parameters, but each one receives the
     * parameter of the same name, so the order has no effect.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,app.databinding.ToolbarBinding toolbar,android.widget.FrameLayout container,android.widget.ScrollView scrollView,androidx.appcompat.widget.AppCompatTextView dateView,androidx.appcompat.widget.AppCompatTextView noteView,androidx.appcompat.widget.AppCompatTextView statusView,androidx.appcompat.widget.AppCompatTextView subtitleView,androidx.appcompat.widget.AppCompatTextView titleView,androidx.appcompat.widget.AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.container = container;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ui.summary.SummaryPresenter ViewModel);
    public abstract void setItem(app.data.model.Visit Item);

    /**
     * Protected so a subclass's setters and binding code can reach them; both start null.
     */
    protected ui.summary.SummaryPresenter viewModel;
    protected app.data.model.Visit item;
    // views
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView noteView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final FrameLayout container;
    public final ScrollView scrollView;
    /**
     * The included toolbar's binding, not a view; its own views are reached through it.
     */
    public final ToolbarBinding toolbar;

}
