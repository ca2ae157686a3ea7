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

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import di.core.Preconditions;

/**
 * Holds posted events in a queue until drainQueue() runs. After that, each event goes to every
 * subscriber registered under the class returned by its getType(), with each delivery run on that
 * subscriber's own executor.
 */
class EventBus implements Subscriber, Publisher {
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers = new HashMap();
    private Queue<Event<?>> pendingEvents = new ArrayDeque();
    private final Executor executor;

    EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Returns a live view of a ConcurrentHashMap, so publish() can iterate it outside the lock while
     * subscribe() adds subscribers without a ConcurrentModificationException.
     */
    private synchronized Set<Entry<EventHandler<Object>, Executor>> subscribersFor(Event<?> event) {
        Map<EventHandler<Object>, Executor> eventSubscribers = (Map) this.subscribers.get(event.getType());
        if (eventSubscribers == null) {
            return Collections.emptySet();
        }
        return eventSubscribers.entrySet();
    }

    private static void dispatch(Entry<EventHandler<Object>, Executor> entry, Event<?> event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> subscriber) {
        Preconditions.checkInstance(type);
        Preconditions.checkInstance(subscriber);
        Preconditions.checkInstance(executor);
        // The inner map is created the first time a type is seen. Registering the same subscriber
        // again replaces its executor rather than adding a second delivery.
        if (!this.subscribers.containsKey(type)) {
            this.subscribers.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(type)).put(subscriber, executor);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> subscriber) {
        subscribe(type, this.executor, subscriber);
    }

    /**
     * Nulling the queue under the lock switches publish() to direct delivery. Queued events are then
     * replayed outside the lock in posting order. A second call finds null and does nothing.
     */
    void drainQueue() {
        Collection<Event<?>> pending = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                pending = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if (pending != null) {
            for (Event<?> event : pending) {
                publish(event);
            }
        }
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkInstance(event);
        // Until drainQueue() has run, events are only queued.
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Entry<EventHandler<Object>, Executor> entry : subscribersFor(event)) {
            final Event<?> event2 = event;
            final Entry<EventHandler<Object>, Executor> entry2 = entry;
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
