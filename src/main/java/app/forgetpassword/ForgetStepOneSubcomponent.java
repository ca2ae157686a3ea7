/*
 * Lets dagger-android inject ForgetStepOneFragment with the presenter from ForgetStepOneModule,
 * created through the nested factory.
 */
package app.forgetpassword;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ForgetStepOneModule.class)
public interface ForgetStepOneSubcomponent extends AndroidInjector<ForgetStepOneFragment> {


  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ForgetStepOneFragment> {

  }
}
