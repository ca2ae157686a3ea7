/*
 * Binds a date-of-birth entry screen. Three spinners show the day, month and year of the
 * presenter's BirthDateModel and write the user's choice back through inverse listeners. A text
 * turns to the error color and a message view appears when the model has an error message, and the
 * presenter's loading flag toggles containerLayout. Tapping the button calls the presenter's
 * submit. Setters and observer callbacks set bits in mDirtyFlags, and executeBindings clears them
 * under the lock and refreshes only the groups whose mask is hit, while the included toolbar is
 * rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtils;
import app.verify.birthdate.BirthDateModel;
import app.verify.birthdate.VerifyDateOfBirthPresenter;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class FormActivityBinding extends SpinnerDetailBinding implements ClickRelay.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Nine slots: the root at 0 includes my_toolbar into slot 8. No view ids are mapped, so
		// slots 1 to 7 all come from binding tags.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{R.layout.my_toolbar});
		sViewsWithIds = null;
	}

	private final RelativeLayout mboundView0;
	private final AppCompatTextView mboundView1;
	private final AppCompatTextView mboundView5;
	private final View.OnClickListener mCallback1;
	/**
	 * Runs when the first spinner's selection is reported as changed and copies its selected text
	 * into the model's day. Without a presenter or model, the value is dropped.
	 */
	private InverseBindingListener firstFieldListener = new InverseBindingListener(){
		@Override
		public void onChange(){
			String value = ViewUtils.getSelectedText(spinnerFirst);
			final VerifyDateOfBirthPresenter ref = viewModel;
			if (ref != null){
				BirthDateModel tmpItem = ref.getBirthDateModel();
				if (tmpItem != null){
					tmpItem.setDay(value);
				}
			}
		}
	};
	/**
	 * Same as the day listener, but it reads the second spinner and writes the month.
	 */
	private InverseBindingListener secondFieldListener = new InverseBindingListener(){
		@Override
		public void onChange(){
			String value = ViewUtils.getSelectedText(spinnerSecond);
			final VerifyDateOfBirthPresenter ref = viewModel;
			if (ref != null){
				BirthDateModel tmpItem = ref.getBirthDateModel();
				if (tmpItem != null){
					tmpItem.setMonth(value);
				}
			}
		}
	};
	/**
	 * Same again for the third spinner, which writes the year.
	 */
	private InverseBindingListener thirdFieldListener = new InverseBindingListener(){
		@Override
		public void onChange(){
			String value = ViewUtils.getSelectedText(spinnerThird);
			final VerifyDateOfBirthPresenter ref = viewModel;
			if (ref != null){
				BirthDateModel tmpItem = ref.getBirthDateModel();
				if (tmpItem != null){
					tmpItem.setYear(value);
				}
			}
		}
	};
	/**
	 * Bits: 1 toolbar, 2 birth-date model notified with field id 0, 4 loading flag, 8 view model
	 * set, 16 model field 66 changed, 32 full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public FormActivityBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private FormActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
		// localFieldCount 3 covers the toolbar at slot 0, the birth-date model at slot 1 and the
		// loading flag at slot 2.
		super(component, root, 3, (AppCompatButton) bindings[6], (AppCompatSpinner) bindings[2], (ToolbarBinding) bindings[8], (AppCompatSpinner) bindings[3], (FrameLayout) bindings[7], (AppCompatSpinner) bindings[4]);
		this.buttonX.setTag(null);
		this.spinnerFirst.setTag(null);
		setContainedBinding(this.toolbar2);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (AppCompatTextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView5 = (AppCompatTextView) bindings[5];
		this.mboundView5.setTag(null);
		this.spinnerSecond.setTag(null);
		this.containerLayout.setTag(null);
		this.spinnerThird.setTag(null);
		setRootTag(root);
		// The click relay is built once, with this binding as handler and id 1, and is attached to
		// buttonX only on a full rebind.
		this.mCallback1 = new ClickRelay(this, 1);
		invalidateAll();
	}

	private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFieldState(ObservableBoolean obj, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A fieldId of 0 marks bit 2, which every model-driven group uses. A fieldId of 66 marks only
	 * bit 16, so it refreshes the error color and message view but leaves the spinner selections
	 * untouched.
	 */
	private boolean onChangeItemState(BirthDateModel item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		} else if (fieldId == 66) {
			synchronized (this) {
				this.mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeToolbar((ToolbarBinding) object, fieldId);
			case 1:
				return onChangeItemState((BirthDateModel) object, fieldId);
			case 2:
				return onChangeFieldState((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 62 is accepted, the same id that setViewModel notifies.
		if (62 == variableId) {
			setViewModel((VerifyDateOfBirthPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(VerifyDateOfBirthPresenter viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 lies in masks 58, 42 and 44, so a new presenter rebinds the spinners, the
			// error display and the loading visibility, but not the click listener.
			this.mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public final void dispatchClick(int sourceId, View callbackArg_0) {
		// sourceId is ignored, and with no presenter the click does nothing.
		VerifyDateOfBirthPresenter viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.submit();
		}
	}

	@Override
	protected void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		int title_colorRes = 0;
		int faceStatus = 0;
		VerifyDateOfBirthPresenter viewModel = this.viewModel;
		int notFaceStatus = 0;
		String monthValue = null;
		String dayValue = null;
		String yearValue = null;
		// 62 covers every bit except the toolbar's. When none of them is set, the values keep
		// their defaults and none of the view updates that depend on them run.
		if ((62L & j) != 0) {
			long temp;
			if ((58L & j) != 0) {
				BirthDateModel item = viewModel != null ? viewModel.getBirthDateModel() : null;
				// Registers the current model at slot 1 and replaces any earlier one, so the
				// model's later notifications reach onChangeItemState.
				updateRegistration(1, item);
				// 42 is bits 32, 8 and 2, so a field-66 change on its own (j equal to 16) skips
				// reading the day, month and year.
				if ((42L & j) != 0 && item != null) {
					monthValue = item.getMonth();
					dayValue = item.getDay();
					yearValue = item.getYear();
				}
				Integer message = item != null ? item.getErrorMessageRes() : null;
				// A null message, which includes a null model, means no error. For example, a null
				// getErrorMessageRes gives textColorPrimary and a GONE message view (8), while any
				// non-null id gives errorColor and a VISIBLE one (0).
				boolean requiredDrawable = message == null;
				if ((58L & j) != 0) {
					if (requiredDrawable) {
						temp = j | 128L;
						j = temp | 2048L;
					} else {
						temp = j | 64L;
						j = temp | 1024L;
					}
				}
				title_colorRes = requiredDrawable ? R.color.textColorPrimary : R.color.errorColor;
				// Turns the color resource id into a color value using mboundView1's context
				// before it is applied.
				title_colorRes = ViewDataBinding.getColorFromResource(this.mboundView1, title_colorRes);
				notFaceStatus = requiredDrawable ? 8 : 0;
			}
			if ((44L & j) != 0) {
				ObservableBoolean model = viewModel != null ? viewModel.getLoading() : null;
				updateRegistration(2, model);
				// A null presenter or flag counts as not loading, which hides containerLayout.
				boolean dynamic_search_opt_conditionBooleanTrue = model != null && model.get();
				if ((44L & j) != 0) {
					if (dynamic_search_opt_conditionBooleanTrue) {
						j |= 512L;
					} else {
						j |= 256L;
					}
				}
				faceStatus = dynamic_search_opt_conditionBooleanTrue ? 0 : 8;
			}
		}
		// Bit 32 is set only by invalidateAll, so the listener is installed on the first bind and
		// after each full invalidation.
		if ((j & 32) != 0) {
			this.buttonX.setOnClickListener(this.mCallback1);
		}
		if ((42L & j) != 0) {
			// Each spinner gets its value and the inverse listener for its own field: day for the
			// first, month for the second and year for the third.
			ViewUtils.setSpinnerSelection(spinnerFirst, dayValue, firstFieldListener);
			ViewUtils.setSpinnerSelection(spinnerSecond, monthValue, secondFieldListener);
			ViewUtils.setSpinnerSelection(spinnerThird, yearValue, thirdFieldListener);
		}
		if ((58L & j) != 0) {
			this.mboundView1.setTextColor(title_colorRes);
			this.mboundView5.setVisibility(notFaceStatus);
		}
		if ((44L & j) != 0) {
			this.containerLayout.setVisibility(faceStatus);
		}
		// The included toolbar's pending bindings run on every pass, regardless of which bits were
		// set.
		ViewDataBinding.executeBindingsOn(this.toolbar2);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar2.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 32 alone falls in every mask that executeBindings checks, so it forces a
			// complete rebind.
			this.mDirtyFlags = 32L;
		}
		this.toolbar2.invalidateAll();
		requestRebind();
	}
}
