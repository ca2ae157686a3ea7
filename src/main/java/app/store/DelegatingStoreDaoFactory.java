package app.store;

import android.content.Context;

import app.data.dao.EntityDao;
import app.egov.api.EgovApi;
import app.error.ErrorMessageFormatter;
import dagger.internal.Factory;
import p7.a_2;

/**
 * Dagger factory for DelegatingStoreDao. It keeps the four suppliers and builds instances only in
 * get().
 */
public final class DelegatingStoreDaoFactory implements Factory<DelegatingStoreDao> {

    private final a_2<Context> contextProvider;
    private final a_2<EntityDao> daoProvider;
    private final a_2<EgovApi> pagingDaoProvider;
    private final a_2<ErrorMessageFormatter> executorProvider;

    public DelegatingStoreDaoFactory(
            a_2<Context> contextProvider,
            a_2<EntityDao> daoProvider,
            a_2<EgovApi> pagingDaoProvider,
            a_2<ErrorMessageFormatter> executorProvider) {
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
        this.pagingDaoProvider = pagingDaoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor.
     */
    public static DelegatingStoreDaoFactory create(
            a_2<Context> contextProvider,
            a_2<EntityDao> daoProvider,
            a_2<EgovApi> pagingDaoProvider,
            a_2<ErrorMessageFormatter> executorProvider) {
        return new DelegatingStoreDaoFactory(
                contextProvider, daoProvider, pagingDaoProvider, executorProvider);
    }

    @Override
    public DelegatingStoreDao get() {
        // Builds a new instance on every call, because this factory keeps none. Arguments follow
        // the constructor order: context, dao, pagingDao, executor.
        return new DelegatingStoreDao(
                contextProvider.get(),
                daoProvider.get(),
                pagingDaoProvider.get(),
                executorProvider.get());
    }
}
