package unnamed;

/**
 * Who a quota request is for (session and app), and the count it carries for sync and query.
 */
public class RequestInfo {
    public String sessionId;
    public String appId;
    public int version;
    public int quotaFree;
    public String pkg;
    public int credits;

    public static RequestInfo create(String sessionId, String appId, int version, int quotaFree01, String pkg) {
        RequestInfo req = new RequestInfo();
        req.sessionId = sessionId;
        req.appId = appId;
        req.version = version;
        req.quotaFree = quotaFree01;
        req.pkg = pkg;
        return req;
    }
}
