package galbedex.lib.entity;

/**
 * A Douyin sign-in, sent to the server to log in.
 */
public class DouYinLoginReq extends OpenPlatformUserInfo {
    /**
     * Adds no fields. Everything comes from OpenPlatformUserInfo.
     */
    public DouYinLoginReq() {
    }
}
