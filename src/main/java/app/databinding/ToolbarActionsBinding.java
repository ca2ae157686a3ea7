/*
 * Binds a contact screen's action row: a ContactPresenter supplies the phone text for titleView,
 * and three layouts forward clicks to it through ClickRelay instances that call dispatchClick with
 * a source id (1 close, 2 call phone, 3 send email). Setting the presenter sets bit 0x2,
 * invalidateAll sets 0x4, and a change in the included toolbar binding sets 0x1. executeBindings
 * writes the phone text for 0x2 or 0x4 but attaches listeners only for 0x4, so they are set on the
 * first full bind and kept across later presenter changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class ToolbarActionsBinding extends AbstractLinearBinding implements ClickRelay.ClickHandler {

    /**
     * The root layout (index 0) includes my_toolbar, and its binding goes into slot 5 of the six
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view in this layout is mapped by id alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"my_toolbar"}, new int[] {5}, new int[] {R.layout.my_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleView;
    // listeners
    private final View.OnClickListener callPhoneListener;
    private final View.OnClickListener sendEmailListener;
    private final View.OnClickListener closeListener;

    public ToolbarActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarActionsBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slots 1, 2 and 4 are the three clickable layouts, 3 the title text and 5 the toolbar
        // binding; count 1 reserves the observed slot for the toolbar binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (app.databinding.ToolbarBinding) bindings[5]
                , (LinearLayout) bindings[1]
        );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.thirdLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.callPhoneListener = new ClickRelay(this, 2);
        this.sendEmailListener = new ClickRelay(this, 3);
        this.closeListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x4 and 0x6), so the listeners
                // and the text are both written.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags and must be invalidated on its own.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id handled; any other id returns false and changes nothing.
        if (26 == variableId) {
            setViewModel((app.contact.ContactPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.contact.ContactPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x6 but not in 0x4, so a new presenter refreshes the phone text
            // without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true requests a rebind; 0x1 is in neither mask, so only
                    // executeBindingsOn on the toolbar has work to do.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock keeps any bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetContactPhoneGetRootContext = null;
        app.contact.ContactPresenter viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x2; 0x2 & 0x6 is 2, so the phone text
        // is recomputed, and 0x2 & 0x4 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null presenter the text stays null and titleView is cleared.
                if (viewModel != null) {
                    // read viewModel.getContactPhone(getRoot().getContext())
                    viewModelGetContactPhoneGetRootContext = viewModel.getContactPhone(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners do not hold the presenter: dispatchClick reads it when the click
            // happens, so attaching them once is enough. firstLayout sends email, secondLayout
            // calls, thirdLayout closes.
            this.firstLayout.setOnClickListener(sendEmailListener);
            this.secondLayout.setOnClickListener(callPhoneListener);
            this.thirdLayout.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetContactPhoneGetRootContext);
        }
        // Runs the toolbar binding's pending work in this same pass.
        executeBindingsOn(toolbarInclude);
    }
    // callbacks
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.contact.ContactPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The presenter is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing; an id with no case also does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.callPhone(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendEmail(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
