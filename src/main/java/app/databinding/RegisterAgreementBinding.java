/*
 * Binds the registration start screen. Three ClickRelay listeners forward clicks on the agreement
 * text and on two buttons to dispatchClick, which calls the matching RegisterPreparePresenter
 * method. executeBindings only attaches those listeners and sets the linked agreement text, which
 * depend on nothing but resources, so it does its work only on full invalidation. The view model
 * is read at click time, so setViewModel just stores it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import app.register.RegisterPreparePresenter;
import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class RegisterAgreementBinding extends SummaryBinding
    implements ClickRelay.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are found by view id; the root is slot 0, and slots 1 to 3 are the two
        // buttons and the agreement text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.step1, 6);
        sViewsWithIds.put(R.id.step2, 7);
        sViewsWithIds.put(R.id.remark, 8);
        sViewsWithIds.put(R.id.or, 9);
        sViewsWithIds.put(R.id.tv_or, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // OnClickListener
    @Nullable
    private final View.OnClickListener agreementClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; executeBindings tests only
     * 0x2.
     */
    private long dirtyFlags = -1L;
    public RegisterAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            );
        this.agreementHeaderView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        agreementClickListener = new ClickRelay(this, 3);
        firstClickListener = new ClickRelay(this, 1);
        secondClickListener = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setViewModel((RegisterPreparePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterPreparePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the requested pass changes no view; the
            // new model takes effect on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RegisterPreparePresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // A click with no view model set, or from an unknown source id, does nothing.
        switch(sourceId) {
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                }
                break;
            }
            case 3: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onTermsClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during this pass carry over to
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setViewModel the flags are 0x1, 0x1 & 0x2 is 0, and nothing here
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreementHeaderView.setOnClickListener(agreementClickListener);
            // The header text is built by CommonUtils.linkify from two string resources read
            // through the header view's resources.
            TextViewBindingAdapter.setText(this.agreementHeaderView, CommonUtils.linkify(this.agreementHeaderView.getResources().getString(R.string.register_agreement),this.agreementHeaderView.getResources().getString(R.string.agreement)));
            this.primaryButton.setOnClickListener(firstClickListener);
            this.secondaryButton.setOnClickListener(secondClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setViewModel, even though that pass will update no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
