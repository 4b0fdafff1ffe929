/*
 * Robolectric tests for two library screens. The first covers the permission requester: it shows
 * an explanation dialog while the system request is pending, passes the refused permissions to its
 * callback, and answers at once when the permissions are already held. The second covers the
 * customer-service web screen: it loads the URL passed in the "url" extra and finishes when no URL
 * is given.
 */
package galbedex.lib.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the lazy property starts the server and sets the base-URL system property.
            // This has to happen in @BeforeClass, before Robolectric creates the application for
            // the first test.
            TestServer.server
        }
    }

    @Test
    fun permissionRequestExplainsAndReportsTheRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val requester = WithExplanationPermissionRequester(activity)
        var refused: List<String>? = null
        // The callback keeps the list it is given. Null means it has not run yet; an empty list
        // means it ran with nothing refused.
        requester.setCallback { refused = it }
        val camera = listOf(Manifest.permission.CAMERA)
        assertFalse(requester.hasPermissions(camera))
        // The text is set before checkAndRequest so the dialog shown alongside the request carries
        // it.
        requester.explanationDialog.setExplanation("相机权限：用于开启手机摄像头扫描二维码")
        requester.checkAndRequest(camera)
        assertTrue(requester.explanationDialog.isShowing)
        // The shadow records the request instead of showing system UI, so the test answers it by
        // feeding the same requestCode back to the activity.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(camera, request.requestedPermissions.toList())
        // Denying the single camera permission should reach the callback with that permission and
        // close the explanation dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(camera, refused)
        assertFalse(requester.explanationDialog.isShowing)

        // Already granted: answered at once, nothing refused
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(requester.hasPermissions(camera))
        requester.checkAndRequest(camera)
        // refused still held the camera list, so this equality shows the callback ran again with
        // nothing in it.
        assertEquals(emptyList<String>(), refused)
    }

    @Test
    fun customerServiceLoadsItsUrlAndClosesWithoutOne() {
        val url = "https://example.com/kefu"
        val intent = Intent(MyApplication.instance, OnlineCustomerServiceActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(OnlineCustomerServiceActivity::class.java, intent).setup().get()
        // The WebView shadow records the last URL it was asked to load without using the network.
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)

        // Built without an intent, so there is no "url" extra, and the screen is expected to
        // finish during setup.
        val empty = Robolectric.buildActivity(OnlineCustomerServiceActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
    }
}
