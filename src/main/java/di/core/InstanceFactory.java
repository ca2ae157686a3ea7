/*
 * Wraps one non-null object as a ScopedSource whose get() returns that same object on every call,
 * and of() rejects null with a NullPointerException.
 */
package di.core;

public final class InstanceFactory<T> implements ScopedSource<T> {
    private static final InstanceFactory<Object> EMPTY = new InstanceFactory((Object) null);
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> ScopedSource<T> of(T instance) {
        return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return this.instance;
    }
}
