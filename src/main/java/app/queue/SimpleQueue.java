/*
 * Minimal generic queue contract: offer adds, poll removes, clear empties it.
 */
package app.queue;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T item);

    T poll();
}
