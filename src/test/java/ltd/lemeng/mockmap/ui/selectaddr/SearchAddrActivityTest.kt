/*
 * Walks one address-picking flow end to end. It picks a city in the picker dialog and checks that
 * it is kept in the view model and in MMKV. It then types a query and checks the results,
 * including an empty list after clearing and a repeat search. Tapping a result opens
 * PickupActivity, whose confirmed LocationInfo goes back through the search screen to its caller.
 * Looper time (idleFor) drives posted work, while Thread.sleep covers waits that go by wall clock.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.entity.LocationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchAddrActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * Advances the paused main looper's clock by ms and runs what becomes due; with 0 it runs only
     * what is due now.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A depth-first search that answers the first view of the class in pre-order, or null if there
     * is none.
     */
    private fun <T : android.view.View> find(root: android.view.View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    @Test
    fun searchInThePickedCityThenPickAndNameThePoint() {
        MyApplication.instance.onPolicyAgree()
        assertTrue(TestServer.idleUntil { AppUtils.getAppInfo() != null })
        val activity = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
        val cityView = activity.findViewById<TextView>(R.id.tvCity)
        // Before any pick, the city shows 北京.
        assertEquals("北京", cityView.text.toString())
        // the city picker lists province.json; 上海市 is picked
        Thread.sleep(300)
        cityView.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        val provinces = find(picker.window!!.decorView, NumberPicker::class.java)!!
        // indexOf gives -1 if 上海市 is not among the displayed values.
        provinces.value = provinces.displayedValues.indexOf("上海市")
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle(0)
        assertEquals("上海市", activity.viewModel.city.value)
        // The pick is also stored under "last_select_city".
        assertEquals("上海市", MyApplication.mmkv().decodeString("last_select_city"))

        val input = find(activity.window.decorView, EditText::class.java)!!
        input.setText("东方明珠")
        // Two seconds of looper time cover the search delay and the reply.
        idle(2000)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // cleared, the list empties; the same word typed again is searched again
        input.setText("")
        idle(600)
        assertEquals(0, list.adapter!!.itemCount)
        // a search waits 1 s (wall clock) after the last one
        Thread.sleep(1000)
        input.setText("东方明珠")
        idle(2000)
        assertEquals(1, list.adapter!!.itemCount)
        // measure(0, 0) is unspecified in both directions; the layout pass creates the row views.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("东方明珠广播电视塔", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.performClick()

        // the detail screen marks the point and names it by reverse geocoding
        val pickIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PickupActivity::class.java.name, pickIntent.component!!.className)
        val pickup = Robolectric.buildActivity(PickupActivity::class.java, pickIntent).setup().get()
        // The screen shows coordinates to four decimals: latitude 31.239703 appears as 31.2397.
        assertEquals("31.2397, 121.4997", pickup.findViewById<TextView>(R.id.tvSelectedLocation).text.toString())
        pickup.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        idle(100)
        assertTrue(pickup.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pickup).resultCode)
        val result: Intent = shadowOf(pickup).resultIntent
        val info = result.getParcelableExtra<LocationInfo>("location_info")!!
        // Checked to 1e-9, so the full latitude survives the round trip, not the four-decimal
        // text.
        assertEquals(31.239703, info.latitude, 1e-9)
        assertEquals("上海市浦东新区世纪大道1号", info.address)

        // the search screen hands it on to its caller
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, result)
        assertTrue(activity.isFinishing)
        assertEquals(info.address, shadowOf(activity).resultIntent.getParcelableExtra<LocationInfo>("location_info")!!.address)
    }
}
