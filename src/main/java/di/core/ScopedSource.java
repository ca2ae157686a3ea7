/*
 * Subtype of javax.inject Provider with no members of its own, implemented by InstanceFactory.
 */
package di.core;

import javax.inject.Provider;

public interface ScopedSource<T> extends Provider<T> {
}
