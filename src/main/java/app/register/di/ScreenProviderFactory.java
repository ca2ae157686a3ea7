package app.register.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class ScreenProviderFactory implements x6.c_2<Screen> {

    public static Screen provideScreen(ScreenModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // Delegates construction to the module; the registerDao argument becomes the screen's
        // storeDao.
        return x6.f_2.c(instance.createScreen(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
