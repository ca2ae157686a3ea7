/*
 * Builds a new DelegatingStoreDao on every get() call from four injected Providers, resolving each
 * Provider only at that moment rather than when the factory itself is created.
 */
package app.store;

import android.content.Context;

import app.data.dao.EntityDao;
import app.egov.api.EgovApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DelegatingStoreDaoFactory implements Factory<DelegatingStoreDao> {

    private final Provider<Context> contextProvider;
    private final Provider<EntityDao> daoProvider;
    private final Provider<EgovApi> pagingDaoProvider;
    private final Provider<Gson> executorProvider;

    public DelegatingStoreDaoFactory(
            Provider<Context> contextProvider,
            Provider<EntityDao> daoProvider,
            Provider<EgovApi> pagingDaoProvider,
            Provider<Gson> executorProvider) {
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
        this.pagingDaoProvider = pagingDaoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * This static entry point only wraps the Providers; nothing is resolved until get() is called.
     */
    public static DelegatingStoreDaoFactory create(
            Provider<Context> contextProvider,
            Provider<EntityDao> daoProvider,
            Provider<EgovApi> pagingDaoProvider,
            Provider<Gson> executorProvider) {
        return new DelegatingStoreDaoFactory(
                contextProvider, daoProvider, pagingDaoProvider, executorProvider);
    }

    @Override
    public DelegatingStoreDao get() {
        // The Providers are passed in the constructor's parameter order: Context, EntityDao,
        // EgovApi, then Gson.
        return new DelegatingStoreDao(
                contextProvider.get(),
                daoProvider.get(),
                pagingDaoProvider.get(),
                executorProvider.get());
    }
}
