/*
 * Runs tasks one at a time on a HandlerThread that starts on first use and quits itself after
 * quitDelayMillis of idleness. post starts the thread if needed, clears any pending quit message
 * (what 0) and queues a run message (what 1). After each task, runTask schedules the delayed quit
 * again, and stopThread quits only if no run message is waiting. The thread and handler fields are
 * read and replaced under lock, so a post that races a quit either keeps the live thread or starts
 * a new one. execute delivers the result on the caller's looper, and callWithTimeout blocks the
 * caller until the task finishes or time runs out.
 */
package threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BackgroundWorker {
  private final Object lock = new Object();
  private final String name;
  private final int priority;
  private final int quitDelayMillis;
  private HandlerThread thread;
  private Handler handler;
  private int startCount;

  public BackgroundWorker(String name, int priority, int quitDelayMillis) {
    this.name = name;
    this.priority = priority;
    this.quitDelayMillis = quitDelayMillis;
    this.startCount = 0;
  }

  private Handler.Callback messageCallback = new Handler.Callback() {
    @Override
    public boolean handleMessage(final Message msg) {
      // Message code 0 asks the thread to quit and 1 carries a Runnable to run.
      switch (msg.what) {
        case 0:
          stopThread();
          break;
        case 1:
          runTask((Runnable) msg.obj);
          break;
      }
      // Returning true marks the message as handled, so the Handler does not pass it on to its own
      // handleMessage.
      return true;
    }
  };

  private void post(Runnable r) {
    synchronized (this.lock) {
      if (this.thread == null) {
        this.thread = new HandlerThread(this.name, priority);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper(), messageCallback);
        ++this.startCount;
      }
      // Removing the pending quit stops the thread from being torn down before this task runs; a
      // quit message that was already taken off the queue is caught by the check in stopThread.
      this.handler.removeMessages(0);
      this.handler.sendMessage(this.handler.obtainMessage(1, r));
    }
  }

  /**
   * Stops the background thread unless a task is still queued.
   */
  void stopThread() {
    synchronized (lock) {
      // A task posted after the quit message was taken off the queue keeps the thread alive, and
      // its runTask schedules a new quit.
      if (this.handler.hasMessages(1)) return;
      this.thread.quit();
      this.thread = null;
      this.handler = null;
    }
  }

  /**
   * Runs the task, then schedules the thread to quit after the idle delay.
   */
  void runTask(Runnable r) {
    // The task runs outside the lock, so a long task does not block callers of post.
    r.run();
    synchronized (lock) {
      this.handler.removeMessages(0);
      // With quitDelayMillis 1000, a task ending at time t lets the thread quit at t+1000 ms,
      // unless another post arrives before then and removes this message.
      this.handler.sendMessageDelayed(this.handler.obtainMessage(0), quitDelayMillis);
    }
  }

  public <T> void execute(final Callable<T> callable, final ResultCallback<T> callback) {
    // The no-argument Handler binds to the calling thread's Looper, so execute must be called from
    // a thread that has one, and the callback runs on that thread.
    final Handler callbackHandler = new Handler();
    post(new Runnable() {
           @Override
           public void run() {
             T result = null;
             // An exception from the callable leaves result null, so the callback gets null both
             // on failure and when the callable itself returns null.
             try {
               result = callable.call();
             } catch (Exception ex) {
             }
             final T finalResult = result;
             callbackHandler.post(new Runnable() {
               @Override
               public void run() {
                 callback.onResult(finalResult);
               }
             });
           }
         }
    );
  }

  /**
   * Blocks the calling thread until the callable finishes on the worker thread or timeoutMillis
   * passes, and returns null if the callable threw.
   */
  public <T> T callWithTimeout(final Callable<T> callable, int timeoutMillis) {
    final ReentrantLock lock = new ReentrantLock();
    final Condition condition = lock.newCondition();
    final AtomicReference value = new AtomicReference();
    final AtomicBoolean waiting = new AtomicBoolean(true);
    post(new Runnable() {
      @Override
      public void run() {
        try {
          value.set(callable.call());
        } catch (Exception ex) {
        }
        // The flag and signal change under the same lock the caller waits on, so the caller cannot
        // check the flag and then miss the signal.
        lock.lock();
        try {
          waiting.set(false);
          condition.signal();
        } finally {
          lock.unlock();
        }
      }
    });
    lock.lock();
    try {
      // The task may finish before the caller takes the lock; checking first avoids waiting for a
      // signal that was already sent.
      if (waiting.get() == false) {
        return (T) value.get();
      }
      // For 500 ms this is 500,000,000 ns. awaitNanos returns the time still left, so spurious
      // wakeups loop with the shrinking budget.
      long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
      do {
        try {
          timeoutNanos = condition.awaitNanos(timeoutNanos);
        } catch (InterruptedException ignore) {
        }
        if (waiting.get() == false) {
          return (T) value.get();
        }
      } while (timeoutNanos > 0L);
      // On timeout the task keeps running on the worker thread and its result is dropped; the
      // caller gets an undeclared InterruptedException.
      throw sneakyThrow(new InterruptedException("timeout"));
    } finally {
      lock.unlock();
    }
  }

  // Throws a checked exception without declaring it.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The cast to E is erased at run time, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw before the call.
    throw (E) thrown;
  }

  /**
   * Receives the result of execute on the thread that called execute.
   */
  public interface ResultCallback<T> {
    void onResult(T result);
  }
}
