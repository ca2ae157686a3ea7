package app.register.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class ScreenProviderFactory implements dagger.internal.Factory<Screen> {

    public static Screen provideScreen(ScreenModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // Delegates construction to the module; the registerDao argument becomes the screen's
        // storeDao.
        return dagger.internal.Preconditions.checkNotNull(instance.createScreen(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
