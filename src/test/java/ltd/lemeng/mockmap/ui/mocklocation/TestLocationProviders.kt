package ltd.lemeng.mockmap.ui.mocklocation

import android.location.Location
import android.location.LocationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * Android's test location providers, which Robolectric's location manager lacks: a fix set on a
 * test provider becomes that provider's fix (last known, listeners). While [mockAllowed] is false
 * the app is not the chosen mock location app and each call throws SecurityException, as Android does.
 */
@Implements(LocationManager::class)
class TestLocationProviders : ShadowLocationManager() {
    /**
     * Shared by every instance of this shadow, so a test that sets it to false must set it back,
     * or later calls in the same run will throw.
     */
    companion object {
        @JvmStatic
        var mockAllowed = true
    }

    /**
     * Runs first in every override, so a refused call changes no provider state.
     */
    private fun check() {
        if (!mockAllowed) throw SecurityException("not allowed to perform MOCK_LOCATION")
    }

    @Implementation
    protected fun addTestProvider(
        provider: String, requiresNetwork: Boolean, requiresSatellite: Boolean, requiresCell: Boolean,
        hasMonetaryCost: Boolean, supportsAltitude: Boolean, supportsSpeed: Boolean, supportsBearing: Boolean,
        powerRequirement: Int, accuracy: Int
    ) {
        check()
        // Adding a provider enables it at once; setTestProviderEnabled can turn it off again.
        setProviderEnabled(provider, true)
    }

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        check()
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        check()
        // The provider argument is not used; the fix is passed on as it stands, with the provider
        // it names itself.
        simulateLocation(location)
    }

    @Implementation
    protected fun removeTestProvider(provider: String) {
        check()
    }
}
