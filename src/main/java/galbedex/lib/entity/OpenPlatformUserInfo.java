/*
 * A sign-in platform account: openId, nickname and figureUrl. TencentLoginReq extends it and adds
 * no fields, so what loginByWeiXin and loginByQQ receive carries just these three values.
 */
package galbedex.lib.entity;

public class OpenPlatformUserInfo {
    private String openId;
    private String nickname;
    private String figureUrl;

    public OpenPlatformUserInfo() {
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

}
