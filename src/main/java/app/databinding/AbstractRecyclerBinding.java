package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import recipient.RecipientViewModel;

/**
 * Base for a list screen with an included toolbar, a content layout and a text view for the empty
 * case, bound to a RecipientViewModel (its loading flag).
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarInclude;
    public final RecyclerView listView;
    public final FrameLayout contentLayout;
    public final TextView emptyText;
    protected RecipientViewModel mViewModel;

    /**
     * The parameter order is fixed. Each subclass must cast its mapped slots to match it.
     */
    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarInclude
        , RecyclerView listView
        , FrameLayout contentLayout
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(RecipientViewModel ViewModel);
}
