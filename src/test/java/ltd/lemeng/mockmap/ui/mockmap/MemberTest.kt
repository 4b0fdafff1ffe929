/*
 * Drives the team screens under Robolectric against the shared test server. Each test logs users
 * in and creates a map through the shared helpers. It then builds each next activity by hand from
 * the intent the previous screen queued, since Robolectric records started activities instead of
 * launching them. Server replies arrive asynchronously, so every step that depends on one polls
 * TestServer.idleUntil on a view-model value before asserting. The class hook reads the server
 * once, and the per-test hook waits for the app's init result, so the tests do not depend on their
 * order.
 */
package ltd.lemeng.mockmap.ui.mockmap

import android.content.Intent
import android.view.View
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMapMember
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.api
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.cell
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.confirmDialog
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.createMap
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.data
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.dialogMessage
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.idle
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.join
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.login
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.nextStarted
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.toast
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.member.AddMemberActivity
import ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A map's team: inviting by phone, the member list, removing and calling a member. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    companion object {
        /**
         * The body only reads TestServer.server, so whatever start-up that read performs happens
         * once for the whole class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Before
    fun waitForAppInfo() {
        // This run's MyApplication has its app info from the server
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
    }

    /**
     * Reads the member list from the API rather than the screen, so asserts check what the server
     * stored; the map's id must already be set, and a null list fails the test at once.
     */
    private fun members(map: MockMap) = data<List<MockMapMember>> { api.getMockMapMemberList(map.id!!, it) }!!

    /**
     * Each call builds a fresh add-member screen from the same intent, so one intent serves
     * several invitations; waiting for loading to turn false lets the toast, dialog or finishing
     * state settle before the caller checks it.
     */
    private fun invite(intent: Intent, phone: String): AddMemberActivity {
        val activity = Robolectric.buildActivity(AddMemberActivity::class.java, intent).setup().get()
        activity.binding.phoneView.setText(phone)
        activity.binding.addButton.performClick()
        TestServer.idleUntil { activity.viewModel.loading.value == false }
        return activity
    }

    @Test
    fun inviteByPhoneListRemoveAndCall() {
        // The friend logs in first so that number is registered; the owner logs in last, so the
        // rest runs as the owner, and its user id is kept to check the list order.
        login("p7-team-friend", "13700000072")
        val ownerId = login("p7-team-owner", "13700000073")
        val map = createMap("家人")
        // From the map screen to its team
        val mapScreen = Robolectric.buildActivity(AMapMockMapMainActivity::class.java,
            Intent().putExtra("mock_map", map)).setup().get()
        // Tapping the map info queues the team screen; nextStarted hands back its intent, which is
        // then built here.
        mapScreen.binding.layoutMapInfo.performClick()
        val teamScreen = Robolectric.buildActivity(MemberMgrActivity::class.java,
            nextStarted(MemberMgrActivity::class.java)!!).setup()
        val team = teamScreen.get()
        // The owner sees the management title; a member sees the shorter title checked in the
        // second test.
        assertEquals("团队人员管理", team.binding.titleView.tvTitle.text)
        team.binding.addButton.performClick()
        val addIntent = nextStarted(AddMemberActivity::class.java)!!

        // Inviting one's own number keeps the screen open and asks for a friend's number instead.
        assertFalse(invite(addIntent, "13700000073").isFinishing)
        assertEquals("请输入朋友的手机号码", toast())
        // An unregistered number shows a dialog and does not finish the screen.
        invite(addIntent, "13700000079")
        assertTrue(dialogMessage().startsWith("对方还未注册"))
        // A registered friend gets the invitation and the screen closes.
        assertTrue(invite(addIntent, "13700000072").isFinishing)
        assertEquals("组队邀请已发送，请耐心等待对方同意", toast())

        // Once join has made the friend a member, inviting the same number again is refused and
        // the screen stays.
        join(map, "p7-team-owner", "p7-team-friend", "13700000072")
        assertFalse(invite(addIntent, "13700000072").isFinishing)
        assertEquals("对方已是团队成员", toast())

        // Back on the team screen: the owner first, then the friend
        teamScreen.pause().resume()
        val list = team
        // The pause and resume above make the list load again; waiting for two members makes sure
        // the asserts see the new list, with the owner at index 0.
        TestServer.idleUntil { list.viewModel.members.value?.size == 2 }
        assertEquals(ownerId, list.viewModel.members.value!![0].userId)
        // The map screen built earlier also shows the new count of two.
        assertEquals("2人", mapScreen.binding.tvMember.text)
        val owner = cell(list.binding.recyclerView, 0)
        val friend = cell(list.binding.recyclerView, 1)
        // The owner's own row hides its delete action entirely.
        assertEquals(View.GONE, owner.findViewById<View>(ltd.lemeng.mockmap.R.id.tvDel).visibility)

        friend.findViewById<View>(ltd.lemeng.mockmap.R.id.tvCall).performClick()
        // The dial intent is read from the application's queue of started activities and carries
        // the friend's number as a tel: URI.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13700000072", dial.dataString)

        // Deleting asks for confirmation first; afterwards the screen, the server and the map
        // screen's count all drop to the owner alone.
        friend.findViewById<View>(ltd.lemeng.mockmap.R.id.tvDel).performClick()
        confirmDialog()
        TestServer.idleUntil { list.viewModel.members.value?.size == 1 }
        assertEquals(listOf(ownerId), members(map).map { it.userId })
        assertEquals("1人", mapScreen.binding.tvMember.text)
    }

    @Test
    fun memberSeesReadOnlyTeam() {
        // The friend registers a number, the owner creates the map and joins the friend in, then
        // the friend logs back in to view the team as a member.
        login("p7-ro-friend", "13700000074")
        login("p7-ro-owner")
        val map = createMap("只读")
        join(map, "p7-ro-owner", "p7-ro-friend", "13700000074")
        login("p7-ro-friend")
        val team = Robolectric.buildActivity(MemberMgrActivity::class.java,
            Intent().putExtra("mock_map", map)).setup().get()
        TestServer.idleUntil { team.viewModel.members.value?.size == 2 }
        assertEquals("团队人员", team.binding.titleView.tvTitle.text)
        // A member gets the plain title and no add button.
        assertEquals(View.GONE, team.binding.addButton.visibility)
        // In this viewer's list the owner sits at index 1; its delete slot is invisible, so it
        // keeps its space in the row, and the owner badge shows.
        val owner = cell(team.binding.recyclerView, 1)
        assertEquals(View.INVISIBLE, owner.findViewById<View>(ltd.lemeng.mockmap.R.id.tvDel).visibility)
        assertEquals(View.VISIBLE, owner.findViewById<View>(ltd.lemeng.mockmap.R.id.tvOwner).visibility)
    }
}
