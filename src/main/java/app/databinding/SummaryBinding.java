/*
 * Holds typed references to the registration-intro views and a nullable RegisterPreparePresenter
 * slot, passed in by a concrete binding after it maps the layout. Every view field is final and
 * marked non-null, so screen code can attach handlers to the two buttons without null checks. Only
 * the presenter may be absent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.register.RegisterPreparePresenter;

/**
 * Base for fragment_register_prepare: the agreement header, two buttons and the static texts of
 * the registration intro (title, subtitle, the two steps, a remark and the "or" separator).
 */
public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agreementHeaderView;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    /**
     * The field named or is a RelativeLayout, while tvOr is a text view. Layout-level and
     * text-level changes to the separator therefore go through different fields.
     */
    @NonNull
    public final RelativeLayout or;
    @NonNull
    public final AppCompatTextView remark;
    @NonNull
    public final AppCompatTextView step1;
    @NonNull
    public final AppCompatTextView step2;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView tvOr;

    /**
     * Nullable and not assigned in this class, so it stays null until an implementing setViewModel
     * stores a presenter. The setter's parameter is also nullable, so callers may pass null.
     */
    @Nullable
    protected RegisterPreparePresenter mViewModel;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView agreementHeaderView
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , RelativeLayout or
        , AppCompatTextView remark
        , AppCompatTextView step1
        , AppCompatTextView step2
        , AppCompatTextView subtitle
        , AppCompatTextView title
        , AppCompatTextView tvOr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementHeaderView = agreementHeaderView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.or = or;
        this.remark = remark;
        this.step1 = step1;
        this.step2 = step2;
        this.subtitle = subtitle;
        this.title = title;
        this.tvOr = tvOr;
    }

    /**
     * Abstract, so the implementing binding decides whether a new presenter triggers a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterPreparePresenter viewModel);
}
