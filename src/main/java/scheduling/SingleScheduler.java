/*
 * A scheduler that runs all work on a single executor thread per instance, so tasks from every
 * worker execute one at a time. Each instance creates its executor at construction through
 * ScheduledPurger, which registers it for periodic purging. scheduleDirect and SingleWorker both
 * turn a rejection from the executor into an RxJavaPlugins error and an empty disposable; a worker
 * also tracks its tasks so disposing it disposes them.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    static final ScheduledExecutorService shutdownExecutor;

    static {
        shutdownExecutor = Executors.newScheduledThreadPool(0);
        shutdownExecutor.shutdown();
    }

    final ThreadFactory threadFactory;
    final AtomicReference<ScheduledExecutorService> executorRef;

    static final RxThreadFactory singleThreadFactory;

    static ScheduledExecutorService createExecutor(final ThreadFactory factory) {
        return ScheduledPurger.newScheduledExecutor(factory);
    }

    public SingleScheduler() {
        threadFactory = singleThreadFactory;
        executorRef = new AtomicReference<>();
        // The executor is created eagerly, and nothing in this class replaces it.
        executorRef.lazySet(createExecutor(singleThreadFactory));
    }

    public SingleScheduler(ThreadFactory factory) {
        threadFactory = factory;
        executorRef = new AtomicReference<>();
        executorRef.lazySet(createExecutor(factory));
    }

    @Override
    public Worker createWorker() {
        // Every worker shares the scheduler's executor; only the disposal bookkeeping is per
        // worker.
        return new SingleWorker(executorRef.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));
        try {
            Future<?> f;
            // Zero or negative delays are submitted at once; storing the future lets disposing the
            // returned task cancel it.
            if (delay <= 0L) {
                f = executorRef.get().submit(task);
            } else {
                f = executorRef.get().schedule(task, delay, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    static final class SingleWorker extends Worker {
        final ScheduledExecutorService executor;

        final CompositeDisposable tasks;

        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // A disposed worker accepts nothing and returns an empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            action = RxJavaPlugins.onSchedule(action);
            // The task joins tasks before submission, so disposing the worker at any point after
            // this also disposes it.
            ScheduledRunnable task = new ScheduledRunnable(action, tasks);
            tasks.add(task);

            try {
                Future<?> f;
                if (delayTime <= 0L) {
                    // The cast selects the submit(Callable) and schedule(Callable) overloads,
                    // since ScheduledRunnable implements both Runnable and Callable and the call
                    // would otherwise be ambiguous.
                    f = executor.submit((Callable) task);
                } else {
                    f = executor.schedule((Callable) task, delayTime, unit);
                }
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, cancelling its other pending tasks,
                // before the error is reported.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
    static {

        // Thread priority from the system property, clamped to the valid range.
        final int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));
        // With rx2.single-priority=15 the priority becomes 10, with 0 it becomes 1, and without
        // the property it is 5; static blocks run in textual order, so this is set before any
        // constructor can read it.
        singleThreadFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
    }
}
