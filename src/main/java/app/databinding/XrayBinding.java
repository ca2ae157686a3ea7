/*
 * Abstract base for an X-ray row binding: it keeps the binding of an included section header and
 * five text views, plus fields for a Radiology item and an XrayViewModel that are set through two
 * abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class XrayBinding extends ViewDataBinding {

    /**
     * Each view is stored in a final field, so the references stay fixed for the life of the
     * binding.
     */
    protected XrayBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,app.databinding.TitleTextBinding itemSection,androidx.appcompat.widget.AppCompatTextView titleView,androidx.appcompat.widget.AppCompatTextView dateView,androidx.appcompat.widget.AppCompatTextView resultView,androidx.appcompat.widget.AppCompatTextView detailView,androidx.appcompat.widget.AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSection = itemSection;
        this.titleView = titleView;
        this.dateView = dateView;
        this.resultView = resultView;
        this.detailView = detailView;
        this.statusView = statusView;
    }

    public abstract void setItem(app.data.model.Radiology Item);
    public abstract void setXray(th.or.galrilix.bhr.ui.history.xray.XrayViewModel Xray);

    /**
     * Protected so a subclass's setters and binding code can reach them; both start null.
     */
    protected app.data.model.Radiology item;
    protected th.or.galrilix.bhr.ui.history.xray.XrayViewModel xray;
    // views
    public final app.databinding.TitleTextBinding itemSection;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView resultView;
    public final androidx.appcompat.widget.AppCompatTextView detailView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;

}
