package app.provider2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import r5.b_2;
import r5.c_2;

/**
 * Holds posted events in a queue until drainQueue() runs. After that, each event goes to every
 * subscriber registered under the class returned by its b(), with each delivery run on that
 * subscriber's own executor.
 */
class EventBus implements r5.d_2, c_2 {
    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>> subscribers = new HashMap();
    private Queue<r5.a_2<?>> pendingEvents = new ArrayDeque();
    private final Executor executor;

    EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Returns a live view of a ConcurrentHashMap, so post() can iterate it outside the lock while
     * a() adds subscribers without a ConcurrentModificationException.
     */
    private synchronized Set<Entry<b_2<Object>, Executor>> subscribersFor(r5.a_2<?> event) {
        Map<b_2<Object>, Executor> eventSubscribers = (Map) this.subscribers.get(event.b());
        if (eventSubscribers == null) {
            return Collections.emptySet();
        }
        return eventSubscribers.entrySet();
    }

    private static void dispatch(Entry<b_2<Object>, Executor> entry, r5.a_2<?> event) {
        ((b_2) entry.getKey()).a(event);
    }

    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, b_2<? super T> subscriber) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);
        // The inner map is created the first time a type is seen. Registering the same subscriber
        // again replaces its executor rather than adding a second delivery.
        if (!this.subscribers.containsKey(type)) {
            this.subscribers.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(type)).put(subscriber, executor);
    }

    @Override
    public <T> void b(Class<T> type, b_2<? super T> subscriber) {
        a(type, this.executor, subscriber);
    }

    /**
     * Nulling the queue under the lock switches post() to direct delivery. Queued events are then
     * replayed outside the lock in posting order. A second call finds null and does nothing.
     */
    void drainQueue() {
        Collection<r5.a_2<?>> pending = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                pending = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if (pending != null) {
            for (r5.a_2<?> event : pending) {
                post(event);
            }
        }
    }

    public void post(r5.a_2<?> event) {
        Preconditions.checkNotNull(event);
        // Until drainQueue() has run, events are only queued.
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Entry<b_2<Object>, Executor> entry : subscribersFor(event)) {
            final r5.a_2<?> event2 = event;
            final Entry<b_2<Object>, Executor> entry2 = entry;
            // Each subscriber gets its own task, so the order between subscribers depends on their
            // executors.
            entry.getValue().execute(new Runnable() {
                @Override
                public void run() {
                    EventBus.dispatch(entry2, event2);
                }
            });
        }
    }
}
