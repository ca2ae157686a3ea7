/*
 * Hands out one shared provider whose get() builds a new EgovApiService on every call instead of
 * reusing one.
 */
package app.egov.api;

import di.core.ScopedSource;

public final class EgovApiProvider implements ScopedSource<EgovApiService> {
    private static final EgovApiProvider instance = new EgovApiProvider();

    public static EgovApiProvider getInstance() {
        return instance;
    }

    @Override
    public EgovApiService get() {
        return new EgovApiService();
    }
}
