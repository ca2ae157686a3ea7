/*
 * Binds a RelativeLayout root holding a citizen-id text, a go-to-login link, a forgot-password
 * text and several views found by id, for a DuplicateCitizenIdPresenter. A full invalidate sets
 * the link's click listener along with its underlined and linkified static texts. Setting the
 * presenter only refreshes the citizen-id text from getFormattedCitizenId. Clicks on the link pass
 * through a ClickRelay to dispatchClick, which calls showContactDialog on whatever presenter is
 * set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.duplicate.DuplicateCitizenIdPresenter;
import ui.listener.ClickRelay;
import app.util.CommonUtils;

public class LoginFormBindingImpl extends LoginFormBinding2 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    private final RelativeLayout oldRootLayout;
    private final android.view.View.OnClickListener goToLoginListener;

    static {
        includes = null;
        // Slots 4 to 8 are found by view id, slots 1 to 3 are the bound texts and slot 0 is the
        // root, nine slots in all.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(th.or.galrilix.bhr.R.id.recyclerview, 4);
        viewsWithIds.put(th.or.galrilix.bhr.R.id.tv_or1, 5);
        viewsWithIds.put(th.or.galrilix.bhr.R.id.tv_or, 6);
        viewsWithIds.put(th.or.galrilix.bhr.R.id.layout_contact, 7);
        viewsWithIds.put(th.or.galrilix.bhr.R.id.prg_loading, 8);
    }

    public LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 7 (layout_contact) becomes rootLayout, 8 (prg_loading) becomes
        // container, 5 (tv_or1) becomes orSeparatorText and 6 (tv_or) becomes orText, while the
        // root itself is kept apart as oldRootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.oldRootLayout = (RelativeLayout) bindings[0];
        this.oldRootLayout.setTag((String) null);
        this.goToLoginButton.setTag((String) null);
        this.citizenIdText.setTag((String) null);
        this.forgotPasswordText.setTag((String) null);
        setRootTag(root);
        // The relay is given this binding as its handler and source id 1; dispatchClick does not
        // look at the id.
        this.goToLoginListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 is the full-invalidate bit and bit 1 is the viewModel bit set in
                // setViewModel.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
            if (62 == variableId) {
                setViewModel((DuplicateCitizenIdPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(DuplicateCitizenIdPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts for this presenter.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String citizenIdForModelmCitizenId = null;
        DuplicateCitizenIdPresenter viewModel = this.viewModel;

        // Mask 0x3 covers both bits, so the citizen-id text is rewritten on a new presenter or a
        // full invalidate; with a null presenter it is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    citizenIdForModelmCitizenId = viewModel.getFormattedCitizenId();
                }
        }
        // Only a full invalidate (bit 2) sets the listener and the static texts. They do not
        // depend on the presenter, and the listener reads the current presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.goToLoginButton.setOnClickListener(this.goToLoginListener);
            // read CommonUtils.underline(goToLoginButton.getResources().getString(R.string.go_to_login))
            TextViewBindingAdapter.setText(this.goToLoginButton, CommonUtils.underline(goToLoginButton.getResources().getString(th.or.galrilix.bhr.R.string.go_to_login)));
            // read CommonUtils.linkify(forgotPasswordText.getResources().getString(R.string.if_forgot_password),forgotPasswordText.getResources().getString(R.string.go_to_forgot_page))
            TextViewBindingAdapter.setText(this.forgotPasswordText, CommonUtils.linkify(forgotPasswordText.getResources().getString(th.or.galrilix.bhr.R.string.if_forgot_password), forgotPasswordText.getResources().getString(th.or.galrilix.bhr.R.string.go_to_forgot_page)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.citizenIdText, citizenIdForModelmCitizenId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
            boolean viewModelJavaLangObjectNull = false;
            DuplicateCitizenIdPresenter viewModel = this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter set, a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.showContactDialog();
        }
    }
}
