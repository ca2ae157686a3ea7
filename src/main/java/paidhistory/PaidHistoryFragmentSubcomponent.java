package paidhistory;

/**
 * Injector for PaidHistoryFragment. Its builder declares no members of its own.
 */
public interface PaidHistoryFragmentSubcomponent extends dagger.android.AndroidInjector<PaidHistoryFragment> {
    interface PaidHistoryFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<PaidHistoryFragment>{}
}
