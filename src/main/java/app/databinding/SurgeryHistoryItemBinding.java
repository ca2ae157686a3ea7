/*
 * Abstract binding base for a surgery history row. It holds an included title binding, three text
 * views and two variables, a SurgeryViewModel and a Surgery record, which concrete subclasses
 * assign through setHistory and setDetails.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.Surgery;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryViewModel;

public abstract class SurgeryHistoryItemBinding extends ViewDataBinding {
    public final TitleTextBinding header;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    /**
     * Both variables start as null, and only subclass code assigns them.
     */
    protected SurgeryViewModel history;
    protected Surgery details;

    protected SurgeryHistoryItemBinding(Object bindingComponent, View root, int localFieldCount, TitleTextBinding header, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setHistory(SurgeryViewModel model);

    public abstract void setDetails(Surgery model);
}
