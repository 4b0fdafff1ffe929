/*
 * Plain holder for the app's name, its links and optional extras, filled through setters and read
 * through getters with no checks. Three nested types carry the contact points, the linked
 * open-platform apps and the market version. MKMP keeps an instance of this type in a volatile
 * field.
 */
package galbedex.lib.entity;

import java.util.List;

/**
 * The app's information from the server. The basic fields always come; openPlatformApps and
 * verOnMarket only when named in InitDataProvider.getAppInfoFiltering().
 */
public class AppInfo {
    private String name;
    private String officialUrl;
    private String icpApp;
    private String policyUrl;
    private String agreementUrl;
    private String personalInfoListUrl;
    private String sdkListUrl;
    /**
     * Null until set, so check it before reading onlineUrl or email.
     */
    private Contact contact;
    /**
     * Callers must handle null as well as an empty list here.
     */
    private List<OpenPlatformApp> openPlatformApps;
    private VerOnMarket verOnMarket;
    /**
     * Declared last, though its getter and setter come first; null until set.
     */
    private String amapApiKey;

    /**
     * Leaves every field null until a setter runs.
     */
    public AppInfo() {
    }

    public String getAmapApiKey() {
        return amapApiKey;
    }

    public void setAmapApiKey(String amapApiKey) {
        this.amapApiKey = amapApiKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public String getIcpApp() {
        return icpApp;
    }

    public void setIcpApp(String icpApp) {
        this.icpApp = icpApp;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getPersonalInfoListUrl() {
        return personalInfoListUrl;
    }

    public void setPersonalInfoListUrl(String personalInfoListUrl) {
        this.personalInfoListUrl = personalInfoListUrl;
    }

    public String getSdkListUrl() {
        return sdkListUrl;
    }

    public void setSdkListUrl(String sdkListUrl) {
        this.sdkListUrl = sdkListUrl;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    /**
     * Returns the held list itself, so a change made through it changes this object.
     */
    public List<OpenPlatformApp> getOpenPlatformApps() {
        return openPlatformApps;
    }

    public void setOpenPlatformApps(List<OpenPlatformApp> openPlatformApps) {
        this.openPlatformApps = openPlatformApps;
    }

    public VerOnMarket getVerOnMarket() {
        return verOnMarket;
    }

    public void setVerOnMarket(VerOnMarket verOnMarket) {
        this.verOnMarket = verOnMarket;
    }

    /**
     * Two strings for reaching support: a web address and an email address, either of which may be
     * null.
     */
    public static class Contact {
        private String onlineUrl;
        private String email;

        public String getOnlineUrl() {
            return onlineUrl;
        }

        public void setOnlineUrl(String onlineUrl) {
            this.onlineUrl = onlineUrl;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * platform: "QQ", "WeiXin" or "DouYin"
     */
    public static class OpenPlatformApp {
        /**
         * Compared as a plain string, so matching code must use the names exactly as written, case
         * included.
         */
        private String platform;
        private String appKey;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }
    }

    /**
     * The version on the app market: version is its version code.
     */
    public static class VerOnMarket {
        /**
         * Boxed, so check for null before comparing it with an installed version code; unboxing
         * null throws NullPointerException.
         */
        private Integer version;
        private String versionName;

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
