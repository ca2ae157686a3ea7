/*
 * Lets a view model ask its screen to open another activity by class.
 */
package app.welcome;

public interface WelcomeNavigator {
    void navigateTo(Class<?> dest);
}
