package scheduler;

import io.reactivex.Scheduler;

/**
 * The schedulers that presenters and view models run their calls on: io() for subscribeOn, ui()
 * for observeOn.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
