package ltd.lemeng.mockmap.entity

/**
 * A real location fix, posted on EventBus by the location services. time is in milliseconds.
 */
class MapLocation(
    val latitude: Double,
    val longitude: Double,
    var address: String?,
    val time: Long
)
