package th.or.galrilix.bhr.ui.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.list.ListItemListener;

/**
 * A PIN keypad: digits 1 to 9, 0 and a delete key. Each key press is reported to the listener:
 * onItemClick(pin) once the PIN has all its digits, onItemUpdated(length, pin) while it is shorter,
 * and onDismiss() when deleting leaves it empty. Attached IndicatorDots follow the PIN length.
 */
public class PinLockView extends LinearLayout {

	private static final int PIN_LENGTH = 6;

	private static final String DELETE_KEY = "ลบ";

	private String pin = "";
	private ListItemListener pinLockListener;
	private IndicatorDots indicatorDots;
	private int buttonSize;

	public PinLockView(Context context) {
		super(context);
		init();
	}

	public PinLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PinLockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		buttonSize = Math.round(72 * getResources().getDisplayMetrics().density);
		// Rows of three keys; the bottom row is an empty space, 0 and delete.
		String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE_KEY}};
		for (String[] keys : rows) {
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			row.setGravity(Gravity.CENTER);
			for (String key : keys) {
				View keyView;
				if (key.isEmpty()) {
					keyView = new View(getContext());
				} else {
					Button button = new Button(getContext());
					button.setText(key);
					button.setOnClickListener(view -> onKeyClicked(key));
					keyView = button;
				}
				row.addView(keyView, new LayoutParams(buttonSize, buttonSize));
			}
			addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	private void onKeyClicked(String key) {
		if (DELETE_KEY.equals(key)) {
			if (pin.isEmpty()) {
				return;
			}
			pin = pin.substring(0, pin.length() - 1);
			updateIndicatorDots();
			if (pinLockListener != null) {
				if (pin.isEmpty()) {
					pinLockListener.onDismiss();
				} else {
					pinLockListener.onItemUpdated(pin.length(), pin);
				}
			}
			return;
		}
		// A full PIN takes no more digits until it is reset.
		if (pin.length() >= PIN_LENGTH) {
			return;
		}
		pin = pin.concat(key);
		updateIndicatorDots();
		if (pinLockListener != null) {
			if (pin.length() == PIN_LENGTH) {
				pinLockListener.onItemClick(pin);
			} else {
				pinLockListener.onItemUpdated(pin.length(), pin);
			}
		}
	}

	private void updateIndicatorDots() {
		if (indicatorDots != null) {
			indicatorDots.updateDot(pin.length());
		}
	}

	public void setPinLockListener(ListItemListener pinLockListener) {
		this.pinLockListener = pinLockListener;
	}

	/**
	 * The dots get one dot per PIN digit and show the digits entered so far.
	 */
	public void attachIndicatorDots(IndicatorDots indicatorDots) {
		this.indicatorDots = indicatorDots;
		indicatorDots.setPinLength(PIN_LENGTH);
		updateIndicatorDots();
	}

	/**
	 * Clears the entered digits and empties the dots.
	 */
	public void resetPinLockView() {
		pin = "";
		updateIndicatorDots();
	}

	/**
	 * Sets the width and height of every key, in pixels.
	 */
	public void setButtonSize(int buttonSize) {
		this.buttonSize = buttonSize;
		for (int i = 0; i < getChildCount(); i++) {
			ViewGroup row = (ViewGroup) getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++) {
				View key = row.getChildAt(j);
				ViewGroup.LayoutParams params = key.getLayoutParams();
				params.width = buttonSize;
				params.height = buttonSize;
				key.setLayoutParams(params);
			}
		}
	}
}
