package ltd.lemeng.mockmap.ui.mocklocation

/**
 * Starts and stops mocking; one runs in the activity (MockLocationExecutor), one in a foreground
 * service (MockLocationService).
 */
interface IMockLocationExecutor {
    /**
     * Starts mocking when stopped, stops it when running.
     */
    fun changeMockStatus()

    /**
     * Releases the mock helper held by the executor.
     */
    fun destroy()

    fun isRunning(): Boolean

    /**
     * Null silences the reports, because the executor sends status and location only through this
     * callback.
     */
    fun setCallback(callback: MockLocationCallback?)

    fun setSettingsProvider(settingsProvider: MockLocationSettingsProvider?)
}
