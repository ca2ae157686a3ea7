package app.auth.model;

/**
 * size is a primitive int, so it is 0 until set, not null; the other fields stay null until set.
 */
public class UploadRequest {
    @g6.c_2("contentType")
    private String contentType;

    @g6.c_2("size")
    private int size;

    @g6.c_2("userId")
    private String userId;

    @g6.c_2("content")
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
