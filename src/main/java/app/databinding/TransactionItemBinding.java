/*
 * Binds a list row that shows one Appointment in a card, with an included section-title binding
 * that receives a month label. Setters for category (the appointment), position, detail (an
 * AppointmentListViewModel) and item (an ApmCardListener) each set a dirty bit. executeBindings
 * formats the day, month and status color with DateUtils, asks the detail model to format place,
 * cause, doctor and date-time, and hands the label to the included binding. That binding is
 * observed as local field 0 and is invalidated and executed along with this one. A card tap
 * reaches dispatchClick, which gives the appointment and position to the listener.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Appointment;
import org.threeten.bp.LocalDateTime;
import app.util.DateUtils;
import appointment.AppointmentListViewModel;
import listener.ApmCardListener;
import ui.listener.ClickRelay;

public class TransactionItemBinding extends CardBinding2 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final AppCompatTextView subtitleText;
    private final View.OnClickListener itemClickListener;
    private long mDirtyFlags;



    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root at index 0 includes item_section into slot 7. Slot 8 comes from the image view
        // id and slots 0 to 6 from tagged views, 9 slots in all.
        sIncludes.setIncludes(0, new String[]{"item_section"}, new int[]{7}, new int[]{th.or.galrilix.bhr.R.layout.item_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_apm_type, 8);
    }

    public TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which setContainedBinding fills with the
        // included title binding.
        super(bindingComponent, root, 1,  (AppCompatImageView) bindings[8], (TitleTextBinding) bindings[7],
                (MaterialCardView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);

        this.mDirtyFlags = -1L;
        setContainedBinding(titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.doctorText.setTag(null);
        this.clinicText.setTag(null);
        setRootTag(root);
        this.itemClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    //SectionTitle
    private boolean onChangeSection(TitleTextBinding titleTextBinding, int fieldId) {
        // A whole-object change of the included binding sets bit 0x1. No mask in executeBindings
        // covers that bit, so it only marks this row pending while executeBindingsOn refreshes the
        // child.
        switch (fieldId) {
            // 0: the whole observed object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSection((TitleTextBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setCategory((Appointment) variable);
        } else if (35 == variableId) {
            setPosition((Integer) variable);
        } else if (36 == variableId) {
            setDetail((AppointmentListViewModel) variable);
        } else if (16 == variableId) {
            setItem((ApmCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits 0x10 (item) and 0x4 (position) are in no executeBindings mask, so both values are read
     * only by dispatchClick.
     */
    @Override
    public void setItem(ApmCardListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCategory(Appointment category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setDetail(AppointmentListViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        Appointment appointment = this.category;
        Integer position;
        ApmCardListener listener;
        position = this.position;
        listener = this.item;
        // The appointment and position are passed even if null; the call is skipped only when no
        // listener has been set.
        if ((listener != null ? true : false)) {
            listener.onItemClick(appointment, position);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Appointment appointment = this.category;
        AppointmentListViewModel detail = this.detail;
        String monthValue = null;
        String dateValue = null;
        int color = 0;
        LocalDateTime apmType = null;
        LocalDateTime clinicValue = null;
        String locationValue = null;
        String reasonValue = null;
        String detailsValue = null;
        SpannableStringBuilder clinicName = null;
        SpannableStringBuilder lineValue = null;
        SpannableStringBuilder messageValue = null;
        String doctorNameValue = null;

        // Mask 0x2a covers category (0x2), detail (0x8) and invalidateAll (0x20), because the four
        // formatted texts need both the appointment and the detail model.
        long binding = dirtyFlags & 0x2aL;
        if (binding != 0) {
            // Mask 0x22 (category or invalidateAll) guards the parts that depend only on the
            // appointment: the status color, the month label and the day number.
            long monthYearFlag = dirtyFlags & 0x22L;
            if (monthYearFlag != 0) {
                // Without an appointment, status 0 and a null date are passed to DateUtils, so the
                // row still gets a color and whatever the formatters return for null.
                int statusValue = 0;
                if (appointment != null) {
                    statusValue = appointment.getAppointmentDateValue();
                    apmType = appointment.getAppointmentAt();
                }
                color = DateUtils.getColorForStatus(statusValue, getRoot().getContext());
                monthValue = DateUtils.formatMonthYearThai(apmType);
            }
            String clinic = null;
            LocalDateTime type = null;
            String doctor = null;
            String cause = null;
            if (appointment != null) {
                clinic = appointment.getClinic();
                doctor = appointment.getDoctor();
                cause = appointment.getCause();
                type = appointment.getAppointmentAt();
            }
            // With no detail model, the four texts stay null and are cleared. With a detail model
            // but no appointment, its formatters receive null inputs.
            if (detail != null) {
                locationValue = clinic;
                clinicName = detail.formatPlace(locationValue, getRoot().getContext());
                detailsValue = doctor;
                doctorNameValue = detail.getDoctorName(detailsValue, getRoot().getContext());
                reasonValue = cause;
                lineValue = detail.formatCause(reasonValue, getRoot().getContext());
                clinicValue = type;
                messageValue = detail.formatDateTime(clinicValue, getRoot().getContext());
            }
            if (monthYearFlag != 0) {
                dateValue = DateUtils.formatDayNumber(apmType);
            }
        }

        // The month label is applied by the included binding when executeBindingsOn runs at the
        // end of this method. The day number and status color go to doctorText.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setLabel(monthValue);
            TextViewBindingAdapter.setText(this.doctorText, dateValue);
            this.doctorText.setTextColor(color);
        }
        if (binding != 0) {
            // subtitleText receives the formatted date-time, dateText the cause, timeText the
            // place and clinicText the doctor name.
            TextViewBindingAdapter.setText(this.subtitleText, messageValue);
            TextViewBindingAdapter.setText(this.dateText, lineValue);
            TextViewBindingAdapter.setText(this.timeText, clinicName);
            TextViewBindingAdapter.setText(this.clinicText, doctorNameValue);
        }
        // Only invalidateAll sets 0x20, so the card listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(this.itemClickListener);
        }
        // Runs on every pass, so the child applies the new label and its own pending changes in
        // the same pass as this row.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while the included title binding still has work.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x20 alone, which sits inside both the 0x2a and 0x22 masks, so one
            // invalidation redraws every view; the child binding is invalidated as well.
            mDirtyFlags = 0x20L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

}
