package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.dao.DatabaseRepository;
import app.data.dao.DatabaseRepositoryFactory;
import app.data.dao.EntityDao;
import app.egov.api.EgovApi;
import app.egov.api.EgovApiProvider;
import app.store.DelegatingStoreDao;
import app.store.DelegatingStoreDaoFactory;
import app.store.StoreDao;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import di.core.InstanceFactory;
import di.core.Preconditions;
import di.core.ScopedProvider;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.MainApplicationInjector;
import th.or.galrilix.bhr.data.room.AppDatabase;

/**
 * Builds the AppModule bindings once per process and one subcomponent per injected activity, fragment
 * and receiver. Every injector created here dispatches over the same map of subcomponent factories,
 * so an activity's fragment injector and the application's injectors know every screen.
 */
public final class DaggerAppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<DatabaseRepository> databaseRepositoryProvider;

  private Provider<EntityDao> bindSecureStoreProvider;

  private Provider<EgovApi> bindForgetPasswordPresenterProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<DelegatingStoreDao> delegatingStoreDaoProvider;

  private Provider<StoreDao> bindDataSourceProvider;

  private Provider<SchedulerProvider> provideCallAdapterFactoryProvider;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(0)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    this.applicationProvider = InstanceFactory.of(applicationParam);
    this.provideContextProvider = ContextFactory.create(appModuleParam, applicationProvider);
    // One database, store and gateway per process; the scheduler holder and the context are not kept.
    this.provideAppDatabaseProvider = ScopedProvider.create(AppDatabaseFactory.create(appModuleParam, provideContextProvider));
    this.databaseRepositoryProvider = DatabaseRepositoryFactory.create(provideAppDatabaseProvider);
    this.bindSecureStoreProvider = ScopedProvider.create(SecureStoreFactory.create(appModuleParam, databaseRepositoryProvider));
    this.bindForgetPasswordPresenterProvider = ScopedProvider.create(ForgetViaMobilePresenterFactory.create(appModuleParam, EgovApiProvider.getInstance()));
    this.provideGsonProvider = ScopedProvider.create(GsonFactory.create(appModuleParam));
    this.delegatingStoreDaoProvider = DelegatingStoreDaoFactory.create(provideContextProvider, bindSecureStoreProvider, bindForgetPasswordPresenterProvider, provideGsonProvider);
    this.bindDataSourceProvider = ScopedProvider.create(DataSourceFactory.create(appModuleParam, delegatingStoreDaoProvider));
    this.provideCallAdapterFactoryProvider = new CallAdapterFactoryFactory(appModuleParam);
  }

  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplicationInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    MainApplicationInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application, "application cannot be null");
      return this;
    }

    public DaggerAppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkSet(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }
}
