package ltd.lemeng.mockmap.utis

object CoordinateUtils {
    /**
     * Turns a map point (GCJ-02, as the AMap and Tencent maps give it) into the WGS-84 point that a
     * GPS fix carries. Returns Pair(latitude, longitude); points outside China come back unchanged.
     */
    fun convert(lat: Double, lng: Double): Pair<Double, Double> {
        // Callers read first as latitude and second as longitude.
        val c = CoordTransform.gcjToWgs84(lat, lng)
        return Pair(c.lat, c.lng)
    }
}
