/*
 * App config from the server; each field is a boxed value that may be null.
 */
package galbedex.lib.entity;

public class AppConfig {
    private Boolean showTrial;
    /**
     * MKMP.canShowAd blocks ads only when this is true, so null counts as not in review.
     */
    private Boolean inReview;
    private String wxAppId;

    public AppConfig() {
    }

    public Boolean getShowTrial() {
        return showTrial;
    }

    public void setShowTrial(Boolean showTrial) {
        this.showTrial = showTrial;
    }

    public Boolean getInReview() {
        return inReview;
    }

    public void setInReview(Boolean inReview) {
        this.inReview = inReview;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

}
