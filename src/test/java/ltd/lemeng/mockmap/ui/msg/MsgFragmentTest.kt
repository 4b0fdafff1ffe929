/*
 * Tests the messages tab on both outcomes of a map invitation. The owner invites the invitee by
 * the phone bound to the invitee's account. MsgFragment then runs in a plain FragmentActivity, and
 * the first row's agree or refuse button is pressed. The invitee's map list is checked before and
 * after: agreeing adds the map and refusing does not. Each test uses its own invitee, phone and
 * map name.
 */
package ltd.lemeng.mockmap.ui.msg

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.databinding.MsgItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgFragmentTest {
    companion object {
        /**
         * This only reads TestServer.server, once before any test in the class. Whatever that
         * first access sets up is then shared by both tests.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * Fails the test unless a reply arrives and it reports success; a timeout alone is not enough.
     */
    private fun done(block: (SimpleRespCallback) -> Unit) {
        var ok: Boolean? = null
        block(object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                ok = success
            }
        })
        assertTrue(TestServer.idleUntil { ok != null } && ok == true)
    }

    private fun myMaps(): List<MockMap> {
        var maps: List<MockMap>? = null
        MKMP.getInstance().api().getMockMapList(object : RespDataCallback<MutableList<MockMap>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MutableList<MockMap>?) {
                // A null list still sets maps, so the wait below ends.
                maps = data ?: mutableListOf()
            }
        })
        TestServer.idleUntil { maps != null }
        return maps!!
    }

    /** The owner invites the invitee (by the phone bound to the invitee's account) to a new map. */
    private fun invite(invitee: String, phone: String, mapName: String): Int {
        // Order matters. The invitee logs in first so the phone is bound to their account. The
        // owner then creates the map and invites that phone. Finally the invitee is logged back
        // in, so the fragment and myMaps act as the invitee.
        TestServer.loginByWeiXin(invitee)
        done { MKMP.getInstance().api().bindPhone(phone, null, it) }
        TestServer.loginByWeiXin("msg-owner")
        var map: MockMap? = null
        MKMP.getInstance().api().createMockMap(mapName, object : RespDataCallback<MockMap>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MockMap?) {
                map = data
            }
        })
        TestServer.idleUntil { map != null }
        // If the map was never created, the wait above ends with map null and this !! throws.
        done { MKMP.getInstance().api().addMockMapMemberRequest(map!!.id!!, phone, it) }
        TestServer.loginByWeiXin(invitee)
        return map!!.id!!
    }

    /** The messages tab as MainActivity adds it; answers the first row once shown. */
    private fun showFirstMessage(): MsgItemBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MsgFragment()
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "Msg").commitNow()
        val list = fragment.binding.recyclerView
        // Each poll measures and lays out again. Rows bound after the reply arrives then become
        // children, and the wait ends at the first one.
        assertTrue(TestServer.idleUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.childCount > 0
        })
        return DataBindingUtil.getBinding(list.getChildAt(0))!!
    }

    @Test
    fun agreedInvitationShowsAmongMyMaps() {
        val mapId = invite("msg-invitee1", "13900000001", "共享地图")
        val row = showFirstMessage()
        assertTrue(row.content.text.contains("共享地图"))
        assertEquals(View.VISIBLE, row.agreeButton.visibility)
        // Checking absence first is what lets the later any() show that agreeing added the map.
        assertTrue(myMaps().none { it.id == mapId })
        row.agreeButton.performClick()
        // A hidden button marks the reply as handled, so the map list is only queried after that.
        assertTrue(TestServer.idleUntil { row.agreeButton.visibility == View.GONE })
        assertTrue(myMaps().any { it.id == mapId })
    }

    @Test
    fun refusedInvitationLeavesMyMapsAlone() {
        val mapId = invite("msg-invitee2", "13900000002", "拒绝的地图")
        val row = showFirstMessage()
        row.refuseButton.performClick()
        assertTrue(TestServer.idleUntil { row.refuseButton.visibility == View.GONE })
        // After a refusal, both buttons are gone.
        assertEquals(View.GONE, row.agreeButton.visibility)
        assertTrue(myMaps().none { it.id == mapId })
    }
}
