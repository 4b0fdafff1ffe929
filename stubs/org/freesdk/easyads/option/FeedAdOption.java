// Stand-in for the easyads ad SDK's feed-ad options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.SimpleAdListener;

public class FeedAdOption extends AdOption<SimpleAdListener> {
    private int width;

    /** Ad width in px. */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
