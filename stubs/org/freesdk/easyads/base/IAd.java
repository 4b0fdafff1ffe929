// Stand-in for the easyads ad SDK's loaded-ad handle.
package org.freesdk.easyads.base;

public interface IAd {
    void destroy();
}
