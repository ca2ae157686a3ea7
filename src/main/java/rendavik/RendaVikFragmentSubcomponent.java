package rendavik;

/**
 * Injector for RendaVikFragment. Its builder declares no members of its own.
 */
public interface RendaVikFragmentSubcomponent extends dagger.android.a_2<RendaVikFragment> {
    interface RendaVikFragmentSubcomponentBuilder extends dagger.android.a_2.a_3<RendaVikFragment>{}
}
