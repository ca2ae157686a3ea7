/*
 * Calls the stop method of a single static listener after a delay posted through a Handler.
 * getInstance returns a lazily created singleton that holds no state, since all other members are
 * static.
 */
package app.util;

import android.os.Handler;

public class IdleTimer {

    private static TimeoutListener listener;
    private static IdleTimer instance;

    public static IdleTimer getInstance() {
        if (instance == null) {
            instance = new IdleTimer();
        }
        return instance;
    }

    private static void fireStop() {
        listener.stop();
    }

    public static void scheduleStop(int seconds) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(IdleTimer::fireStop, seconds);
    }

    public static void setListener(TimeoutListener listener) {
        IdleTimer.listener = listener;
    }

    public interface TimeoutListener {
        void stop();
    }
}
