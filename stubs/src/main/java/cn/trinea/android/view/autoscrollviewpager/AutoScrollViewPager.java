// Stand-in for Trinea's android-auto-scroll-view-pager (not served here): a ViewPager that moves
// to the next page at a fixed interval, wrapping at the end, and stops while touched if asked to.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages forward every 1.5 s times the factor, wrapping to the first page.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::scrollOnce;
    private double durationFactor = 1.0;
    private boolean stopScrollWhenTouch = true;
    private boolean running;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoScrollDurationFactor(double factor) {
        // The factor scales the interval here; the library scales the slide animation instead.
        durationFactor = factor;
    }

    public void setStopScrollWhenTouch(boolean stop) {
        stopScrollWhenTouch = stop;
    }

    public void startAutoScroll() {
        running = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, (long) (INTERVAL * durationFactor));
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(next);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (running && adapter != null && adapter.getCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        }
        if (running) {
            handler.postDelayed(next, (long) (INTERVAL * durationFactor));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (stopScrollWhenTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Unlike the library, scrolling never resumes when the touch ends.
            stopAutoScroll();
        }
        return super.dispatchTouchEvent(event);
    }
}
