/*
 * Gson element of the usage list in ContentResponse; appId is deserialized but has no getter, so
 * only the name and image path can be read.
 */
package app.auth.model;

public class UsageItem {
    @com.google.gson.annotations.SerializedName("appId")
    private String appId;

    @com.google.gson.annotations.SerializedName("appName")
    private String appName;

    @com.google.gson.annotations.SerializedName("imagePath")
    private String imagePath;

    public String getAppName() {
        return appName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
