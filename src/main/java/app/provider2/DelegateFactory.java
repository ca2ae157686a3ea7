package app.provider2;

import u5.b_2;

/**
 * Provider whose delegate is supplied later. Listeners registered before setDelegate() are chained
 * and called once with the delegate; listeners registered after it are called immediately.
 */
class DelegateFactory<T> implements b_2<T>, u5.a_2<T> {
    private static final u5.a_2.a_3<Object> NO_OP_LISTENER = provider -> {
    };
    private static final b_2<Object> NO_OP_PROVIDER = () -> null;
    private u5.a_2.a_3<T> listener;
    private volatile b_2<T> provider;

    static <T> DelegateFactory<T> empty() {
        return new DelegateFactory(NO_OP_LISTENER, NO_OP_PROVIDER);
    }

    static <T> DelegateFactory<T> of(b_2<T> provider) {
        // With a real provider and no listener, a() calls each listener at once and setDelegate()
        // throws.
        return new DelegateFactory<>(null, provider);
    }

    private DelegateFactory(u5.a_2.a_3<T> listener, b_2<T> provider) {
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public void a(u5.a_2.a_3<T> listener) {
        // Lock-free read first. The recheck under the lock covers a setDelegate() that lands
        // between the two reads.
        b_2<T> oldProvider = this.provider;
        if (oldProvider != NO_OP_PROVIDER) {
            listener.a(oldProvider);
            return;
        }
        b_2<T> resolved = null;
        b_2<T> provider;
        synchronized (this) {
            provider = this.provider;
            if (provider != NO_OP_PROVIDER) {
                resolved = provider;
            } else {
                // Chain the new listener after the ones already waiting.
                final u5.a_2.a_3<T> oldListener = this.listener;
                this.listener = delegate -> {
                    oldListener.a(delegate);
                    listener.a(delegate);
                };
            }
        }
        if (resolved != null) {
            // Called outside the lock, like the chained listeners in setDelegate().
            listener.a(provider);
        }
    }

    @Override
    public T get() {
        // Before setDelegate(), the no-op provider makes this return null.
        return this.provider.get();
    }

    void setDelegate(b_2<T> delegate) {
        if (this.provider != NO_OP_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        u5.a_2.a_3<T> listener;
        // Listener and provider are swapped in one block, so a concurrent a() either chains onto
        // the old listener or sees the delegate, never both.
        synchronized (this) {
            listener = this.listener;
            this.listener = null;
            this.provider = delegate;
        }
        listener.a(delegate);
    }
}
