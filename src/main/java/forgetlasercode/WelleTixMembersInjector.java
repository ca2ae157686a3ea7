package forgetlasercode;

public final class WelleTixMembersInjector  {

    /**
     * Writes the presenter field directly, so that field must stay non-private.
     */
    public static void injectPresenter(WelleTixFragment instance, WelleTixPresenter presenterScopedSource) {
        instance.presenter = presenterScopedSource;
    }

}
