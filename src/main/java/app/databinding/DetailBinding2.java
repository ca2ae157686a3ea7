/*
 * Binds a Visit and a SummaryPresenter onto the text views of a detail layout that also includes a
 * toolbar binding. Each setter stores its value, ORs a dirty bit and requests a rebind.
 * executeBindings then takes those bits and recomputes only the groups they touch: 0x1 means the
 * toolbar changed, 0x2 the item, 0x4 the presenter, and 0x8 a full refresh. The six measurement
 * texts need both the item and the presenter, while the title and subtitle texts need only the
 * item. Every pass ends by running the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.Visit;
import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;
import ui.summary.SummaryPresenter;

public class DetailBinding2 extends DetailBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootLayout;

    private final AppCompatTextView subtitleText;

    private final AppCompatTextView titleText;

    private long dirtyFlags = -1L;

    static {
        // The binding array has 12 slots: the root is slot 0, the included toolbar sits at 9, and
        // the views found by id sit at 10 and 11. These indices must match the casts in the
        // private constructor.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"my_toolbar"}, new int[]{9}, new int[]{R.layout.my_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 10);
        viewsWithIds.put(R.id.prg_loading, 11);
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated hierarchy and fills the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 reserves a single observer slot, index 0, which the toolbar uses through
        // onFieldChange.
        super(bindingComponent, view, 1, (ToolbarBinding) objArr[9], (FrameLayout) objArr[11],
                (ScrollView) objArr[10], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[1],
                (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[2]);
        // Registers the included toolbar so that its changes reach onFieldChange at index 0.
        setContainedBinding(toolbar);
        rootLayout = (RelativeLayout) objArr[0];
        // Clears the binding tags that mapBindings used to find these views.
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) objArr[7];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) objArr[8];
        subtitleText.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
        valueView.setTag(null);
        noteView.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole toolbar binding changed. Returning true lets the framework
     * schedule a rebind; any other field id is ignored.
     */
    private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean z = true;
        // The ids 26 and 62 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and stores nothing.
        if (26 == variableId) {
            setItem((Visit) obj);
        } else if (62 != variableId) {
            z = false;
        } else {
            setViewModel((SummaryPresenter) obj);
        }
        return z;
    }

    @Override
    public void setItem(Visit visit) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // item.
        this.item = visit;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SummaryPresenter summaryPresenter) {
        this.viewModel = summaryPresenter;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CharSequence heightText = null;
        CharSequence subtitle = null;
        CharSequence respirationRateText = null;
        CharSequence title = null;
        CharSequence heartRateText = null;
        long dirtyFlags;
        // Taking the bits and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Visit visit = this.item;
        SummaryPresenter summaryPresenter = this.viewModel;
        String weight = null;
        String height = null;
        CharSequence weightText = null;
        String temperature = null;
        CharSequence temperatureText = null;
        String heartRate = null;
        String respirationRate = null;
        String systolic = null;
        CharSequence bloodPressureText = null;
        String diastolic = null;
        // The mask 0xe covers the item, presenter and full-refresh bits. A call to setViewModel
        // alone (0x4) reruns this block but not the title/subtitle block. With a null presenter
        // every text stays null, so the six views are cleared.
        if (((dirtyFlags & 0xe) != 0)) {
            if (visit != null) {
                weight = visit.getWeight();
                temperature = visit.getTemperature();
                heartRate = visit.getHeartRate();
                systolic = visit.getPressureUp();
                respirationRate = visit.getRespiratoryRate();
                height = visit.getHeight();
                diastolic = visit.getPressureDown();
            }
            if (summaryPresenter != null) {
                weightText = summaryPresenter.formatSingle(weight,
                        noteView.getResources().getString(R.string.kg), getRoot().getContext());
                temperatureText = summaryPresenter.formatSingle(temperature,
                        valueView.getResources().getString(R.string.celsius), getRoot().getContext());
                heartRateText = summaryPresenter.formatSingle(heartRate,
                        statusView.getResources().getString(R.string.rate_unit), getRoot().getContext());
                respirationRateText = summaryPresenter.formatSingle(respirationRate,
                        titleView.getResources().getString(R.string.rate_unit), getRoot().getContext());
                heightText = summaryPresenter.formatSingle(height,
                        subtitleView.getResources().getString(R.string.cm), getRoot().getContext());
                bloodPressureText = summaryPresenter.formatDetail(systolic, diastolic, getRoot().getContext());
            }
        }
        // The mask 0xa is the item bit plus the full-refresh bit. A presenter change (0x4) skips
        // this block, because these two texts do not use the presenter.
        if (((dirtyFlags & 0xa) != 0)) {
            String subtitleValue = null;
            String titleValue = null;
            if (visit != null) {
                subtitleValue = visit.getDescription();
                titleValue = visit.getOtherRate();
            }
            subtitle = DisplayTextUtils.getTextOrDefault(subtitleValue, getRoot().getContext());
            title = DisplayTextUtils.getTextOrDefault(titleValue, getRoot().getContext());
        }
        // The views are written only after all values are computed, and with the same masks used
        // to compute them.
        if (((dirtyFlags & 0xa) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if (((dirtyFlags & 0xe) != 0)) {
            TextViewBindingAdapter.setText(this.titleView, respirationRateText);
            TextViewBindingAdapter.setText(this.subtitleView, heightText);
            TextViewBindingAdapter.setText(this.dateView, bloodPressureText);
            TextViewBindingAdapter.setText(this.statusView, heartRateText);
            TextViewBindingAdapter.setText(this.valueView, temperatureText);
            TextViewBindingAdapter.setText(this.noteView, weightText);
        }
        // This runs on every pass, so a toolbar-only change (0x1) still refreshes the toolbar even
        // though neither mask above matches.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has bits left or the included toolbar reports
            // its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-refresh bit matches both masks and so
            // covers every earlier bit. The toolbar is invalidated too, since its bits are
            // separate.
            this.dirtyFlags = 0x8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
