// Stand-in for the easyads ad SDK's location bean.
package org.freesdk.easyads.bean;

public class GeoInfo {
    public final double latitude;
    public final double longitude;
    /** Time of the fix in seconds. */
    public final int time;

    public GeoInfo(double latitude, double longitude, int time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
