/*
 * Tells dependency injection how to build this screen's objects: a new ForgetPasswordViewModel
 * from the store and scheduler, and a ViewModelFactory wrapping that one given model instance.
 */
package forgetpassword;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

/**
 * Forget Password screen module for dagger.
 */
@Module
public class ForgetPasswordModule {

    @Provides
    ForgetPasswordViewModel provideViewModel(StoreDao store, SchedulerProvider scheduler) {
        return new ForgetPasswordViewModel(store, scheduler);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ForgetPasswordViewModel viewModel) {
        return new ViewModelFactory<ForgetPasswordViewModel>(viewModel);
    }
}
