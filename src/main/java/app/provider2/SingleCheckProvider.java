/*
 * Calls the wrapped provider only on the first get(), under a lock, caches the result and drops
 * the provider, so later calls return the cached value without locking.
 */
package app.provider2;

import com.google.firebase.inject.Provider;

public class SingleCheckProvider<T> implements Provider<T> {
    /**
     * A private sentinel rather than null marks "not yet created", so a provider that returns null
     * is still called only once.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    public SingleCheckProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        Object obj = this.instance;
        Object local = obj;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                local = this.instance;
                if (local == UNINITIALIZED) {
                    local = this.provider.get();
                    this.instance = local;
                    this.provider = null;
                }
            }
        }
        return (T) local;
    }
}
