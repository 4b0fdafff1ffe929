// Stand-in for the easyads ad SDK's interstitial options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.SimpleAdListener;

public class InterstitialAdOption extends AdOption<SimpleAdListener> {
}
