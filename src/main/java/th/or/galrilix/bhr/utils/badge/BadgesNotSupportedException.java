package th.or.galrilix.bhr.utils.badge;

/**
 * Exception thrown when device home launcher is not supported by Badges library
 */
public class BadgesNotSupportedException extends Exception {

    /**
     * The message is fixed, so callers cannot add any detail.
     */
    public BadgesNotSupportedException() {
        super("Current home launcher is not supported by Badges library");
    }
}
