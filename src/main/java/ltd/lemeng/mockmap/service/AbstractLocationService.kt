package ltd.lemeng.mockmap.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import ltd.lemeng.mockmap.entity.MapLocation
import ltd.lemeng.mockmap.utis.CoordTransform
import org.greenrobot.eventbus.EventBus

/**
 * Real location fixes from Android's location service. Each fix is turned into the map
 * coordinates (GCJ-02), named by the subclass's map SDK, kept as myLocation and posted on EventBus.
 */
abstract class AbstractLocationService : Service(), LocationListener {
    companion object {
        /**
         * The service while the main screen has it bound.
         */
        @Volatile
        var boundService: AbstractLocationService? = null
            private set
    }

    private var locationManager: LocationManager? = null
    private var locating = false
    private var mockRunning = false

    /**
     * Off: locating stops after the first fix of each startLocation.
     */
    var enableContinuousLocation = false
    var myLocation: MapLocation? = null
        private set

    class MyBinder(private val service: AbstractLocationService) : Binder() {
        fun getService(): AbstractLocationService = service
    }

    override fun onBind(intent: Intent?): IBinder {
        boundService = this
        return MyBinder(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if (boundService === this) {
            boundService = null
        }
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        stopLocation()
        if (boundService === this) {
            boundService = null
        }
        super.onDestroy()
    }

    fun init() {
        if (locationManager == null) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
    }

    /**
     * Does nothing without a location permission, or while already locating.
     */
    fun startLocation() {
        init()
        val manager = locationManager ?: return
        if (locating || !hasLocationPermission()) {
            return
        }
        val providers = manager.getProviders(true).filter {
            it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER
        }
        try {
            for (provider in providers) {
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper())
                locating = true
            }
        } catch (e: SecurityException) {
            stopLocation()
        }
    }

    fun stopLocation() {
        locating = false
        locationManager?.removeUpdates(this)
    }

    /**
     * While this app mocks the location, the fixes are its own mock ones and are not taken.
     */
    fun setMockRunning(running: Boolean) {
        mockRunning = running
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onLocationChanged(location: Location) {
        if (!enableContinuousLocation) {
            stopLocation()
        }
        if (mockRunning) {
            return
        }
        val gcj = CoordTransform.wgs84ToGcj02(location.latitude, location.longitude)
        val time = location.time
        geocode(gcj.lat, gcj.lng) { address ->
            val mapLocation = MapLocation(gcj.lat, gcj.lng, address, time)
            myLocation = mapLocation
            EventBus.getDefault().post(mapLocation)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    /**
     * Finds the address of a map point with the map SDK; callback gets null when there is none.
     */
    protected abstract fun geocode(latitude: Double, longitude: Double, callback: (String?) -> Unit)
}
