package app.ui.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.FastInInterpolator;
import interpolator.FastOutInterpolator;
import interpolator.SlowOutInterpolator;

public class Interpolators {

    public static final TimeInterpolator linear = new LinearInterpolator();
    public static final TimeInterpolator fastIn = new FastInInterpolator();
    public static final TimeInterpolator fastOut = new FastOutInterpolator();
    public static final TimeInterpolator slowOut = new SlowOutInterpolator();
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();

    /**
     * Rounds the scaled difference, so a=0, b=10, t=0.25 gives 0 + round(2.5) = 3. t is not
     * clamped, so values outside 0..1 extrapolate past a or b.
     */
    public static int lerpInt(int a, int b, float t) {
        return a + Math.round(t * (b - a));
    }

    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
