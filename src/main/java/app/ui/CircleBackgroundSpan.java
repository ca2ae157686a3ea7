/*
 * Draws a small circle centred horizontally below each line the span covers, in the paint's
 * current colour.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CircleBackgroundSpan implements LineBackgroundSpan {
  private final float radius;
  private final int highlightColor;

  public CircleBackgroundSpan() {
    radius = 3.0f;
    highlightColor = Color.TRANSPARENT;
  }

  @Override
  public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                             int bottom, CharSequence charSequence, int start, int end, int lineNumber) {
    int prevColor = paint.getColor();
    // highlightColor is always transparent from the constructor, so the paint's own colour is
    // used. The previous colour is restored so later text drawing is unaffected.
    if (highlightColor != Color.TRANSPARENT) paint.setColor(highlightColor);
    // For left 0, right 100 and bottom 40, the centre is (50, 43) with radius 3.
    canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
    paint.setColor(prevColor);
  }
}
