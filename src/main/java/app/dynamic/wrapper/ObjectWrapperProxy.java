/*
 * Subclass of ProxyBase that adds no members of its own.
 */
package app.dynamic.wrapper;

import app.common.ProxyBase;

public class ObjectWrapperProxy extends ProxyBase {
}
