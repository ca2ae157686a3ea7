/*
 * Injector type for QueueFragment, with a Builder factory that creates it.
 */
package queue2;

import dagger.android.AndroidInjector;

public interface QueueFragmentSubcomponent extends AndroidInjector<QueueFragment> {

    interface Builder extends AndroidInjector.Factory<QueueFragment> {
    }
}
