/*
 * Binds a login-accounts screen to an AccountViewModel. The progress bar follows the view model's
 * loading flag, and the two text views get underlined back-to-login and no-account strings.
 * setViewModel and loading changes set bits in dirtyFlags and request a rebind. executeBindings
 * takes the bits and sets the progress visibility when 0x1, 0x4 or 0x8 is present. It writes the
 * fixed texts only on a full invalidation and finally runs the contained progressState binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import inject.account.AccountViewModel;
import app.base.BaseViewModel;
import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class LoginAccountsBinding extends ListLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root, which includes my_toolbar at slot 4. The view with id list_accounts
        // is found by ID into slot 5, and slots 1 to 3 come from binding tags.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{4}, new int[]{R.layout.my_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_accounts, 5);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoginAccountsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }

    private LoginAccountsBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slots passed by position: toolbar 4, recycler 5, progress bar 3, then text views 2 and
        // 1. The two observable slots are loading (0) and toolbar (1).
        super(component, root, 2, (ToolbarBinding) bindings[4], (RecyclerView) bindings[5], (ContentLoadingProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        setContainedBinding(progressState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);

            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 48 is the only one accepted. Other ids return false.
        if (48 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        // Bit 0x4 is inside mask 0xd, so a new view model has its loading flag re-read. It is
        // outside 0x8, so the fixed texts are not rewritten.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only getLoading is used from the view model, called through its BaseViewModel type.
        final BaseViewModel localViewModel = mViewModel;

        int progressStateVisible = 0;
        ObservableBoolean loadingObservable = null;


        // 0xd = 0x1 (loading changed) | 0x4 (view model set) | 0x8 (full invalidation). Example:
        // the loading flag turns true, onLoadingChanged sets 0x1, the mask matches and the bar
        // becomes VISIBLE. 0x1 & 0x8 is zero, so the texts are untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (localViewModel != null) {
                loadingObservable = localViewModel.getLoading();
            }
            // Keeps slot 0 observing the current loading observable, or nothing when the view
            // model or its loading is null.
            updateRegistration(0, loadingObservable);

            // A null view model or observable reads as not loading, so the bar is GONE.
            final boolean loading = loadingObservable != null ? loadingObservable.get() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if (loading) {
                    dirtyFlags |= 0x20L;    // visible
                } else {
                    dirtyFlags |= 0x10L;    // gone
                }
            }
            progressStateVisible = (loading) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressStateVisible);
        }
        // These texts come from string resources, not the view model, so they only need setting
        // when everything is invalidated.
        if ((dirtyFlags & 0x8L) != 0) {
            final TextView backToLoginView = titleText;
            TextViewBindingAdapter.setText(backToLoginView, CommonUtils.underline(backToLoginView.getResources().getString(R.string.back_to_login)));
            final TextView noAccountView = subtitleText;
            TextViewBindingAdapter.setText(noAccountView, CommonUtils.underline(noAccountView.getResources().getString(R.string.no_account)));
        }
        ViewDataBinding.executeBindingsOn(progressState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both the 0xd and the 0x8 checks, so the next pass sets the
            // visibility and both texts.
            this.dirtyFlags = 0x8L;
        }
        progressState.invalidateAll();
        requestRebind();
    }
}
