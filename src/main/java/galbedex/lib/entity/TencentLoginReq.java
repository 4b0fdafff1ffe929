package galbedex.lib.entity;

/**
 * A WeChat or QQ sign-in, sent to the server to log in.
 */
public class TencentLoginReq extends OpenPlatformUserInfo {
    /**
     * Adds no fields, so the request body is exactly OpenPlatformUserInfo's.
     */
    public TencentLoginReq() {
    }
}
