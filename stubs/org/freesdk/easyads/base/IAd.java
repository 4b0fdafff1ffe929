// Stand-in for the easyads ad SDK's loaded-ad handle.
package org.freesdk.easyads.base;

public interface IAd {
    boolean isReady();

    void show();

    void destroy();
}
