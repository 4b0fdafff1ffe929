/*
 * Computes the haversine distance between two longitude/latitude points on a sphere of radius
 * 6378.137 km.
 */
package ltd.lemeng.mockmap.utis;

public class DistanceUtils {
    private static final double EARTH_RADIUS_KM = 6378.137;

    // great-circle distance in meters, rounded to 0.1 m
    public static double distance(double lng1,double lat1,double lng2,double lat2) {
        double latitude1 = toRadians(lat1);
        double latitude2 = toRadians(lat2);
        double latDiff = latitude1 - latitude2;
        double lngDiff = toRadians(lng1) - toRadians(lng2);
        double c = 2.0 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2.0), 2.0) + Math.cos(latitude1) * Math.cos(latitude2) * Math.pow(Math.sin(lngDiff / 2.0), 2.0)));
        double distance = EARTH_RADIUS_KM * c;
        distance = Math.round(distance * 10000d) / 10000d;
        distance = distance * 1000d;
        return distance;
    }

    private static double toRadians(double degree) {
        return degree * Math.PI / 180.0;
    }
}
