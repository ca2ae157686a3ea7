/*
 * Abstract base for a detail-screen binding: it holds the shown DetailItem and an editable flag,
 * and a subclass must implement setDetail to take the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.detail.DetailItem;

public abstract class BaseDetailBinding extends ViewDataBinding {

    protected boolean isEditable;
    protected DetailItem detailView;

    protected BaseDetailBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setDetail(DetailItem detailItem);
}
