/*
 * Draws a filled circle behind a span's text after the base class draws its background. The center
 * is the midpoint of the horizontal and vertical edge sums, and the radius is the smaller sum plus
 * 13.
 */
package app.appointment2;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleBackgroundSpan extends app.ui.CircleBackgroundSpan {
    private final int color;

    public CircleBackgroundSpan(int color) {
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        super.drawBackground(canvas, paint, left, right, top, baseline, bottom, text, start, end, lineNumber);
        int verticalSum = top + bottom;
        int horizontalSum = left + right;
        int min = Math.min(verticalSum, horizontalSum);
        int oldColor = paint.getColor();
        int circleColor = this.color;
        // A color of 0 keeps the paint's current color.
        if (circleColor != 0) {
            paint.setColor(circleColor);
        }
        // Example: left 0, right 40, top 0, bottom 30 give center (20, 15) and radius 30 + 13 =
        // 43.
        float centerX = (float) (horizontalSum / 2);
        float centerY = (float) (verticalSum / 2);
        float radius = (float) (min + 13);
        canvas.drawCircle(centerX, centerY, radius, paint);
        // Restores the original color so the shared paint is unchanged for later drawing.
        paint.setColor(oldColor);
    }
}
