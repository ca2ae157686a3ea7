/*
 * Unchecked exception that can be thrown bare or with another throwable wrapped as its cause.
 */
package th.or.galrilix.bhr.utils.crypto;

public class GIIPGenericException extends RuntimeException {
    public GIIPGenericException() {}

    public GIIPGenericException(Throwable exception) {
        super(exception);
    }
}
