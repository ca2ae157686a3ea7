package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Its date is annotated "lastUpdate", not the "lastdate" used by the other records.
 */
public class NamedRecord {
    @c_2("lastUpdate")
    private f_2 lastUpdate;
    @c_2("name")
    private String name;

    public f_2 getLastUpdate() {
        return this.lastUpdate;
    }

    public String getName() {
        return this.name;
    }

    public void setLastUpdate(f_2 apmType) {
        this.lastUpdate = apmType;
    }

    public void setName(String str) {
        this.name = str;
    }
}
