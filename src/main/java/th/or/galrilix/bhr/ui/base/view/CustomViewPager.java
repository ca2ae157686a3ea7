/*
 * A ViewPager whose swiping and clicks are controlled by a flag set through setEnabled. It is off
 * by default. When the height is wrap_content or unbounded, it sizes itself to its tallest child
 * instead of filling the space.
 */
package th.or.galrilix.bhr.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

	/**
	 * Starts false, so the pager ignores touch until setEnabled(true) is called.
	 */
	private boolean touchEnabled = false;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return this.touchEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	protected void onMeasure(
						int widthMeasureSpec, int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		// For example, children measuring 120 and 200 pixels give an exact height of 200; an
		// EXACTLY spec skips this and is used as given.
		if (mode == MeasureSpec.UNSPECIFIED
				|| mode == MeasureSpec.AT_MOST) {
			// The first pass lets the pager measure its pages before their heights are read.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int height = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				child.measure(widthMeasureSpec,
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				int h = child.getMeasuredHeight();
				if (h > height)
					height = h;
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(
									height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = touchEnabled && super.onTouchEvent(event);
		// A completed gesture is reported as a click, which again passes only while touch is
		// enabled.
		if (handled && event.getActionMasked() == MotionEvent.ACTION_UP)
			performClick();
		return handled;
	}

	@Override
	public boolean performClick() {
		return touchEnabled && super.performClick();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// super is not called, so the view's own enabled state never changes; only the touch flag
		// does.
		this.touchEnabled = enabled;
	}

}
