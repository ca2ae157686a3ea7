/*
 * Gson-filled response holding header, body and footer texts, a list of usage entries and a
 * one-time token. It has only getters, so its values come solely from deserialization.
 */
package app.auth.model;

import java.util.List;

public class ContentResponse {
    @com.google.gson.annotations.SerializedName("header")
    private String header;

    @com.google.gson.annotations.SerializedName("body")
    private String body;

    @com.google.gson.annotations.SerializedName("footer")
    private String footer;

    /**
     * Maps the JSON key "usage" onto a list of UsageItem; the list stays null when the key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("usage")
    private List<UsageItem> usages;

    @com.google.gson.annotations.SerializedName("oneTimeToken")
    private String oneTimeToken;

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public List<UsageItem> getUsages() {
        return usages;
    }
}
