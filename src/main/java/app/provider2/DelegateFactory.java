package app.provider2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Provider whose delegate is supplied later. Listeners registered before setDelegate() are chained
 * and called once with the delegate; listeners registered after it are called immediately.
 */
class DelegateFactory<T> implements Provider<T>, Deferred<T> {
    private static final Deferred.DeferredHandler<Object> NO_OP_LISTENER = provider -> {
    };
    private static final Provider<Object> NO_OP_PROVIDER = () -> null;
    private Deferred.DeferredHandler<T> listener;
    private volatile Provider<T> provider;

    static <T> DelegateFactory<T> empty() {
        return new DelegateFactory(NO_OP_LISTENER, NO_OP_PROVIDER);
    }

    static <T> DelegateFactory<T> of(Provider<T> provider) {
        // With a real provider and no listener, whenAvailable() calls each listener at once and setDelegate()
        // throws.
        return new DelegateFactory<>(null, provider);
    }

    private DelegateFactory(Deferred.DeferredHandler<T> listener, Provider<T> provider) {
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> listener) {
        // Lock-free read first. The recheck under the lock covers a setDelegate() that lands
        // between the two reads.
        Provider<T> oldProvider = this.provider;
        if (oldProvider != NO_OP_PROVIDER) {
            listener.handle(oldProvider);
            return;
        }
        Provider<T> resolved = null;
        Provider<T> provider;
        synchronized (this) {
            provider = this.provider;
            if (provider != NO_OP_PROVIDER) {
                resolved = provider;
            } else {
                // Chain the new listener after the ones already waiting.
                final Deferred.DeferredHandler<T> oldListener = this.listener;
                this.listener = delegate -> {
                    oldListener.handle(delegate);
                    listener.handle(delegate);
                };
            }
        }
        if (resolved != null) {
            // Called outside the lock, like the chained listeners in setDelegate().
            listener.handle(provider);
        }
    }

    @Override
    public T get() {
        // Before setDelegate(), the no-op provider makes this return null.
        return this.provider.get();
    }

    void setDelegate(Provider<T> delegate) {
        if (this.provider != NO_OP_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Deferred.DeferredHandler<T> listener;
        // Listener and provider are swapped in one block, so a concurrent whenAvailable() either chains onto
        // the old listener or sees the delegate, never both.
        synchronized (this) {
            listener = this.listener;
            this.listener = null;
            this.provider = delegate;
        }
        listener.handle(delegate);
    }
}
