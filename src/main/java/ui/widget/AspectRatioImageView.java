/*
 * Image view whose height follows the drawable's aspect ratio at the width it is given. Without a
 * drawable, or when the drawable has no positive intrinsic width or has a negative height, it
 * measures normally instead.
 */
package ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

	public AspectRatioImageView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0 || getDrawable().getIntrinsicHeight() < 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
		// For example, a 400x300 drawable at an available width of 800 gives 300 * 800 / 400 =
		// 600. The multiplication runs before the division, so integer rounding only affects the
		// final value.
		int originalHeight = getDrawable().getIntrinsicHeight() * originalWidth / getDrawable().getIntrinsicWidth();
		setMeasuredDimension(originalWidth, originalHeight);
	}
}
