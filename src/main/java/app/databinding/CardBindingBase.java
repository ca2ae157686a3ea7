/*
 * Abstract base for a card layout binding. It keeps two text views, an image view and the card
 * view, which a subclass resolves and passes to the constructor. It also declares setters for two
 * bindable values, a PaidItemClickListener and a SuccessHistoryPaidResponse, which subclasses must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.dto.SuccessHistoryPaidResponse;
import app.adapter.PaidItemClickListener;

public abstract class CardBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected PaidItemClickListener item;
    @Bindable
    protected SuccessHistoryPaidResponse paidResponse;

    public final MaterialCardView card;

    public abstract void setItem(@Nullable PaidItemClickListener item);
    public abstract void setPaidResponse(@Nullable SuccessHistoryPaidResponse paidResponse);

    protected CardBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull AppCompatImageView imageView,
            MaterialCardView card
            ) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.card = card;
    }
}
