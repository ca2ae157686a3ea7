/*
 * Supplies a PagerAdapter. Each get() takes the fragment and the Context from their providers and
 * hands them to AppointmentModule.createPagerAdapter. The module builds the adapter on the
 * fragment's child fragment manager, so the fragment passed in determines where the pages live.
 * The static method lets callers that already hold both objects skip the providers.
 */
package app.appointment;

import android.content.Context;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PagerAdapterFactory implements ScopedSource<PagerAdapter> {
    private final AppointmentModule module;

    private final Provider<AppointmentFragment> fragmentProvider;

    private final Provider<Context> contextProvider;

    public PagerAdapterFactory(AppointmentModule module, Provider<AppointmentFragment> fragmentProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PagerAdapter get() {
        return providePagerAdapter(module, fragmentProvider.get(), contextProvider.get());
    }

    /**
     * Proxies {@link AppointmentModule#createPagerAdapter(AppointmentFragment, Context)}.
     */
    public static PagerAdapter providePagerAdapter(AppointmentModule instance, AppointmentFragment fragment, Context context) {
        // A null adapter from the module throws with the given message instead of being returned.
        return Preconditions.checkNotNull(instance.createPagerAdapter(fragment, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
