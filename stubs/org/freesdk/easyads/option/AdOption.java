// Stand-in for the easyads ad SDK's common ad request options.
package org.freesdk.easyads.option;

import cn.wandersnail.widget.dialog.BaseDialog;

public abstract class AdOption<L> {
    private boolean vertical;
    private BaseDialog<?> loadingMask;
    private long loadTimeoutMillis;
    private L listener;
    private boolean forceShow;
    private boolean ignoreLimit;

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /** Dialog shown while the ad loads. */
    public BaseDialog<?> getLoadingMask() {
        return loadingMask;
    }

    public void setLoadingMask(BaseDialog<?> loadingMask) {
        this.loadingMask = loadingMask;
    }

    public long getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public L getListener() {
        return listener;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public boolean isIgnoreLimit() {
        return ignoreLimit;
    }

    public void setIgnoreLimit(boolean ignoreLimit) {
        this.ignoreLimit = ignoreLimit;
    }
}
