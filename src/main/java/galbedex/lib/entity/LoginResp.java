/*
 * The server's answer to a login: a token, how the user logged in and the user's details. Every
 * field is boxed, so any may be null, and unboxing a null loginType or vipExpires into a primitive
 * throws NullPointerException.
 */
package galbedex.lib.entity;

public class LoginResp {
    private String token;
    /**
     * 1 = QQ, 2 = WeChat, 3 = Douyin, 0 = password
     */
    private Integer loginType;
    /**
     * A boxed Boolean, so null must be handled apart from true and false.
     */
    private Boolean canAuthPwdLoginDev;
    private UserInfo userInfo;

    public LoginResp() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public Boolean getCanAuthPwdLoginDev() {
        return canAuthPwdLoginDev;
    }

    public void setCanAuthPwdLoginDev(Boolean canAuthPwdLoginDev) {
        this.canAuthPwdLoginDev = canAuthPwdLoginDev;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Nested user record; getUserInfo returns null until it is set, so check before reading the id
     * or the VIP expiry.
     */
    public static class UserInfo {
        private String id;
        private String username;
        private String nickname;
        /**
         * VIP expiry in ms; null when the user never had VIP
         */
        private Long vipExpires;
        /**
         * Boxed like the rest; null is distinct from false.
         */
        private Boolean hasPassword;

        public UserInfo() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Long getVipExpires() {
            return vipExpires;
        }

        public void setVipExpires(Long vipExpires) {
            this.vipExpires = vipExpires;
        }

        public Boolean getHasPassword() {
            return hasPassword;
        }

        public void setHasPassword(Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }
    }
}
