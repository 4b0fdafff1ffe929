// Stand-in for the easyads ad SDK's reward-video options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.RewardAdListener;

public class RewardAdOption extends AdOption<RewardAdListener> {
}
