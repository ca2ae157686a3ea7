/*
 * Collects contributor providers, then on the first get() calls each one once and gathers their
 * values into a concurrent set, after which the contributor set is dropped. Before that point
 * add() only records the provider, and after it add() calls the provider at once and puts its
 * value straight into the live set. Equal values, or the same provider added twice, end up as one
 * entry.
 */
package app.provider2;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

class SetFactory<T> implements Provider<Set<T>> {
    private volatile Set<T> contents = null;
    private volatile Set<Provider<T>> contributors = Collections.newSetFromMap(new ConcurrentHashMap());

    SetFactory(Collection<Provider<T>> contributors) {
        this.contributors.addAll(contributors);
    }

    static SetFactory<?> of(Collection<Provider<?>> contents) {
        return new SetFactory((Set) contents);
    }

    /**
     * The lock keeps add() from racing resolve(), so a provider added during resolution is neither
     * lost nor left in a contributor set that is about to be nulled.
     */
    synchronized void add(Provider<T> provider) {
        if (this.contents == null) {
            this.contributors.add(provider);
        } else {
            this.contents.add(provider.get());
        }
    }

    @Override
    public Set<T> get() {
        // Double-checked: the volatile read skips the lock once contents exist, and the second
        // check stops two first callers from both resolving.
        if (this.contents == null) {
            synchronized (this) {
                if (this.contents == null) {
                    this.contents = Collections.newSetFromMap(new ConcurrentHashMap());
                    resolve();
                }
            }
        }
        // The unmodifiable wrapper is a view, so values that add() inserts later still show
        // through it.
        return Collections.unmodifiableSet(this.contents);
    }

    private synchronized void resolve() {
        for (Provider<T> provider : this.contributors) {
            this.contents.add(provider.get());
        }
        this.contributors = null;
    }
}
