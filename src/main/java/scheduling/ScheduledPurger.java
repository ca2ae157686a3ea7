/*
 * Keeps a registry of scheduled executors and, when enabled, one background executor that
 * periodically purges cancelled tasks from each of them. The static initializer reads two system
 * properties, fixes the enabled flag and period, then starts the purge thread, so the settings
 * cannot change after class load. newScheduledExecutor creates one-thread executors and registers
 * them; PurgeTask drops those that have shut down.
 */
package scheduling;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledPurger {
    static final AtomicReference<ScheduledExecutorService> purgeExecutorRef;
    /**
     * Used as a concurrent set; only the keys are read.
     */
    static final Map<ScheduledThreadPoolExecutor, Object> executorsToPurge;
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        purgeExecutorRef = new AtomicReference<>();
        executorsToPurge = new ConcurrentHashMap<>();
        final PurgeConfig config = new PurgeConfig();
        config.readSettings(System.getProperties());

        purgeEnabled = config.enabled;
        purgePeriodSeconds = config.purgePeriodSeconds;

        startPurge();
    }

    public static ScheduledExecutorService newScheduledExecutor(final ThreadFactory factory) {
        final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, factory);

        registerPurgeable(purgeEnabled, executor);

        return executor;
    }

    public static void startPurge() {
        startPurgeThread(purgeEnabled);
    }

    static void registerPurgeable(final boolean purgeEnabled,
                                  final ScheduledExecutorService executor) {
        // Only ScheduledThreadPoolExecutor has purge, so other executors are not registered;
        // Executors.newScheduledThreadPool returns that type.
        if (purgeEnabled && executor instanceof ScheduledThreadPoolExecutor) {

            executorsToPurge.put((ScheduledThreadPoolExecutor)executor, executor);
        }
    }

    static void startPurgeThread(final boolean purgeEnabled) {
        if (purgeEnabled) {
            // Only one purge executor is ever installed; a losing racer shuts its own down.
            for (;;) {
                final ScheduledExecutorService purgeExecutor = purgeExecutorRef.get();

                if (purgeExecutor != null) {
                    break;
                }
                final ScheduledExecutorService newExec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));

                // The expected value is null; a failed swap means another thread installed an
                // executor, so the new one is shut down and the next pass exits.
                if (purgeExecutorRef.compareAndSet(purgeExecutor, newExec)) {


                    PurgeTask purgeTask = new PurgeTask();

                    // The first purge runs one period after start and then once per period; the
                    // period must be positive for scheduleAtFixedRate.
                    newExec.scheduleAtFixedRate(purgeTask, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
                    break;
                }

                newExec.shutdownNow();
            }
        }
    }

    static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Walks a copy of the keys so removals during the loop leave the iteration alone;
            // shut-down executors are dropped, live ones have cancelled tasks purged from their
            // queues.
            for (ScheduledThreadPoolExecutor e : new ArrayList<>(executorsToPurge.keySet())) {
                if (e.isShutdown()) {
                    executorsToPurge.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }

    static final class PurgeConfig {
        boolean enabled;

        int purgePeriodSeconds;

        void readSettings(final Properties properties) {
            // A missing property means enabled; any value other than "true", ignoring case,
            // disables purging.
            if (properties.containsKey("rx2.purge-enabled")) {
                this.enabled = Boolean.parseBoolean(
                        properties.getProperty("rx2.purge-enabled"));
            }
            else {
                this.enabled = true;
            }

            // The period defaults to 1 second when purging is disabled or the property is missing
            // or unparsable, so "abc" gives 1 while "5" gives 5.
            if (this.enabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    this.purgePeriodSeconds = Integer.parseInt(
                            properties.getProperty("rx2.purge-period-seconds"));
                } catch (NumberFormatException nfe) {
                    this.purgePeriodSeconds = 1;
                }
            } else {
                this.purgePeriodSeconds = 1;
            }
        }
    }
}
