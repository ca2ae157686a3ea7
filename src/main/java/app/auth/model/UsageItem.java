package app.auth.model;

/**
 * appId is read from the payload but has no getter.
 */
public class UsageItem {
    @g6.c_2("appId")
    private String appId;

    @g6.c_2("appName")
    private String appName;

    @g6.c_2("imagePath")
    private String imagePath;

    public String getAppName() {
        return appName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
