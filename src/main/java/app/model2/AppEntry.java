/*
 * Gson-parsed pair of an application name and an image path, read from the "AppName" and
 * "ImagePath" keys and exposed read-only.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AppEntry {
    @SerializedName("AppName")
    private String appName;

    @SerializedName("ImagePath")
    private String imagePath;

    public String getAppName() {
        return appName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
