/*
 * Exposes the single RecyclerView of the payment-channel layout as a public final field.
 * RecyclerListBindingImpl in this package supplies it from the mapped root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for fragment_detail_receive_channel_epayment_recyclerview: the payment channel list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
