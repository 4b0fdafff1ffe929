/*
 * Holds the mock-location screen's state as LiveData and seeds several flags at construction from
 * mmkv storage and from Util and AppUtils. updateLocation pushes a chosen LocationInfo into the
 * address text and coordinates. The lat and lng setters keep the formatted latitude and longitude
 * strings in step. History reads and writes go through a data source that onCreate assigns, so
 * findHistories and saveHistory must only be called after onCreate. Both run on mainScope, which
 * onDestroy cancels.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.data.DataSourceManager
import ltd.lemeng.mockmap.data.entity.MockHistory
import ltd.lemeng.mockmap.data.source.MockHistoryDataSource
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import java.util.Locale

class MockLocationViewModel : BaseViewModel() {
    val degree = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val showMockViews = MutableLiveData<Boolean>().apply { value = Util.isCharge() }
    val supportCompass = MutableLiveData<Boolean>().apply { value = false }
    val showNoLocationPermission = MutableLiveData<Boolean>().apply { value = false }
    val running = MutableLiveData<Boolean>().apply { value = false }
    val latitude = MutableLiveData<String>()
    val longitude = MutableLiveData<String>()

    /**
     * Stored values win; when a key is absent the defaults are a frequency of 10, mode 0, jitter
     * on and background mocking off.
     */
    val frequency = MutableLiveData<Int>().apply { value = MyApplication.mmkv().decodeInt("frequency", 10) }
    val vip = MutableLiveData<Boolean>().apply { value = AppUtils.isVip() }
    val mockMode = MutableLiveData<Int>().apply {
        value = MyApplication.mmkv().decodeInt("mock_mode", 0)
    }
    val mockJitterEnabled = MutableLiveData<Boolean>().apply {
        value = MyApplication.mmkv().decodeBool("mock_jitter_enabled", true)
    }
    val backgroundMockEnabled = MutableLiveData<Boolean>().apply {
        value = MyApplication.mmkv().decodeBool("background_mock_enabled", false)
    }

    /**
     * Each assignment also republishes latitude as five-decimal English-locale text, so the
     * separator is always a dot; 31.2304 becomes "31.23040".
     */
    var lat = 0.0
        set(value) {
            field = value
            latitude.value = String.format(Locale.ENGLISH, "%.5f", value)
        }

    var lng = 0.0
        set(value) {
            field = value
            longitude.value = String.format(Locale.ENGLISH, "%.5f", value)
        }

    var useCustomLocation = false

    private lateinit var mockHistoryDataSource: MockHistoryDataSource

    private val mainScope = MainScope()

    /**
     * The callback runs inside a main-scope coroutine with the list for the current user id, and
     * getUserId()!! throws if there is no id.
     */
    fun findHistories(callback: (List<MockHistory>) -> Unit) {
        mainScope.launch(block = {
            callback(mockHistoryDataSource.findList(AppUtils.getUserId()!!))
        })
    }

    fun saveHistory(info: LocationInfo) {
        mainScope.launch {
            val mockHistory = MockHistory().apply {
                address = info.address ?: ""
                lat = info.getLatitude()
                lng = info.getLongitude()
                remark = info.title ?: ""
                // This throws when there is no user id, so nothing is inserted.
                userId = AppUtils.getUserId()!!
            }
            mockHistoryDataSource.insert(mockHistory)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mockHistoryDataSource = DataSourceManager.getMockHistoryDataSource(MyApplication.instance)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // Cancelling stops any history coroutine still pending, and any error from cancel is
            // swallowed.
            mainScope.cancel()
        } catch (_: Throwable) {
        }
    }

    fun updateLocation(info: LocationInfo) {
        // The title prefix only appears when showMockViews is true and the title is non-empty;
        // title "Home" with address "X" gives "【Home】X". Otherwise the plain address is used,
        // which may be null.
        val addressText = if (showMockViews.value == true) {
            if (info.title != null && info.title!!.isNotEmpty()) {
                "【${info.title}】${info.address ?: ""}"
            } else {
                info.address
            }
        } else {
            info.address
        }
        address.value = addressText
        // These assignments go through the setters, so latitude and longitude text update too.
        lat = info.getLatitude()
        lng = info.getLongitude()
        useCustomLocation = true
    }
}
