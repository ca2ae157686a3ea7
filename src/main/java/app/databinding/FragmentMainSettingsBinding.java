package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;
import ui.listener.ClickRelay;

/**
 * Binds the settings menu: the profile, security and about rows call the model, the notification
 * switch shows the loading variable (the profile's e-mail notification flag, set by
 * SettingsFragment) and a tap on it asks the model to toggle it. The logout button and the
 * version text are set up by the fragment. Dirty bits: 0x1 loading, 0x2 model, 0x4 full rebind.
 */
public class FragmentMainSettingsBinding extends ResultBindingBase implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final LinearLayout profileRow;
    private final LinearLayout securityRow;
    private final LinearLayout aboutRow;
    private final Switch notificationSwitch;
    private final View.OnClickListener profileClickListener;
    private final View.OnClickListener securityClickListener;
    private final View.OnClickListener aboutClickListener;
    private final View.OnClickListener notificationClickListener;
    private long dirtyFlags = -1L;

    public FragmentMainSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 profile row, 2 security row, 3 about row, 4 notification switch,
        // 5 logout button, 6 version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[6]
            );
        this.button.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileRow = (LinearLayout) bindings[1];
        this.profileRow.setTag(null);
        this.securityRow = (LinearLayout) bindings[2];
        this.securityRow.setTag(null);
        this.aboutRow = (LinearLayout) bindings[3];
        this.aboutRow.setTag(null);
        this.notificationSwitch = (Switch) bindings[4];
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 must match the cases in dispatchClick.
        this.profileClickListener = new ClickRelay(this, 1);
        this.securityClickListener = new ClickRelay(this, 2);
        this.aboutClickListener = new ClickRelay(this, 3);
        this.notificationClickListener = new ClickRelay(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id SettingsFragment passes for its view model.
        if (26 == variableId) {
            setModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setModel(SettingsViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        SettingsViewModel model = this.model;
        // With no model a tap does nothing.
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.openProfile();
                break;
            case 2:
                model.openSecurityScreenAction();
                break;
            case 3:
                model.openAboutUsScreen();
                break;
            case 4:
                model.toggleNotification();
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = this.loading;
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.profileRow.setOnClickListener(profileClickListener);
            this.securityRow.setOnClickListener(securityClickListener);
            this.aboutRow.setOnClickListener(aboutClickListener);
            this.notificationSwitch.setOnClickListener(notificationClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.notificationSwitch.setChecked(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
