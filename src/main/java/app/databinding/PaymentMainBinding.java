/*
 * Binds a screen that shows a frame layout overlay while the view model's loading flag is true,
 * hides it otherwise, and runs an included toolbar binding. Two local fields are observed: field 0
 * is the toolbar binding and field 1 is the ObservableBoolean from getLoading, re-registered on
 * each rebind. The dirty bits are 0x1 for the toolbar, 0x2 for the loading flag, 0x4 for the view
 * model and 0x8 for a full invalidation. Setters and observer callbacks set bits, and
 * executeBindings consumes them.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import app.payment.flow.EPaymentPresenter;
import app.base.BaseViewModel;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.CustomViewPager;

public class PaymentMainBinding extends MainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Nine slots: slot 0 is the root, slot 2 the included toolbar, slots 3 to 8 views found by
        // id, and slot 1 the tagged frame layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0,
                new String[]{"my_toolbar"},
                new int[]{2},
                new int[]{R.layout.my_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_page_main, 3);
        VIEW_IDS.put(R.id.pager_main, 4);
        VIEW_IDS.put(R.id.layout_payment, 5);
        VIEW_IDS.put(R.id.tabLayoutEpayment, 6);
        VIEW_IDS.put(R.id.viewPager2, 7);
        VIEW_IDS.put(R.id.navigation, 8);
    }

    public PaymentMainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private PaymentMainBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observed local fields; the casts follow the superclass constructor's parameter
        // order, which differs from the slot order.
        super(bindingComponent, root, 2,
                (CoordinatorLayout) bindings[3],
                (RelativeLayout) bindings[5],
                (ToolbarBinding) bindings[2],
                (BottomNavigationView) bindings[8],
                (CustomViewPager) bindings[4],
                (FrameLayout) bindings[1],
                (TabLayout) bindings[6],
                (ViewPager2) bindings[7]
        );
        // Makes the toolbar a child binding, so its rebind requests go through this one.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeNavigationState(ObservableBoolean navigationState, int fieldId) {
        // A set() on the loading flag arrives with field id 0, sets 0x2 and returns true, which
        // lets the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeNavigationState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 23, which setViewModel also passes to notifyPropertyChanged, is accepted.
        if (23 == variableId) {
            this.setViewModel((EPaymentPresenter) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setViewModel(@Nullable EPaymentPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside mask 0xe, so a new view model has its loading flag re-read and
            // observed on the next pass.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long currentProgress;
        synchronized (this) {
            // currentProgress holds the snapshot of the dirty bits; they are cleared under the
            // lock so concurrent changes wait for the next pass.
            currentProgress = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        @Nullable
        ObservableBoolean viewModelLoading = null;
        boolean isLoading = false;
        int viewModelLoadingVISIBLE = 0;
        // Mask 0xe leaves out the toolbar bit, so a toolbar-only change (0x1) skips the overlay
        // and just executes the toolbar below.
        if ((currentProgress & 0xeL) != 0L) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registers the current flag as local field 1, so later changes reach
            // onChangeNavigationState; with no view model the argument is null and no flag is
            // observed.
            this.updateRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
                isLoading = viewModelLoading.get();
            }
            if ((currentProgress & 0xeL) != 0) {
                if (isLoading) {
                    currentProgress |= 0x20L;
                }
                else {
                    currentProgress |= 0x10L;
                }
            }

            // For example, a true flag gives VISIBLE, while a false flag, a null flag or a null
            // view model gives GONE.
            viewModelLoadingVISIBLE = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((currentProgress & 0xeL) != 0L) {
            this.frameLayout.setVisibility((int) viewModelLoadingVISIBLE);
        }

        // Runs on every pass, so pending toolbar changes are always applied.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x8 sits inside mask 0xe, so the next pass re-reads the
            // loading flag and re-registers it.
            this.mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}
