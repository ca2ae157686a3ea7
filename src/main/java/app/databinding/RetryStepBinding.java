/*
 * Binds a welcome message and a click handler onto a layout of three views: a scroll view, a text
 * view and a button. The setters store the row or data variable, set a dirty bit (1 for row, 2 for
 * data) and request a rebind. executeBindings later reads and clears those bits under the same
 * lock and applies only what changed. Button clicks pass through a ClickRelay back into
 * dispatchClick, which forwards them to the row view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.PatientProfile;
import app.welcome.WelcomeViewModel;

import ui.listener.ClickRelay;

public class RetryStepBinding extends BaseItemBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ScrollView mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatButton mboundView2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits in use are 1 for row, 2 for data and 4 for a full rebind. The constructor's
     * invalidateAll replaces this starting value with 4.
     */
    private long mDirtyFlags = -1;

    public RetryStepBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three views into an array indexed 0 to 2, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RetryStepBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (ScrollView) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // The relay with id 1 forwards clicks to dispatchClick. It is attached to the button only
        // during a full rebind.
        this.mCallback1 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 26 is the row and 55 is the data. Any other id returns false, so the caller
        // knows this binding did not take it.
        if (26 == i) {
            setRow((WelcomeViewModel) obj);
            return true;
        } else if (55 != i) {
            return false;
        } else {
            setData((PatientProfile) obj);
            return true;
        }
    }

    @Override
    public void setRow(WelcomeViewModel welcomeViewModel) {
        this.row = welcomeViewModel;
        // The flags are changed under the lock that executeBindings uses when it reads and clears
        // them, so a bit set during a rebind is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setData(PatientProfile patientProfile) {
        this.data = patientProfile;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int i, View view) {
        WelcomeViewModel welcomeViewModel = this.row;
        // A click that arrives before a row is set is ignored.
        if (welcomeViewModel == null) {
            return;
        }
        welcomeViewModel.openMainActivity();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WelcomeViewModel welcomeViewModel = this.row;
        PatientProfile patientProfile = this.data;
        // The text is recomputed if any of bits 1, 2 or 4 is set. For example, setData alone
        // leaves j = 2, and 2 & 7 is nonzero, so the text is updated but the listener is not
        // reattached.
        long j2 = j & 7;
        if (j2 != 0) {
            str = null;
            String username = patientProfile != null ? patientProfile.getUsername() : null;
            if (welcomeViewModel != null) {
                // With no row, the text is set to null even when a profile with a username is
                // present.
                str = welcomeViewModel.getWelcomeMessage(username, getRoot().getContext());
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
        // The listener is reattached only when bit 4 is set, because the callback object never
        // changes after construction.
        if ((4 & j) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten with 4 rather than ORed. Pending bits 1 and 2 are not
            // needed, because 4 & 7 is also nonzero and the text is recomputed from the current
            // fields.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever causes a rebind.
        return false;
    }
}
