/*
 * Dependency-injection subcomponent that injects a ForgetPasswordFragment using
 * ForgetPasswordModule, and its nested Builder is the factory that creates it.
 */
package forgetpassword;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
    ForgetPasswordModule.class
})
public interface ForgetPasswordSubcomponent extends AndroidInjector<ForgetPasswordFragment> {
  @Subcomponent.Factory
  interface Builder extends AndroidInjector.Factory<ForgetPasswordFragment> {
  }
}
