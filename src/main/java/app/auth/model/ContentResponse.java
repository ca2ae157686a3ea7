package app.auth.model;

import java.util.List;

/**
 * The annotation strings, not the field names, must match the payload keys, for example "usage"
 * for usages.
 */
public class ContentResponse {
    @g6.c_2("header")
    private String header;

    @g6.c_2("body")
    private String body;

    @g6.c_2("footer")
    private String footer;

    @g6.c_2("usage")
    private List<UsageItem> usages;

    @g6.c_2("oneTimeToken")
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
