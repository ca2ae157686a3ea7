/*
 * Binds a Refer record and a ScrollHandler to a referral detail screen with an included toolbar.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and recomputes only the views whose inputs changed, formatting
 * text through DisplayTextUtils and the handler. The handler's loading ObservableBoolean decides
 * whether the frame overlay is shown, and each pass ends by running the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.LocalDateTime;
import referdetail.ScrollHandler;
import app.data.model.Refer;
import app.util.DisplayTextUtils;

public class DetailScreenBinding extends ScrollDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots: slot 12 is the my_toolbar include inside the root at slot 0, and
        // slot 13 is the scroll view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{12}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.scrollView, 13);
    }

    private final RelativeLayout rootLayout;
    // Dirty bits: 1 loading state, 2 toolbar, 4 detail, 8 handler, 16 full rebind; 32/64 hold the loading result
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view into a 14-element array that the private constructor
     * unpacks by index.
     */
    public DetailScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (ToolbarBinding) bindings[12],
                (android.widget.FrameLayout) bindings[11], (android.widget.ScrollView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        this.headerText.setTag(null);
        // Registers the toolbar binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(myToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        // invalidateAll replaces the initial -1 flags with the full-rebind bit, so the first pass
        // binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 appears in no mask in executeBindings, so the pass it causes only reruns the toolbar
     * bindings.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only field id 0 sets bit 1, so the next pass rereads the loading flag; other ids return
     * false and leave the flags alone.
     */
    private boolean onChangeLoadingState(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0 is the loading observable and 1 the toolbar, matching updateRegistration(0,
     * ...) in executeBindings and the count of 2 passed to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return this.onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 26 sets the Refer and id 1 the handler; any other id returns false so the caller knows
     * this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setViewModel((Refer) value);
        } else if (1 == variableId) {
            this.setHandler((ScrollHandler) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the Refer, marks bit 4 under the lock, then notifies id 26 and schedules a pass; a
     * null Refer binds every detail text from null inputs.
     */
    @Override
    public void setViewModel(Refer Detail) {
        this.viewModel = Detail;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Same sequence with bit 8 and id 1; a new handler reformats the header and eighth text and
     * re-registers the loading observer.
     */
    @Override
    public void setHandler(ScrollHandler ScreenPresenter) {
        this.handler = ScreenPresenter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags inside the lock lets a change that arrives mid-pass set bits
     * for the next pass instead of being wiped. Example: loading flips, so flags are 1; 1&28 and
     * 1&20 are 0, so no text is touched, while 1&25 rereads loading and updates the frame
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Refer Detail = this.viewModel;
        ScrollHandler ScreenPresenter = this.handler;
        int state = 0;
        String healthStatus = null;
        String lastUpdate = null;
        String referFrom = null;
        String status = null;
        String clinic = null;
        String cause = null;
        String referType = null;
        String appointment = null;
        String referUrgency = null;
        String content = null;
        String date = null;
        String referInfo = null;
        Object urgency = null;
        if ((dirtyFlags & 28L) != 0L) {
            // Mask 20 (Refer or full rebind) guards the eight plain texts; a handler-only change,
            // flags 8, skips them.
            if ((dirtyFlags & 20L) != 0L) {
                String url = null;
                LocalDateTime updateDate = null;
                String creationDate = null;
                String statusValue = null;
                String clinicValue = null;
                String causeValue = null;
                String referTypeValue = null;
                LocalDateTime appointmentDate = null;
                if (Detail != null) {
                    url = Detail.getHealthStatus();
                    updateDate = Detail.getLastDate();
                    creationDate = Detail.getReferFrom();
                    statusValue = Detail.getStatus();
                    clinicValue = Detail.getReferFor();
                    causeValue = Detail.getCause();
                    referTypeValue = Detail.getReferType();
                    appointmentDate = Detail.getAppointmentAt();
                }
                // Runs even with a null Refer, passing null so each helper picks its own fallback
                // text.
                healthStatus = DisplayTextUtils.getTextOrDefault(url, this.getRoot().getContext());
                lastUpdate = DisplayTextUtils.getLastUpdateText(updateDate, this.getRoot().getContext());
                referFrom = DisplayTextUtils.getTextOrDefault(creationDate, this.getRoot().getContext());
                status = DisplayTextUtils.getTextOrDefault(statusValue, this.getRoot().getContext());
                clinic = DisplayTextUtils.getTextOrDefault(clinicValue, this.getRoot().getContext());
                cause = DisplayTextUtils.getTextOrDefault(causeValue, this.getRoot().getContext());
                referType = DisplayTextUtils.getTextOrDefault(referTypeValue, this.getRoot().getContext());
                appointment = DisplayTextUtils.getAppointmentText(appointmentDate, this.getRoot().getContext());
            }

            // Read outside the mask-20 block because the handler also formats these after a
            // handler-only change; date takes the Refer's clinic and content takes its refer-to
            // value.
            if (Detail != null) {
                referUrgency = Detail.getUrgency();
                date = Detail.getClinic();
                content = Detail.getReferTo();
            }
        }

        if ((dirtyFlags & 29L) != 0L) {
            // Mask 25 is loading, handler or full rebind, the inputs that decide the overlay's
            // visibility.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableBoolean loadingState = null;
                if (ScreenPresenter != null) {
                    loadingState = ScreenPresenter.getLoading();
                }

                // Re-registering on each reread makes field 0 follow the current handler's
                // observable, or nothing when the handler is null.
                this.updateRegistration(0, loadingState);
                boolean value = loadingState != null ? loadingState.get() : false;
                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= value ? 64L :  32L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE: the frame shows only while loading is
                // true, and a missing handler or observable counts as false.
                state = value ? 0 :  8;
            }

            // Without a handler both values stay null, so the header and eighth text are set to
            // null.
            if ((dirtyFlags & 28L) != 0L && ScreenPresenter != null) {
                referInfo = ScreenPresenter.formatReferInfo(content, date, this.getRoot().getContext());
                urgency = ScreenPresenter.formatUrgency(referUrgency, this.getRoot().getContext());
            }
        }

        if ((28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, (CharSequence) urgency);
            TextViewBindingAdapter.setText(this.textEight, referInfo);
        }

        // The default 0 in state never reaches the view, since this write needs the same mask 25
        // that computed it.
        if ((25L & dirtyFlags) != 0L) {
            this.frameLayout.setVisibility(state);
        }

        if ((20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, lastUpdate);
            TextViewBindingAdapter.setText(this.textTwo, appointment);
            TextViewBindingAdapter.setText(this.textThree, cause);
            TextViewBindingAdapter.setText(this.textFour, clinic);
            TextViewBindingAdapter.setText(this.textFive, referFrom);
            TextViewBindingAdapter.setText(this.textSix, healthStatus);
            TextViewBindingAdapter.setText(this.textSeven, status);
            TextViewBindingAdapter.setText(this.textNine, referType);
        }

        ViewDataBinding.executeBindingsOn(this.myToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.myToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 passes every mask (20, 25, 28, 29), so the next pass recomputes all views; the
     * toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.myToolbar.invalidateAll();
        requestRebind();
    }
}
