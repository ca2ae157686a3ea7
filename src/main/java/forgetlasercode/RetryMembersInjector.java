/*
 * Sets RetryFragment's presenter field; this must run before the fragment's onCreate, which uses
 * it.
 */
package forgetlasercode;

public final class RetryMembersInjector  {

    public static void injectPresenter(RetryFragment instance, RetryPresenter presenterScopedSource) {
        instance.presenter = presenterScopedSource;
    }

}
