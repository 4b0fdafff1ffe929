// Stand-in for the easyads ad SDK's reward-video listener.
package org.freesdk.easyads;

import org.freesdk.easyads.base.IAd;

public interface RewardAdListener {
    void onCreate(IAd ad);

    void onRewardArrived(IAd ad);

    void onSkip(IAd ad);

    void onVideoError(IAd ad);

    void onLoadFail(IAd ad);
}
