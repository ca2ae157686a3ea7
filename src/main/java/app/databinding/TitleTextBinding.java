package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_section layout: one label TextView. Item rows include it as their section
 * header and set its label.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelTextView;

    @Nullable
    protected String mLabel;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTextView = labelTextView;
    }

    public abstract void setLabel(@Nullable String label);
}
