/*
 * Caches the first value a javax.inject Provider returns: get() calls the delegate once under a
 * lock, stores the result and drops the delegate, and later calls read the volatile field without
 * locking. create() returns an argument that is already a ScopedProvider as it is, so wrapping
 * never nests.
 */
package di.core;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Preconditions.checkInstance(delegate);
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider(delegate);
    }

    @Override
    public T get() {
        Object obj = this.instance;
        Object local = obj;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the unlocked read and acquiring the lock.
                Object result = this.instance;
                local = result;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Java monitors are reentrant, so if the delegate calls get() again on this
                    // thread, the inner call can store a value first; this.instance is read again
                    // here to check that case.
                    this.instance = checkReentrantResult(this.instance, result);
                    this.provider = null;
                    local = result;
                }
            }
        }
        return (T) local;
    }

    /**
     * Passes when nothing was stored yet or when the re-entrant call stored the very same object,
     * and otherwise throws IllegalStateException naming both results.
     */
    public static Object checkReentrantResult(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
