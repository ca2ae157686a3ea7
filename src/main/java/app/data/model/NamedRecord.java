/*
 * Pairs a name string with a lastUpdate LocalDateTime, both bound to JSON keys of the same
 * spelling; the accessors store and return them without checks.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class NamedRecord {
    @SerializedName("lastUpdate")
    private LocalDateTime lastUpdate;
    @SerializedName("name")
    private String name;

    public LocalDateTime getLastUpdate() {
        return this.lastUpdate;
    }

    public String getName() {
        return this.name;
    }

    public void setLastUpdate(LocalDateTime apmType) {
        this.lastUpdate = apmType;
    }

    public void setName(String str) {
        this.name = str;
    }
}
