package ltd.lemeng.mockmap.ui.mocklocation

/**
 * Queried from the worker thread on every pass, not from the main thread.
 */
interface MockLocationSettingsProvider {
    /**
     * Milliseconds between two pushes of the mock location.
     */
    fun frequency(): Int

    /**
     * The target point: [latitude, longitude], in map coordinates.
     */
    fun location(): DoubleArray

    /**
     * Whether the point drifts a little around the target.
     */
    fun mockJitterEnabled(): Boolean

    /**
     * 0: through the GPS provider; 1: GPS and network in turn; 2: through the network provider.
     */
    fun mockMode(): Int
}
