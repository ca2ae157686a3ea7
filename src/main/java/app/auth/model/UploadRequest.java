/*
 * Gson request body describing an upload: content type, size, user ID and the content itself as a
 * string, all filled through setters.
 */
package app.auth.model;

public class UploadRequest {
    @com.google.gson.annotations.SerializedName("contentType")
    private String contentType;

    /**
     * A primitive int, so an unset size serializes as 0 instead of being left out.
     */
    @com.google.gson.annotations.SerializedName("size")
    private int size;

    @com.google.gson.annotations.SerializedName("userId")
    private String userId;

    @com.google.gson.annotations.SerializedName("content")
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
