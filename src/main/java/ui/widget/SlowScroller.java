/*
 * Scroller that multiplies the duration of every startScroll call by a settable factor. The factor
 * starts at 1, which leaves timing unchanged.
 */
package ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SlowScroller extends Scroller {

  private double durationScale = 1;

  public SlowScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  public void setDurationScale(double durationScale) {
    this.durationScale = durationScale;
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy,
      int duration) {
    // The scaled duration is truncated to an int. For example, 250 ms at a scale of 2.5 gives 625
    // ms, and a scale of 0 makes the scroll last 0 ms.
    super.startScroll(startX, startY, dx, dy, (int)(duration * durationScale));
  }

}
