/*
 * Binds one appointment card from an Appointment model and an AppointmentPresenter. The setters,
 * also reached through setVariable, OR a bit into dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits and refreshes only the views whose bits are set. Model fields
 * feed most text views directly, while the doctor, preparation and clinic-location texts go
 * through presenter formatting and so depend on both objects. The action button's ClickRelay calls
 * dispatchClick, which reads the current model and presenter at click time. The included toolbar
 * binding takes part in the pending checks and is executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.appointment.AppointmentPresenter;
import app.data.model.Appointment;
import org.threeten.bp.LocalDateTime;
import ui.listener.ClickRelay;
import app.util.DateUtils;
import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;

public class AppointmentItemBinding extends CardDetailBinding
    implements ClickRelay.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 11 holds the included toolbar layout placed under the root
        // (slot 0), and slot 12 is found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0,
                new String[] {"my_toolbar"},
                new int[] {11},
                new int[] {R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_item_appointment, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // OnClickListener
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is a toolbar change, 0x2 the model, 0x4 the presenter and 0x8 a full invalidation;
     * the -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public AppointmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only field 0, the toolbar binding, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[10]
            , (ToolbarBinding) bindings[11]
            , (MaterialCardView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.actionButton.setTag(null);
        setContainedBinding(this.progressState);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEight.setTag(null);
        this.textFive.setTag(null);
        this.textFour.setTag(null);
        this.textOne.setTag(null);
        this.textSeven.setTag(null);
        this.textSix.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, which is enough because 0x8
                // alone passes every mask tested in executeBindings.
                dirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so both bindings redraw in the same pass.
        progressState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (progressState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id changes nothing and returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((Appointment) variable);
        }
        else if (61 == variableId) {
            setPresenter((AppointmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Appointment Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object; the views themselves are updated through the
        // dirty bit and the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AppointmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    private boolean onChangeProgressState(ToolbarBinding ProgressState, int fieldId) {
        // Only a whole-object change of the toolbar (field id 0) sets bit 0x1; other property ids
        // are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Appointment model = mModel;
        AppointmentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);

        // Nothing happens unless both are set; the phone number passed on may still be null, since
        // only the model itself is checked.
        if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
            presenter.onCallClicked(model.getAppointmentTel(), getRoot().getContext());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressState((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so setter calls made during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Appointment model = mModel;
        AppointmentPresenter presenter = mPresenter;
        // DisplayTextUtils.getTextOrDefault(model.getStatus(), root context)
        String statusText = null;
        // DisplayTextUtils.getTextOrDefault(model.getCause(), root context)
        String causeText = null;
        // DateUtils.formatTimeThai(model.getAppointmentAt())
        String timeText = null;
        // DateUtils.formatFullDateThai(model.getAppointmentAt())
        String fullDateText = null;
        // DisplayTextUtils.getTextOrDefault(model.getReason(), root context)
        String reasonText = null;
        // the action button is hidden when there is no appointment phone number
        int actionVisibility = 0;
        // model.getHospitalNumber()
        String modelGetHospitalNumber = null;
        // presenter.formatPrepare(model.getPrepare())
        String prepareText = null;
        // presenter.formatDoctor(model.getDoctor(), root context)
        String doctorText = null;
        // presenter.formatClinicLocation(model.getClinic(), model.getAppointmentLocation(), root context)
        String clinicLocationText = null;

        // 0xe covers the model, the presenter or a full invalidation; a lone toolbar change (0x1)
        // skips all value work below.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is model or full invalidation: after setPresenter alone the flags are 0x4, 0x4 &
            // 0xa is 0, so the model-only texts and the button visibility keep their current
            // values.
            if ((dirtyFlags & 0xaL) != 0) {
                String modelGetStatus = null;
                String modelGetCause = null;
                LocalDateTime modelGetAppointmentAt = null;
                String modelGetReason = null;
                String modelGetAppointmentTel = null;

                    // A null model leaves every field null, and those nulls are still handed to
                    // the formatting helpers below.
                    if (model != null) {
                        modelGetStatus = model.getStatus();
                        modelGetCause = model.getCause();
                        modelGetAppointmentAt = model.getAppointmentAt();
                        modelGetReason = model.getReason();
                        modelGetAppointmentTel = model.getAppointmentTel();
                        modelGetHospitalNumber = model.getHospitalNumber();
                    }
                    statusText = DisplayTextUtils.getTextOrDefault(modelGetStatus, getRoot().getContext());
                    causeText = DisplayTextUtils.getTextOrDefault(modelGetCause, getRoot().getContext());
                    timeText = DateUtils.formatTimeThai(modelGetAppointmentAt);
                    fullDateText = DateUtils.formatFullDateThai(modelGetAppointmentAt);
                    reasonText = DisplayTextUtils.getTextOrDefault(modelGetReason, getRoot().getContext());

                    // model.getAppointmentTel() == null
                    boolean modelGetAppointmentTelJavaLangObjectNull = (modelGetAppointmentTel) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelGetAppointmentTelJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // For example, a model with a null phone number hides the button with GONE so
                    // it takes no space; any non-null number, even an empty one, shows it.
                    actionVisibility = modelGetAppointmentTelJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }

            String modelGetAppointmentLocation = null;
            String modelGetPrepare = null;
            String modelGetDoctor = null;
            String modelGetClinic = null;
            if (model != null) {
                modelGetAppointmentLocation = model.getAppointmentLocation();
                modelGetPrepare = model.getPrepare();
                modelGetDoctor = model.getDoctor();
                modelGetClinic = model.getClinic();
            }

            // Without a presenter these three texts stay null, so their views are set from null
            // until a presenter arrives.
            if (presenter != null) {
                prepareText = presenter.formatPrepare(modelGetPrepare);
                doctorText = presenter.formatDoctor(modelGetDoctor, getRoot().getContext());
                clinicLocationText = presenter.formatClinicLocation(modelGetClinic, modelGetAppointmentLocation, getRoot().getContext());
            }
        }
        // The listener is a fixed object, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.textEight, causeText);
            TextViewBindingAdapter.setText(this.textOne, reasonText);
            TextViewBindingAdapter.setText(this.textSeven, statusText);
            TextViewBindingAdapter.setText(this.textSix, fullDateText);
            TextViewBindingAdapter.setText(this.textThree, timeText);
            TextViewBindingAdapter.setText(this.titleTextView, modelGetHospitalNumber);
        }
        // Also runs for a presenter change alone, since these texts depend on both the model and
        // the presenter.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textFive, clinicLocationText);
            TextViewBindingAdapter.setText(this.textFour, prepareText);
            TextViewBindingAdapter.setText(this.textTwo, doctorText);
        }
        // The included toolbar's own pending bindings are flushed on every pass, whatever bits
        // were set here.
        executeBindingsOn(progressState);
    }
}
