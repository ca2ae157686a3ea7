/*
 * Binds one lab result row. A LabHeader's lab date is shown as a month-year label in the included
 * section header and as a full date in titleText, and a tap on the row reports the item and its
 * position to an ApmCardListener. Setters and the section binding's change callback set bits in
 * mDirtyFlags, and executeBindings clears them and updates only the dirty groups. The position and
 * listener are read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listener.ApmCardListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.LocalDate;
import app.data.model.LabHeader;
import app.util.DateUtils;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class LabResultItemBinding extends ImageTextBinding implements ClickRelay.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Seven slots: the root at 0 includes item_section into slot 3, ids fill slots 4 to 6, and
		// slots 1 and 2 come from binding tags.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[]{"item_section"}, new int[]{3}, new int[]{R.layout.item_section});
		sViewsWithIds = new SparseIntArray();
	}

	static {
		sViewsWithIds.put(R.id.imv, 4);
		sViewsWithIds.put(R.id.iv_more, 5);
		sViewsWithIds.put(R.id.tv_lab_result, 6);
	}

	private final LinearLayout mboundView0;
	private final LinearLayout mboundView1;
	private final View.OnClickListener mCallback13;
	/**
	 * Bits: 1 section binding changed, 2 item set, 4 position set, 8 listener set, 16 full
	 * invalidation.
	 */
	private long mDirtyFlags = -1L;

	public LabResultItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private LabResultItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		// localFieldCount 1, because only the section binding is observed, at slot 0.
		super(component, root, 1, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (TitleTextBinding) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
		setContainedBinding(this.toolbar);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		this.mCallback13 = new ClickRelay(this, 1);
		invalidateAll();
	}

	private boolean onChangeSectionState(TitleTextBinding sectionStateBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSectionState((TitleTextBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (26 == variableId) {
			setItem((LabHeader) variable);
		} else if (35 == variableId) {
			setPosition((Integer) variable);
		} else if (16 == variableId) {
			setViewModel((ApmCardListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ApmCardListener viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 falls in no mask in executeBindings, so a new listener changes no view and is
			// only read by dispatchClick.
			this.mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setItem(LabHeader item) {
		this.item = item;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
		synchronized (this) {
			// Like the listener, bit 4 triggers no view update; the new position matters only for
			// the next click.
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	public final void dispatchClick(int sourceId, View callbackArg_0) {
		// Item, position and listener are read at the moment of the click, so the row reports
		// whatever was bound last. Without a listener, nothing happens.
		LabHeader item = this.item;
		Integer position = this.position;
		ApmCardListener viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.onItemClick(item, position);
		}
	}

	@Override
	protected void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		LabHeader item = this.item;
		String dateMonth = null;
		String dayMonth = null;
		// 18 is bits 16 and 2: a full invalidation or a new item. The same getLabAt value feeds
		// both formats, and a null item leaves both dates null for the formatters.
		if ((j & 18L) != 0) {
			LocalDate txtDayMonth = null;
			LocalDate txtYear = null;
			if (item != null) {
				txtDayMonth = item.getLabAt();
				txtYear = item.getLabAt();
			}
			dateMonth = DateUtils.formatMonthYearLocal(txtDayMonth);
			dayMonth = DateUtils.formatLocalDateThai(txtYear);
		}
		if ((j & 18) != 0) {
			// The month-year text becomes the section header's label, and the Thai-format date
			// goes to titleText.
			this.toolbar.setLabel(dateMonth);
			TextViewBindingAdapter.setText(this.titleText, dayMonth);
		}
		// Bit 16 comes only from invalidateAll, so the row container's click listener is set on
		// the first bind and after each full invalidation.
		if ((j & 16) != 0) {
			this.mboundView1.setOnClickListener(this.mCallback13);
		}
		// The section binding is executed on every pass, whatever bits were set.
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 16 alone covers both masks used in executeBindings.
			this.mDirtyFlags = 16L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}
}
