/*
 * Gson response wrapper whose "Usage" array becomes a list of AppEntry; the list stays null when
 * the key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageResponse {
    @SerializedName("Usage")
    private List<AppEntry> usage;

    public List<AppEntry> getUsage() {
        return usage;
    }
}
