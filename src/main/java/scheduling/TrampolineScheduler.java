/*
 * A scheduler that runs work on the calling thread instead of a pool. Direct scheduling runs the
 * task at once, after blocking the caller for any delay. A worker queues tasks by due time and
 * arrival order, and the thread that enqueues into an idle worker drains the queue, including
 * tasks the running tasks add, before returning; delayed tasks are wrapped so they sleep until due
 * on that draining thread.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {

    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();


    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    TrampolineScheduler() {
        super();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        run = RxJavaPlugins.onSchedule(run);
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // The caller blocks for the whole delay; if interrupted, the interrupt flag is
            // restored, the error is reported and the task never runs.
            unit.sleep(delay);
            run = RxJavaPlugins.onSchedule(run);
            run.run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();

            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }


    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }


    static final class SleepingRunnable implements Runnable {
        private final Runnable runnable;
        private final TrampolineWorker parent;
        private final long execTime;

        SleepingRunnable(Runnable runnable, TrampolineWorker parent, long execTime) {
            this.runnable = runnable;
            this.parent = parent;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before and after sleeping, so a worker disposed during the wait skips the
            // task.
            if (parent.disposed) {
                return;
            }

            long t = parent.now(TimeUnit.MILLISECONDS);
            // Sleeps only the remaining time: due at 1500 ms with now at 1200 ms sleeps 300 ms,
            // and an overdue task runs at once.
            if (execTime > t) {

                try {
                    Thread.sleep(execTime - t);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            if (!parent.disposed) {
                runnable.run();
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable runnable;
        final long execTime;
        final int count;

        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Earlier execTime runs first; equal times fall back to the enqueue counter, so tasks
            // due together run first in, first out.
            int result = ObjectHelper.compare(execTime, that.execTime);
            if (result == 0) {
                return ObjectHelper.compare(count, that.count);
            }
            return result;
        }
    }

    static final class TrampolineWorker extends Worker {

        final PriorityBlockingQueue<TimedRunnable> queue;

        private final AtomicInteger wip = new AtomicInteger();
        final AtomicInteger counter = new AtomicInteger();

        volatile boolean disposed;

        TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<>();
        }

        @Override
        public Disposable schedule(Runnable action) {
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // The queue orders by this absolute time, so a shorter delay scheduled later can still
            // run first.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);

            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag; a running drain clears the queue on its next pass.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // The first caller drains the queue on its own thread; later callers only enqueue.
            if (wip.getAndIncrement() == 0) {
                // missed counts the enqueue calls this drain has accounted for. Example: A enters
                // with wip 0 to 1 and runs; A schedules B, wip goes 1 to 2 and B is only queued;
                // the drain runs B, finds the queue empty, subtracts 1 leaving 1, loops, finds it
                // empty again, subtracts 1 leaving 0 and stops.
                int missed = 1;
                for (;;) {

                    // Disposal during a drain drops every queued task.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();

                    if (polled != null) {
                        if (!polled.disposed) {
                            polled.runnable.run();
                        }
                    } else {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    }
                }

                // The drainer's own task has already run or been dropped, so there is nothing left
                // to cancel.
                return EmptyDisposable.INSTANCE;

            }

            // A task queued while another thread drains can be cancelled: it is flagged so a drain
            // that already polled it skips it, and it is removed from the queue.
            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }

    }
}
