/*
 * Lets dagger-android inject RegisterPrepareFragment with the presenter from
 * RegisterPrepareModule, created through the nested factory.
 */
package app.register;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = RegisterPrepareModule.class)
public interface RegisterPrepareSubcomponent extends AndroidInjector<RegisterPrepareFragment> {


  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RegisterPrepareFragment> {

  }
}
