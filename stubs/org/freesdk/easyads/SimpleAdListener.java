// Stand-in for the easyads ad SDK's listener for feed, full-video, interstitial and splash ads.
package org.freesdk.easyads;

import org.freesdk.easyads.base.IAd;

public class SimpleAdListener {
    public void onCreate(IAd ad) {
    }

    public void onShow(IAd ad) {
    }

    public void onClose(IAd ad) {
    }

    public void onLoadFail(IAd ad) {
    }

    public void onRenderFail(IAd ad) {
    }

    public void onRenderSuccess(IAd ad) {
    }

    public void onDislike(IAd ad, String reason) {
    }
}
