package ltd.lemeng.mockmap.ui.mocklocation

/**
 * Called on the main thread.
 */
interface MockLocationCallback {
    /**
     * This app is not the selected mock location app (developer options).
     */
    fun onDevelopmentRequired()

    /**
     * The shown point in map coordinates, before the conversion to WGS-84.
     */
    fun onMockLocationChange(lat: Double, lng: Double)

    fun onStatusChange(running: Boolean)
}
