package g7;

/**
 * Follows the offer/poll/isEmpty/clear shape of java.util.Queue without extending it.
 */
public interface e_2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T item);

    T poll();
}
