/*
 * Drives the app's async API and its screens from Robolectric tests as if they were blocking
 * steps. Each API helper passes a callback that stores the reply, then polls TestServer.idleUntil
 * until that callback has fired. Scenario helpers build on these: login and phone binding, map
 * creation, and invitations accepted through the message list. Which user the next call acts as
 * depends on the last login, so join must switch between the owner and the member in order. Screen
 * helpers answer address requests with a LocationInfo extra, pick popup-menu items, lay out list
 * cells, and read dialogs and toasts.
 */
package ltd.lemeng.mockmap.ui.mockmap

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.Msg
import galbedex.lib.entity.MyPage
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.main.MenuItem
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the mock-map tests: API calls made as the app makes them, and screen pokes. */
object MockMapTesting {
    /**
     * This is a getter, so it fetches the MKMP instance's api on every use instead of holding one.
     */
    val api get() = MKMP.getInstance().api()

    /**
     * Runs every task now due on the main looper; without it, posted work such as result handling
     * or click effects would not run.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in as this WeChat user (after an optional phone bind) and answers the user id. */
    fun login(openId: String, phone: String? = null): String {
        // The !! throws when the login reply carries no userInfo or no id.
        val id = TestServer.loginByWeiXin(openId).userInfo!!.id!!
        if (phone != null) {
            simple { api.bindPhone(phone, null, it) }
            // Logs in again after the bind, so the session that later calls use is one taken after
            // the phone was bound.
            TestServer.loginByWeiXin(openId)
        }
        return id
    }

    /**
     * Answers the response code, not the success flag. If idleUntil stops before any reply
     * arrives, answer stays null and the !! throws.
     */
    fun simple(call: (SimpleRespCallback) -> Unit): Int {
        var answer: Int? = null
        call(object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                answer = code
            }
        })
        TestServer.idleUntil { answer != null }
        return answer!!
    }

    /**
     * A separate done flag is needed because null is a valid data reply. The data is returned
     * whether or not the call succeeded.
     */
    fun <T> data(call: (RespDataCallback<T>) -> Unit): T? {
        var done = false
        var answer: T? = null
        call(object : RespDataCallback<T>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: T?) {
                answer = data
                done = true
            }
        })
        TestServer.idleUntil { done }
        return answer
    }

    fun createMap(name: String): MockMap = data<MockMap> { api.createMockMap(name, it) }!!

    /**
     * A null list from the server becomes an empty one.
     */
    fun myMaps(): List<MockMap> = data<MutableList<MockMap>> { api.getMockMapList(it) }.orEmpty()

    /** The owner invites the member's phone; the member accepts in the messages; the owner logs in again. */
    fun join(map: MockMap, ownerOpenId: String, memberOpenId: String, phone: String) {
        // Whoever is logged in on entry sends the invitation, so the caller must be logged in as
        // the owner.
        simple { api.addMockMapMemberRequest(map.id!!, phone, it) }
        login(memberOpenId)
        // Only the first page of 20 messages is searched. If no message there has this map's id,
        // first throws NoSuchElementException.
        val msg = data<MyPage<Msg>> { api.getMsgList(1, 20, it) }!!.records!!.first { it.mapId == map.id }
        simple { api.handleMsg(msg.id!!, true, it) }
        login(ownerOpenId)
    }

    /**
     * The key "location_info" is the one PickupActivity's result also uses.
     */
    fun place(lat: Double, lng: Double, address: String) = Intent().putExtra("location_info", LocationInfo().apply {
        latitude = lat
        longitude = lng
        this.address = address
    })

    /** The next started activity of this class, skipping others (ads, splash). */
    fun nextStarted(cls: Class<out Activity>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Each read takes the intent off the queue, so skipped starts are gone for later
            // calls. Null means the queue is empty.
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.className == cls.name) return intent
        }
    }

    /** The next pending request for SearchAddrActivity, skipping other starts. */
    fun nextSearch(activity: Activity): ShadowActivity.IntentForResult? {
        while (true) {
            // This also consumes each pending request as it is read, including the ones it skips.
            val request = shadowOf(activity).nextStartedActivityForResult ?: return null
            if (request.intent.component?.className == SearchAddrActivity::class.java.name) return request
        }
    }

    /** Answers the activity's pending SearchAddrActivity request with a place. */
    fun pickPlace(activity: Activity, lat: Double, lng: Double, address: String) {
        val request = nextSearch(activity)!!
        // The request's intent is what matches the result to the waiting request. idle then lets
        // the activity's result handling run.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, place(lat, lng, address))
        idle()
    }

    /** Opens the "more" menu and picks the item with this title; answers all titles shown. */
    fun pickMenu(activity: AMapMockMapMainActivity, title: String): List<String> {
        activity.binding.ivMore.performClick()
        // Relies on the more button having opened a popup whose content is a ListView of MenuItem
        // entries.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title }
        // If the title is not shown, indexOf gives -1. The titles are read before the click, so
        // the caller still sees what was offered.
        list.performItemClick(null, titles.indexOf(title), 0)
        idle()
        return titles
    }

    fun cell(recyclerView: RecyclerView, position: Int): View {
        // An exact 1080×1920 pass makes the RecyclerView bind its holders. Without layout,
        // findViewHolderForAdapterPosition gives null and the !! throws; so does a position
        // outside the laid-out area.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cast throws if no dialog was shown or the latest one is not an androidx AlertDialog.
     */
    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun dialogMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun confirmDialog() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
