/*
 * Static null checks that throw with a message naming what was missing.
 */
package di.core;

public final class Preconditions {
    /**
     * Throws IllegalStateException naming the class's canonical name.
     */
    public static <T> void checkSet(T instance, Class<T> cls) {
        if (instance == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * Calling getClass() on null throws NullPointerException, so this fails fast with no message.
     */
    public static <T> T checkInstance(T instance) {
        instance.getClass();
        return instance;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * The template needs exactly one %s, or IllegalArgumentException is thrown instead: "%s is
     * null" with String.class yields "java.lang.String is null".
     */
    public static <T> T checkNotNullFormatted(T reference, String template, Object arg) {
        if (reference != null) {
            return reference;
        }
        if (!template.contains("%s")) {
            throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
        } else if (template.indexOf("%s") == template.lastIndexOf("%s")) {
            String argText;
            if (arg instanceof Class) {
                argText = ((Class) arg).getCanonicalName();
            } else {
                argText = String.valueOf(arg);
            }
            throw new NullPointerException(template.replace("%s", argText));
        } else {
            throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
        }
    }
}
