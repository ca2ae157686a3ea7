/*
 * Keeps a citizen-id entry screen in step with a ForgetStepOnePresenter. The text field shows and
 * edits the ForgetCitizenIdModel's citizen id, its TextInputLayout shows the model's error
 * resource, a container is visible while the loading flag is true, the submit button calls
 * onNextClicked, and an underlined back-to-login title calls onForgetPasswordClicked. Change
 * callbacks and setViewModel set bits in dirtyFlags and schedule a rebind; executeBindings clears
 * them, updates only the views those bits cover, then rebinds the included toolbar. Edits travel
 * back through emailTextListener into setCitizenId.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.forgetpassword.ForgetCitizenIdModel;
import app.forgetpassword.ForgetStepOnePresenter;
import app.util.CommonUtils;
import app.util.ViewUtils;
import ui.listener.ClickRelay;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding extends EditFormBinding3 implements ClickRelay.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Writes the edited text back into the model (two-way binding)
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(inputText);

            // The presenter and model are looked up when the text changes; if either is null, the
            // typed text is not stored.
            ForgetStepOnePresenter dataSource = viewModel;
            if (dataSource != null) {
                ForgetCitizenIdModel form = dataSource.getCitizenIdModel();
                if (form != null) {
                    form.setCitizenId(email);
                }
            }
        }
    };

    static {
        // Seven slots: the root at 0 and the included toolbar's binding at 6; the other views are
        // found through their binding tags, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{6}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = null;
    }

    // Bit set of bindings that must be re-evaluated on the next executeBindings()
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the citizen-id model, 1 the toolbar, 2 the loading flag. This
        // order differs from the bit values below, so check onFieldChange before editing either.
        super(bindingComponent, root, 3,
                (AppCompatButton)bindings[3],
                (ClearableEditText)bindings[2],
                (ToolbarBinding)bindings[6],
                (FrameLayout)bindings[5],
                (TextInputLayout)bindings[1],
                (TextView)bindings[4]
        );
        this.buttonSubmit.setTag(null);
        this.inputText.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The two relay ids, 1 and 2, let dispatchClick tell the submit button from the title
        // text.
        this.loginClickListener = new ClickRelay(this, 1);
        this.backClickListener = new ClickRelay(this, 2);
        invalidateAll();
    }

    /**
     * Bits: 1 model changed as a whole, 2 toolbar, 4 loading flag, 8 presenter replaced, 16 model
     * property 5, 32 full invalidation.
     */
    private boolean onChangeToolbar(ToolbarBinding obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 sets bit 16, which is in mask 57 but not in 41, so it refreshes the input error without
     * rewriting the field's text.
     */
    private boolean onChangeFormState(ForgetCitizenIdModel form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 0:
                return onChangeFormState((ForgetCitizenIdModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 61 is handled; any other id returns false.
        if (61 == i) {
            setViewModel((ForgetStepOnePresenter) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(ForgetStepOnePresenter forgetStepOnePresenter) {
        this.viewModel = forgetStepOnePresenter;
        synchronized (this) {
            // Bit 8 lies in masks 61, 57, 41, 40 and 44, so a new presenter refreshes the text,
            // error, focus listener and loading container, but not the one-time setup under bit
            // 32.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener backClickListener;

    @Override
    public final void dispatchClick(int id, View view) {
        // Id 2 comes from the title's relay and id 1 from the submit button's; any other id does
        // nothing, as does a null presenter.
        switch (id) {
            case 2:
                if (viewModel != null) {
                    viewModel.onForgetPasswordClicked();
                }
                break;
            case 1:
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        int state = 0;
        Integer resource = null;
        ForgetStepOnePresenter presenter = viewModel;
        View.OnFocusChangeListener dataSource = null;
        String string = null;
        boolean status = false;

        // Mask 61 is bits 1, 4, 8, 16 and 32, everything read from the presenter; a toolbar-only
        // change (bit 2) goes straight to the final toolbar rebind.
        if ((61L & flag) != 0L) {
            ForgetCitizenIdModel form = null;
            if ((57L & flag) != 0L) {
                if (presenter != null) {
                    form = presenter.getCitizenIdModel();
                }
                // Registering in slot 0 routes later model changes to onChangeFormState; a null
                // form unregisters the previous one.
                updateRegistration(0, form);
                if (form != null) {
                    resource = form.getErrorResId();
                }
                // The error resource is read under mask 57 and the text only under 41. For
                // example, flag 16 gives 57 & 16 = 16 but 41 & 16 = 0, so only the error is shown
                // again.
                if ((41L & flag) != 0L && form != null) {
                    string = form.getCitizenId();
                }
            }

            // Mask 40 is bits 8 and 32, so the focus listener is fetched only for a new presenter
            // or a full invalidation.
            if ((40L & flag) != 0L) {
                if (presenter != null) {
                    dataSource = presenter.getFocusChangeListener();
                }
            }

            if ((44L & flag) != 0L) {
                ObservableBoolean observable = null;
                if (presenter != null) {
                    observable = presenter.getLoading();
                }
                updateRegistration(2, observable);
                if (observable != null) {
                    status = observable.get();
                }
                if ((44L & flag) != 0L) {
                    if (status) {
                        flag |= 128L;
                    } else {
                        flag |= 64L;
                    }
                }
                // With no presenter or no flag, status stays false and the container is GONE.
                state = (status) ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 32 comes only from invalidateAll: the click listeners, the text watcher that feeds
        // emailTextListener, and the underlined back-to-login label are installed then.
        if ((32L & flag) != 0L) {
            this.buttonSubmit.setOnClickListener(loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, emailTextListener);
            TextViewBindingAdapter.setText(this.titleText, CommonUtils.underline(titleText.getResources().getString(R.string.back_to_login)));
            this.titleText.setOnClickListener(backClickListener);
        }
        if ((41L & flag) != 0L) {
            // TextViewBindingAdapter.setText skips the view when its current text already matches,
            // so the value just written back by emailTextListener is not set on the field again.
            TextViewBindingAdapter.setText(this.inputText, string);
        }
        if ((40L & flag) != 0L) {
            ViewUtils.setFocusListenerIfAbsent(inputText, dataSource);
        }
        if ((44L & flag) != 0L) {
            this.containerLayout.setVisibility(state);
        }
        if ((57L & flag) != 0L) {
            // Runs under mask 57 even with no form, in which case resource is null.
            ViewUtils.showInputError(this.inputLayout, resource);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 32, which every mask in executeBindings includes, so
            // the whole screen is rebuilt.
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}
