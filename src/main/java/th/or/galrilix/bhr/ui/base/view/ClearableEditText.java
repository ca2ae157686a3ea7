package th.or.galrilix.bhr.ui.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An edit text with a clear icon at its end. The icon shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearableEditText extends TextInputEditText {

	private Drawable clearIcon;

	public ClearableEditText(Context context) {
		super(context);
		init(context);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
		if (clearIcon != null) {
			// 24 dp square, whatever the bitmap's own size
			int size = Math.round(24 * getResources().getDisplayMetrics().density);
			clearIcon.setBounds(0, 0, size, size);
		}
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateClearIcon();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		updateClearIcon();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateClearIcon();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch that ends on the icon clears the text instead of moving the cursor.
		if (isClearIconShown() && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
			Editable text = getText();
			if (text != null) {
				text.clear();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	private boolean isClearIconShown() {
		return clearIcon != null && getCompoundDrawables()[2] == clearIcon;
	}

	private void updateClearIcon() {
		if (clearIcon == null) {
			return;
		}
		boolean show = isFocused() && isEnabled() && length() > 0;
		if (show == isClearIconShown()) {
			return;
		}
		// The start, top and bottom drawables set in XML are kept.
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
	}
}
