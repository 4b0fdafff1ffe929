/*
 * Submits through the feedback form and checks the test server's stored feedback list. A
 * successful submission stores the text, shows the success toast and closes the screen. Text that
 * is too short is refused on the device. A submission while logged out is refused by the server.
 * Each test compares the count before and after, because the server's list is shared by every test
 * in the run.
 */
package ltd.lemeng.mockmap.ui.feedback

import ltd.lemeng.mockmap.TestServer
import galbedex.lib.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * Fills both fields and clicks submit without running the looper, so each caller waits in its
     * own way.
     */
    private fun submit(content: String): FeedbackActivity {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.binding
        binding.etContent.setText(content)
        binding.etContact.setText("13800000000")
        binding.btnSubmit.performClick()
        return activity
    }

    @Test
    fun feedbackIsStoredOnTheServer() {
        TestServer.loginByWeiXin("fb-user")
        val before = TestServer.server.feedbacks.size
        val activity = submit("定位有时不准，希望改进一下")
        // The screen closes only after the server's reply, so the test waits up to 10 s for it.
        assertTrue(TestServer.idleUntil { activity.isFinishing })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val stored = TestServer.server.feedbacks
        assertEquals(before + 1, stored.size)
        // The last record is the one just stored; its "content" field holds the text sent.
        assertEquals("定位有时不准，希望改进一下", stored.last().get("content").asString)
    }

    @Test
    fun tooShortTextIsRefused() {
        TestServer.loginByWeiXin("fb-user")
        val before = TestServer.server.feedbacks.size
        val activity = submit("太短了")
        // Checked without idling: the length check and its toast happen inside the click, before
        // any request.
        assertEquals("输入的字数过少", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(before, TestServer.server.feedbacks.size)
    }

    @Test
    fun refusedSubmissionStaysOnScreen() {
        // Logged out: the server refuses, so nothing is stored and no success is claimed
        AppUtils.saveLoginRespData(null)
        // With the login cleared above, the server is expected to refuse the request.
        val before = TestServer.server.feedbacks.size
        val activity = submit("定位有时不准，希望改进一下")
        // Waits for any toast, which marks that the server's reply has been handled.
        assertTrue(TestServer.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertFalse(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast() != "提交成功")
        assertEquals(before, TestServer.server.feedbacks.size)
    }
}
