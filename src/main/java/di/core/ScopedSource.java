package di.core;

import p7.a_2;

/**
 * Provider type returned by InstanceFactory.of; it adds no methods of its own.
 */
public interface ScopedSource<T> extends a_2<T> {
}
