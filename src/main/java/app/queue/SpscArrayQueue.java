/*
 * Passes elements from one producer thread to one consumer thread through a fixed ring of slots,
 * where a null slot is free and a non-null slot is filled. offer writes at the producer index and
 * poll reads at the consumer index. Each side publishes its slot and its index with ordered
 * lazySet stores instead of locks.
 */
package app.queue;

import io.reactivex.internal.util.Pow2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Bounded queue for a single producer and a single consumer, backed by an atomic array.
 */
public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {

    /**
     * Caps how far offer looks ahead; it is read from a system property and defaults to 4096.
     */
    private static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    final int mask;

    final AtomicLong producerIndex = new AtomicLong();
    final AtomicLong consumerIndex = new AtomicLong();

    final int lookAheadStep;

    /**
     * Only the producer uses this limit. Below it, offer writes without checking its slot, because
     * a free slot further ahead proves the slots before it are free too.
     */
    long producerLimit;

    public SpscArrayQueue(final int length) {
        super(Pow2.roundToPowerOfTwo(length));
        this.mask = length() - 1;

        // Uses the requested length, not the rounded capacity. A length of 10 gives capacity 16,
        // mask 15 and a step of 2. Any length under 4 gives a step of 0, so offer checks its own
        // slot on every call.
        this.lookAheadStep = Math.min(length / 4, maxLookAheadStep);
    }

    int maskIndex(long index, int mask) {
        return ((int) index) & mask;
    }

    int elementIndex(long index) {
        return maskIndex(index, mask);
    }

    void soElement(int index, E value) {
        lazySet(index, value);
    }

    E lvElement(int index) {
        return get(index);
    }

    void soProducerIndex(long newIndex) {
        producerIndex.lazySet(newIndex);
    }

    void soConsumerIndex(long newIndex) {
        consumerIndex.lazySet(newIndex);
    }

    @Override
    public boolean isEmpty() {
        return (producerIndex.get() == consumerIndex.get());
    }

    @Override
    public boolean offer(final E e) {
        // Null is refused because a null slot is how both sides tell a free slot from a filled
        // one.
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }

        final int mask = this.mask;
        long producerIndex = this.producerIndex.get();

        int offset = maskIndex(producerIndex, mask);

        // At the limit, offer peeks lookAheadStep slots ahead. If that slot is free, the limit
        // moves there; otherwise offer checks only its own slot and reports the queue as full if
        // that slot is taken.
        if (producerIndex >= producerLimit) {
            long lookAheadElementOffset = producerIndex + lookAheadStep;
            if (null == lvElement(maskIndex(lookAheadElementOffset, mask))) {
                producerLimit = lookAheadElementOffset;
            } else {
                if (null != lvElement(offset))
                    return false;
            }
        }

        soElement(offset, e);
        soProducerIndex(producerIndex + 1L);

        return true;
    }

    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int offset = elementIndex(consumerIndex);

        E e = lvElement(offset);
        if (null == e) {
            return null;
        }

        // The index is published before the slot is cleared, so a producer that finds the slot
        // empty also sees the consumer past it.
        soConsumerIndex(consumerIndex + 1L);
        soElement(offset, null);

        return e;
    }

    /**
     * clear calls poll, so it belongs to the consumer thread; it loops until nothing is left to
     * take.
     */
    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }
}
