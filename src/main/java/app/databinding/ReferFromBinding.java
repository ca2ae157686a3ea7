/*
 * Binds a card that shows one Refer record: a visit date, health status, cause and urgency, a
 * divider colored by urgency, and a message that a ReferViewModel builds from the record's clinic
 * and referral target. Four setters (position, item, summary, price) each set their own dirty bit
 * and request a rebind. executeBindings recomputes only the values whose inputs are dirty, and a
 * full pass also attaches a ClickRelay to the card. A card tap goes to dispatchClick, which passes
 * the current summary and position to the ApmCardListener stored by setItem.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Refer;
import org.threeten.bp.LocalDateTime;
import app.util.DisplayTextUtils;
import listener.ApmCardListener;
import refer.ReferViewModel;
import ui.listener.ClickRelay;

public class ReferFromBinding extends SummaryCardBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout gets its slot (7) by id. Slots 0 to 6 come from tagged views,
        // giving the 8 slots mapped.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.refer_from_layout, 7);
    }

    public ReferFromBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ReferFromBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[7],
                (MaterialCardView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.doctorText.setTag(null);
        this.clinicText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setPosition((Integer) variable);
        } else if (17 == variableId) {
            setItem((ApmCardListener) variable);
        } else if (41 == variableId) {
            setSummary((Refer) variable);
        } else if (62 == variableId) {
            setPrice((ReferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits 0x2 (item) and 0x1 (position) fall outside every mask in executeBindings, so these
     * setters change no view. Their values are read only when the card is tapped.
     */
    @Override
    public void setItem(ApmCardListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSummary(Refer summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setPrice(ReferViewModel price) {
        this.price = price;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        Refer summary;
        ApmCardListener listener;
        summary = this.summary;
        listener = this.item;
        Integer position = this.position;
        // The summary and position are passed as they are, even if null; only a missing listener
        // stops the call.
        if (listener != null) {
            listener.onItemClick(summary, position);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Refer s = this.summary;
        ReferViewModel price = this.price;
        int colorValue = 0;
        int visibleValue = 0;
        String apmData = null;
        String strCause = null;
        String apmhealthcondition = null;
        LocalDateTime apmType = null;
        String urgency = null;
        String clinic = null;
        String txtPrice = null;
        String to = null;
        // Mask 0x1c covers summary (0x4), price (0x8) and invalidateAll (0x10). The clinic text
        // depends on both the record and the view model, so a change to either one rebuilds it.
        long urgencyValue = dirtyFlags & 0x1cL;
        if (urgencyValue != 0) {
            // Mask 0x14 means summary or invalidateAll, because the remaining texts, the color and
            // the visibility depend only on the record.
            long apmDataValue = dirtyFlags & 0x14L;
            if (s != null) {
                clinic = s.getClinic();
                to = s.getReferTo();
            }
            if (price != null) {
                // Called even with no summary, in which case clinic and to are both null. With no
                // view model, txtPrice stays null and the clinic text is cleared.
                txtPrice = price.buildErrorMessage(to, clinic, getRoot().getContext());
            }
            if (apmDataValue != 0) {
                if (s != null) {
                    apmType = s.getLastDate();
                    strCause = s.getCause();
                    apmhealthcondition = s.getHealthStatus();
                    urgency = s.getUrgency();
                }
                apmData = DisplayTextUtils.getVisitDateText(apmType, getRoot().getContext());
                apmhealthcondition = DisplayTextUtils.getTextOrDefault(apmhealthcondition, getRoot().getContext());
                boolean isEmpty = TextUtils.isEmpty(urgency);
                if (apmDataValue != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Urgency is compared with the app's urgent string resource, and a null urgency
                // counts as not urgent.
                boolean isUrget = urgency != null && urgency.equals(divider.getResources().getString(th.or.galrilix.bhr.R.string.urgent));
                if ((dirtyFlags & 0x14L) != 0) {
                    if (isUrget) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, an empty or null urgency gives 8 (View.GONE) and a green divider,
                // while urgency equal to the urgent string gives 0 (View.VISIBLE) and red. Any
                // other text is visible with green.
                visibleValue = isEmpty ? 8 : 0;
                int color = isUrget ? ViewDataBinding.getColorFromResource(divider, th.or.galrilix.bhr.R.color.mRed) : ViewDataBinding.getColorFromResource(divider, th.or.galrilix.bhr.R.color.mGreen);
                colorValue = color;
            }
        }

        // With no summary, the cause and urgency texts are null, health status gets what
        // getTextOrDefault returns for null, and the date text comes from getVisitDateText(null).
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(colorValue));
            TextViewBindingAdapter.setText(this.titleText, apmData);
            TextViewBindingAdapter.setText(this.dateText, apmhealthcondition);
            TextViewBindingAdapter.setText(this.doctorText, strCause);
            TextViewBindingAdapter.setText(this.amountText, urgency);
            this.amountText.setVisibility(visibleValue);
        }
        // Only invalidateAll sets 0x10, so the card listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (urgencyValue != 0) {
            TextViewBindingAdapter.setText(this.clinicText, txtPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bit 0x10 alone drives a full pass, since it falls
            // inside both the 0x1c and 0x14 masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


}
