// Stand-in for the easyads ad SDK's full-screen video options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.SimpleAdListener;

public class FullVideoAdOption extends AdOption<SimpleAdListener> {
    private boolean loadOnly;

    /** Load without showing; the caller shows the ad later. */
    public boolean isLoadOnly() {
        return loadOnly;
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }
}
