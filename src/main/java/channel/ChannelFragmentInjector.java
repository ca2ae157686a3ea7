package channel;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the fragment's viewModelFactory field directly, so that field must stay non-private and
 * in this package.
 */
public final class ChannelFragmentInjector {
  /**
   * Injects the dependencies exposed on {@link ChannelFragment}.
   */
  public static void injectViewModelFactory(ChannelFragment clazz,
      ViewModelProvider.Factory viewModelFactory) {
    // Set each injectable field.
    clazz.viewModelFactory = viewModelFactory;
  }
}
