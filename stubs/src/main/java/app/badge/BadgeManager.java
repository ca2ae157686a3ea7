// Stands in for the launcher-badge library's entry point that the app kept beside its
// BadgesNotSupportedException (th.or.galrilix.bhr.utils.badge); its per-launcher adapters are not in the
// tree and no such library is served. The count is only stored, in the "badges" preferences.
package app.badge;

import android.content.Context;

import th.or.galrilix.bhr.utils.badge.BadgesNotSupportedException;

/**
 * Sets the number on the app's launcher icon. With no launcher adapter here it keeps the count in
 * the "badges" preferences under "badge_count" and never throws the declared exception.
 */
public final class BadgeManager {
    private static final String PREFERENCES = "badges";
    private static final String KEY_COUNT = "badge_count";

    private BadgeManager() {
    }

    public static void setBadgeCount(Context context, int count) throws BadgesNotSupportedException {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_COUNT, count).apply();
    }
}
