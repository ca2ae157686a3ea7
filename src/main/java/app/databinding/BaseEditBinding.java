/*
 * Abstract base for a data-binding class over an edit screen layout, exposing that screen's views
 * as public final fields and leaving setViewModel for a subclass to implement with a
 * RegisterPresenter. The constructor only passes the component, root and local field count to
 * ViewDataBinding and stores each view reference, so the concrete subclass must find the views in
 * the inflated layout and hand them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.register2.RegisterPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class BaseEditBinding extends ViewDataBinding {

	public final AppCompatButton saveButton;
	public final TextInputEditText inputField;
	public final ClearableEditText clearableField;
	public final ToolbarBinding toolbar;
	public final FrameLayout frameLayout;
	public final TextInputLayout firstLayout;
	public final TextInputLayout secondLayout;
	public final AppCompatTextView errorText;
	/**
	 * Not assigned here; a subclass stores the presenter given to setViewModel in it.
	 */
	protected RegisterPresenter viewModel;

	protected BaseEditBinding(Object component, View root, int localFieldCount, AppCompatButton saveButton, TextInputEditText inputField, ClearableEditText clearableField, ToolbarBinding toolbar, FrameLayout frameLayout, TextInputLayout firstLayout, TextInputLayout secondLayout, AppCompatTextView errorText) {
		super(component, root, localFieldCount);
		this.saveButton = saveButton;
		this.inputField = inputField;
		this.clearableField = clearableField;
		this.toolbar = toolbar;
		this.frameLayout = frameLayout;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.errorText = errorText;
	}

	public abstract void setViewModel(RegisterPresenter registerPresenter);
}
