package th.or.galrilix.bhr.ui.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import th.or.galrilix.bhr.R;

/**
 * A row of dots, one per PIN digit, that shows how many digits have been entered. PinLockView
 * sets the number of dots when it is attached and fills them as digits are typed.
 */
public class IndicatorDots extends LinearLayout {

	private int pinLength;

	public IndicatorDots(Context context) {
		super(context);
		init();
	}

	public IndicatorDots(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public IndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public int getPinLength() {
		return pinLength;
	}

	/**
	 * Rebuilds the row with pinLength empty dots.
	 */
	public void setPinLength(int pinLength) {
		this.pinLength = pinLength;
		removeAllViews();
		int size = Math.round(14 * getResources().getDisplayMetrics().density);
		int margin = Math.round(8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pinLength; i++) {
			View dot = new View(getContext());
			// tab_selector: filled (selected) or empty (not selected)
			dot.setBackgroundResource(R.drawable.tab_selector);
			LayoutParams params = new LayoutParams(size, size);
			params.setMargins(margin, 0, margin, 0);
			addView(dot, params);
		}
	}

	/**
	 * Fills the first length dots and empties the rest; 0 empties all.
	 */
	public void updateDot(int length) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i < length);
		}
	}
}
