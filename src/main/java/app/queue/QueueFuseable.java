package app.queue;

/**
 * Adds requestFusion(int) to the SimpleQueue contract; implementers must provide both.
 */
public interface QueueFuseable<T> extends SimpleQueue<T> {
    int requestFusion(int value);
}
