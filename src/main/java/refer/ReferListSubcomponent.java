/*
 * Dagger Android injector for ReferListFragment, with a Builder that acts as its factory.
 */
package refer;

import dagger.android.AndroidInjector;

public interface ReferListSubcomponent extends AndroidInjector<ReferListFragment> {
  public interface Builder extends AndroidInjector.Factory<ReferListFragment> {

  }
}
