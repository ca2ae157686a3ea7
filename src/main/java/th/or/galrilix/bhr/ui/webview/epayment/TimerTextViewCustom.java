/*
 * Updates run on a java.util.Timer thread, which posts each one to the view's handler so setText
 * happens on the UI thread. A cancelled Timer cannot be reused, so every restart goes through
 * stopTimer then startTimer, and startTimer builds a fresh Timer when stopped is set. Detaching or
 * hiding the view stops ticking, and becoming visible resumes from the remaining time.
 */
package th.or.galrilix.bhr.ui.webview.epayment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Countdown label. start loads four minutes, each tick shows the remaining mm:ss, and the view
 * hides at zero.
 */
public class TimerTextViewCustom extends AppCompatTextView {
    private Timer timer = new Timer();
    private long remainingMillis = 0;
    private long intervalMillis = 1000;
    private boolean stopped = false;

    /**
     * Each call also lowers remainingMillis by 1000, whatever intervalMillis is. For example,
     * 125000 ms gives 2 minutes with 5000 ms left, so "02:05", and then 124000 remains. At zero it
     * hides the view, which stops the timer through onVisibilityChanged.
     */
    private String formatRemaining(long remainTime) {
        if (remainTime <= 0) {
            setVisibility(GONE);
            return "00:00";
        }

        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainTime);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainTime - TimeUnit.MINUTES.toMillis(minutes));
        String formatted = String.format(Locale.ENGLISH,"%02d:%02d", minutes, seconds);

        remainingMillis = remainingMillis - 1000;

        Log.d("COUNTDOWN","minutes:seconds => "+formatted);
        return formatted;
    }

    public TimerTextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startTimer() {

        // Nothing is scheduled until start has set a duration.
        if (remainingMillis == 0) {
            return;
        }

        if (stopped) {
            timer = new Timer();
            stopped = false;
        }

        // The first update comes one second after scheduling, then one every intervalMillis.
        timer.scheduleAtFixedRate(new TimerTask() {

            private void updateText() {
                setText("กรุณาชำระเงินภายใน " + formatRemaining(remainingMillis) + " นาที");
            }

            @Override
            public void run() {
                // There is no handler while the view is detached, so the tick is dropped.
                if (getHandler() == null) return;

                Log.d("COUNTDOWN","endTime => "+remainingMillis);
                getHandler().post(this::updateText);
            }
        }, 1000, intervalMillis);
    }

    private void stopTimer() {
        timer.cancel();
        stopped = true;
    }

    public void start() {
        if (remainingMillis >= 0) {
            remainingMillis = 4 * 60 * 1000;
            stopTimer();
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible with zero remaining schedules nothing, because startTimer returns
        // early.
        if (visibility == VISIBLE) {
            stopTimer();
            startTimer();
        } else {
            stopTimer();
        }
    }

    public void setInterval(long intervalMillis) {
        if (intervalMillis >= 0) {
            this.intervalMillis = intervalMillis;
            stopTimer();
            startTimer();
        }
    }

}
