package logging;

import timber.log.Timber;

/**
 * Logging for the whole app, handed on to Timber. Nothing is output unless a tree is planted;
 * MainApplication plants a SilentLogTree, which drops everything.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /**
     * A debug line; the message is a String.format pattern for the args.
     */
    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(Throwable t) {
        Timber.e(t);
    }

    public static void log(Throwable t, String message) {
        Timber.e(t, message);
    }
}
