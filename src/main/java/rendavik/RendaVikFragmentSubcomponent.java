package rendavik;

/**
 * Injector for RendaVikFragment. Its builder declares no members of its own.
 */
public interface RendaVikFragmentSubcomponent extends dagger.android.AndroidInjector<RendaVikFragment> {
    interface RendaVikFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<RendaVikFragment>{}
}
