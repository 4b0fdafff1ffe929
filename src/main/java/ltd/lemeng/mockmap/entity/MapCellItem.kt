package ltd.lemeng.mockmap.entity

/**
 * One chip of a mock map: a marker (type 0) or a route (type 1), with data holding the
 * MockMarker or MockRoute.
 */
class MapCellItem {
    var time: Long = 0L
    var data: Any? = null
    var type: Int = 0
    var title: String = ""
    var checked: Boolean = false
}
