/*
 * Shifts coordinates between WGS-84 and the offset grid its method names call GCJ-02, and
 * approximately back again. A point outside a fixed latitude/longitude box comes back unchanged
 * with inChina false. Inside the box, transformLat and transformLon build an offset from the
 * point's distance to 105°E, 35°N, and transformToGcj and wgs84ToGcj02 scale that offset to
 * degrees. gcjToWgs84 reuses transformToGcj, so both directions share the one offset calculation.
 */
package ltd.lemeng.mockmap.utis;

public class CoordTransform {
    public static double PI = 3.14159265358979324;

    public static double SEMI_MAJOR_AXIS = 6378245.0;

    public static double ECCENTRICITY_SQUARED = 6.69342162296594323e-3;

    /**
     * Here x is longitude minus 105 and y is latitude minus 35. The result is a latitude offset in
     * metres, which the caller converts to degrees.
     */
    private static double transformLat(double x, double y){
        double ret = -100.0+2.0*x+3.0*y+0.2*y*y+0.1*x*y+0.2*Math.sqrt(Math.abs(x));
        ret += (20.0* Math.sin(6.0*x*PI)+20.0*Math.sin(2.0*x*PI)) *2.0/3.0;
        ret += (20.0* Math.sin(y*PI)+40.0*Math.sin(y/3.0*PI)) *2.0/3.0;
        ret += (160.0* Math.sin(y/12.0*PI) +320.0*Math.sin(y*PI/30.0)) *2.0/3.0;
        return ret;
    }

    private static double transformLon(double x, double y){
        double ret = 300.0+x+2.0*y+0.1*x*x+0.1*x*y+0.1*Math.sqrt(Math.abs(x));
        ret += (20.0* Math.sin(6.0*x*PI)+20.0*Math.sin(2.0*x*PI)) *2.0/3.0;
        ret += (20.0* Math.sin(x*PI)+40.0*Math.sin(x/3.0*PI)) *2.0/3.0;
        ret += (150.0* Math.sin(x/12.0*PI) +300.0* Math.sin(x/30.0*PI)) *2.0/3.0;
        return ret;
    }

    /**
     * The comparisons are strict, so a point exactly on an edge, such as lng 72.004, counts as
     * inside.
     */
    private static boolean outOfChina(double lat, double lng){
        if (lng < 72.004 || lng > 137.8347){
            return true;
        }
        return lat < 0.8293 || lat > 55.8271;
    }

    private static Coordinate transformToGcj(double lat, double lng){
        Coordinate coordinate = new Coordinate();
        // no offset is applied outside the bounding box
        if (outOfChina(lat,lng)){
            coordinate.inChina = false;
            coordinate.lng = lng;
            coordinate.lat = lat;
            return coordinate;
        }
        double dLat = transformLat(lng-105.0,lat-35.0);
        double dLng = transformLon(lng-105.0,lat-35.0);
        double radLat = lat/180.0*PI;
        double magic = Math.sin(radLat);
        magic = 1-ECCENTRICITY_SQUARED*magic*magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides the metre offsets by the meridian radius a(1-e²)/magic^1.5 and by the parallel
        // radius a/√magic·cos(lat), then multiplies by 180/π to get degrees.
        dLat = 180.0 * dLat / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        dLng = 180.0 * dLng / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

        coordinate.inChina = true;
        coordinate.lng = lng+dLng;
        coordinate.lat = lat+dLat;
        return coordinate;
    }

    // approximates the inverse by mirroring the forward offset
    public static Coordinate gcjToWgs84(double lat, double lng){
        Coordinate coordinate = new Coordinate();
        Coordinate coordinateGcj = transformToGcj(lat, lng);
        // Reflects the input through the forward result: if the forward step moved lat by +0.002,
        // the returned lat is the input lat minus 0.002.
        double tempLat = lat*2-coordinateGcj.lat;
        double tempLon = lng*2-coordinateGcj.lng;
        coordinate.inChina = coordinateGcj.inChina;
        coordinate.lng = tempLon;
        coordinate.lat = tempLat;
        return coordinate;
    }

    /**
     * A mutable result holder; inChina is false exactly when the outside-box branch returned the
     * input unchanged.
     */
    public static class Coordinate {
        public double lat;
        public double lng;
        public boolean inChina;
    }

    /**
     * Computes the same result as transformToGcj for every input.
     */
    public static Coordinate wgs84ToGcj02(double lat, double lng){
        Coordinate coordinate = new Coordinate();
        if (outOfChina(lat,lng)){
            coordinate.inChina = false;
            coordinate.lng = lng;
            coordinate.lat = lat;
            return coordinate;
        }
        double dLat = transformLat(lng-105.0,lat-35.0);
        double dLng = transformLon(lng-105.0,lat-35.0);
        double radLat = lat/180.0*PI;
        double magic = Math.sin(radLat);
        magic = 1-ECCENTRICITY_SQUARED*magic*magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = 180.0 * dLat / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        dLng = 180.0 * dLng / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

        coordinate.inChina = true;
        coordinate.lng = lng+dLng;
        coordinate.lat = lat+dLat;
        return coordinate;
    }
}
