package galbedex.lib.helper

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock

/**
 * Pushes mock fixes through Android's test location providers (GPS and network). The app may do
 * so only while it is the mock location app chosen in the developer options.
 */
class MockLocationHelper {
    /**
     * Set on first use by manager(); until then release() does nothing.
     */
    private var locationManager: LocationManager? = null
    /**
     * The test providers this instance has added and enabled. addProvider skips them and release
     * removes them.
     */
    private val addedProviders = HashSet<String>()

    fun setup(context: Context) {
        val manager = manager(context)
        for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            try {
                addProvider(manager, provider)
            } catch (e: SecurityException) {
                // Stops at the first SecurityException and swallows it: if GPS is refused, the
                // network provider is not tried.
                return
            }
        }
    }

    /**
     * Whether this app may mock: adding a test provider throws a SecurityException when it may not.
     */
    fun isMockEnabled(context: Context): Boolean {
        return try {
            // On success the GPS test provider stays added and enabled until release().
            addProvider(manager(context), LocationManager.GPS_PROVIDER)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * Sets the fix of the GPS test provider; a SecurityException reaches the caller.
     */
    fun mockLocation(context: Context, longitude: Double, latitude: Double, altitude: Double, accuracy: Float, bearing: Float) {
        push(context, LocationManager.GPS_PROVIDER, longitude, latitude, altitude, accuracy, bearing)
    }

    /**
     * The same through the network test provider.
     */
    fun mockNetworkLocation(context: Context, longitude: Double, latitude: Double, altitude: Double, accuracy: Float, bearing: Float) {
        push(context, LocationManager.NETWORK_PROVIDER, longitude, latitude, altitude, accuracy, bearing)
    }

    /**
     * Removes the test providers, so the real ones serve again.
     */
    fun release() {
        val manager = locationManager ?: return
        for (provider in addedProviders) {
            try {
                // Errors are ignored so that one failing provider does not stop the others from
                // being removed; the set is cleared either way.
                manager.removeTestProvider(provider)
            } catch (e: Exception) {
            }
        }
        addedProviders.clear()
    }

    private fun manager(context: Context): LocationManager {
        return locationManager ?: (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).also {
            locationManager = it
        }
    }

    @Suppress("DEPRECATION")
    private fun addProvider(manager: LocationManager, provider: String) {
        if (provider in addedProviders) {
            return
        }
        try {
            // In order: requiresNetwork for network only, requiresSatellite for GPS only, no cell,
            // no cost, altitude, speed and bearing supported, low power and fine accuracy.
            manager.addTestProvider(
                provider, provider == LocationManager.NETWORK_PROVIDER, provider == LocationManager.GPS_PROVIDER,
                false, false, true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE
            )
        } catch (e: IllegalArgumentException) {
            // already a test provider
        }
        // A SecurityException from here also reaches the caller. The provider is recorded only
        // after it has been enabled.
        manager.setTestProviderEnabled(provider, true)
        addedProviders.add(provider)
    }

    private fun push(
        context: Context, provider: String, longitude: Double, latitude: Double,
        altitude: Double, accuracy: Float, bearing: Float
    ) {
        val manager = manager(context)
        addProvider(manager, provider)
        val location = Location(provider)
        location.latitude = latitude
        location.longitude = longitude
        location.altitude = altitude
        location.accuracy = accuracy
        location.bearing = bearing
        // setTestProviderLocation rejects a Location without time and elapsedRealtimeNanos as
        // incomplete, so both must be set.
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        manager.setTestProviderLocation(provider, location)
    }
}
