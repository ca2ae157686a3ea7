/*
 * Binds one appointment-room card: the clinic name, the detail and place texts, and a click
 * handler that passes the room and count to a listener. Each setter stores its variable, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, and refreshes only the texts whose inputs changed. The constructor must end with
 * invalidateAll, because only that full pass attaches the card's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.model.AppointmentRoom;
import appointment.room.AppointmentRoomViewModel;
import listener.ApmCardListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class ApmCardBinding extends ItemAppointmentRoomBinding implements ClickRelay.ClickHandler {

    /**
     * No included layouts; the view with id imv_apm_type is placed in slot 5 of the six-slot array
     * built by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imv_apm_type, 5);
    }

    // views
    private final View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; its tag is cleared like those of the other captured views.
     */
    private final LinearLayout rootLayout;

    /**
     * Builds the six-slot view array and hands it to the private constructor, whose casts depend
     * on this exact slot order.
     */
    public ApmCardBinding(DataBindingComponent binding, View root) {
        this(
                binding,
                root,
                mapBindings(binding, root, 6, includedLayouts, viewsWithIds)
        );
    }

    private ApmCardBinding(
            DataBindingComponent binding,
            View root, Object[] bindings) {
        // Slots map as 1 card, 2 clinic name, 3 place, 4 detail, 5 type image; the 0 declares no
        // observable fields, which matches onFieldChange always returning false.
        super(
                binding,
                root,
                0,
                (AppCompatImageView) bindings[5],
                (MaterialCardView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.clinicNameText.setTag(null);
        this.detailText.setTag(null);
        this.placeText.setTag(null);
        setRootTag(root);
        // The relay's id is 1, but dispatchClick ignores sourceId because the card is the only
        // clickable view.
        this.clickListener = new ClickRelay(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can request a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, meaning the variable does not belong to this layout.
        if (26 == variableId) {
            setAppointmentRoom((AppointmentRoom) variable);
        } else if (35 == variableId) {
            setCount((Integer) variable);
        } else if (16 == variableId) {
            setListener((ApmCardListener) variable);
        } else if (44 == variableId) {
            setFormatter((AppointmentRoomViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setListener(ApmCardListener listener) {
        // Sets bit 0x4, which no mask in executeBindings tests; the new listener still works
        // because dispatchClick reads the field at click time.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAppointmentRoom(AppointmentRoom appointmentRoom) {
        // Bit 0x1 refreshes the name (mask 0x11) and the detail and place texts (mask 0x19).
        this.appointmentRoom = appointmentRoom;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        // Bit 0x2 likewise drives no view; the count is only read in dispatchClick and handed to
        // the listener.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setFormatter(AppointmentRoomViewModel formatter) {
        // Bit 0x8 refreshes only detail and place, because the name text is never passed through
        // the formatter.
        this.formatter = formatter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // Room and count are read when the click happens, so either may be null when passed on;
        // with no listener set, the click is dropped.
        AppointmentRoom appointmentRoom = this.appointmentRoom;

        Integer count = this.count;

        ApmCardListener listener = this.listener;
        boolean listenerNotNull = listener != null;

        if (listenerNotNull != false) {
            listener.onItemClick(appointmentRoom, count);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppointmentRoom appointmentRoom = this.appointmentRoom;
        AppointmentRoomViewModel formatter = this.formatter;
        String formatterFormatPlaceAppointmentRoomClinicLctLocationGetRootContext = null;
        String formatterFormatDetailClinicLctDetail = null;
        String clinicLctName = null;

        // 0x19 covers room (0x1), formatter (0x8) and full refresh (0x10). Example: after
        // setFormatter alone the flags are 0x8, so 0x19 matches but 0x11 does not, and the clinic
        // name keeps its old text.
        if ((dirtyFlags & 0x19L) != 0L) {
            if ((dirtyFlags & 0x11L) != 0L) {
                if (appointmentRoom != null) {
                    clinicLctName = appointmentRoom.getClinicLctName();
                }
            }

            String clinicLctLocation = null;
            String clinicLctDetail = null;

            if ((dirtyFlags & 0x19L) != 0L) {
                if (appointmentRoom != null) {
                    clinicLctLocation = appointmentRoom.getClinicLctLocation();
                    clinicLctDetail = appointmentRoom.getClinicLctDetail();
                }

                if ((dirtyFlags & 0x19L) != 0L) {
                    // With no formatter both strings stay null, so detail and place are cleared
                    // even when the room has a location and detail.
                    if (formatter != null) {
                        formatterFormatPlaceAppointmentRoomClinicLctLocationGetRootContext = formatter.formatPlace(clinicLctLocation, getRoot().getContext());
                        formatterFormatDetailClinicLctDetail = formatter.formatDetail(clinicLctDetail, getRoot().getContext());
                    }
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(detailText, formatterFormatDetailClinicLctDetail);
            TextViewBindingAdapter.setText(placeText, formatterFormatPlaceAppointmentRoomClinicLctLocationGetRootContext);
        }

        // Only a full refresh attaches the listener; the same relay serves every later click.
        if ((dirtyFlags & 0x10L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(clinicNameText, clinicLctName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 and 0x4, which no view depends on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

}
