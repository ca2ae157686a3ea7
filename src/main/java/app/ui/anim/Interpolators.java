/*
 * Shared timing curves for animations, plus helpers that blend two values by a fraction t.
 */
package app.ui.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {

    public static final TimeInterpolator linear = new LinearInterpolator();
    public static final TimeInterpolator fastIn = new FastOutSlowInInterpolator();
    public static final TimeInterpolator fastOut = new FastOutLinearInInterpolator();
    public static final TimeInterpolator slowOut = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();

    /**
     * The offset is rounded, not the result: lerpInt(0, 10, 0.25f) is 0 + round(2.5) = 3, and
     * lerpInt(10, 0, 0.25f) is 10 + round(-2.5) = 8. t is not clamped, so values outside 0 to 1
     * extrapolate.
     */
    public static int lerpInt(int a, int b, float t) {
        return a + Math.round(t * (b - a));
    }

    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
