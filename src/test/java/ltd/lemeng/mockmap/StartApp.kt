/*
 * Drives the app from its launcher intent through each screen it hands on to. After the launcher
 * is set up, a showing policy AlertDialog has its positive button clicked. Then the activity
 * started by the current one is built from its intent and recorded, until nothing more is started.
 * idle() has to run between steps because server replies arrive in real time on other threads,
 * while the screens' delayed posts wait on the paused main-looper clock. Screenshot names start
 * with a running number, so the files sort in the order the screens were visited.
 */
package ltd.lemeng.mockmap

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README "Start"): the host's part of starting the app as a phone would. The
 * server stand-in runs first; Robolectric creates MyApplication; the manifest's launcher activity
 * starts; each screen it lands on has its texts printed and a screenshot saved under
 * target/screenshots. The policy is agreed like a user would, by tapping the dialog's button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            // Reading TestServer.server starts it and sets the property. The let discards the
            // server and prints the base URL from that property.
            println("SERVER ${TestServer.server.let { System.getProperty("mkmp.api.baseUrl") }}")
        }
    }

    @Test
    fun start() {
        val app = MyApplication.instance
        // The package manager returns the manifest's launcher intent. A null here would mean the
        // app has no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        idle()
        show(activity, "1-launcher")
        // The latest dialog may be of another type or may not exist; the safe cast skips both
        // cases.
        val policy = ShadowDialog.getLatestDialog() as? AlertDialog
        if (policy != null && policy.isShowing) {
            policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Number 1 is already used by the launcher screenshot, so numbering goes on from 2.
        var n = 2
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = start(next)
            show(activity, "$n-${activity.javaClass.simpleName}")
            n++
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun idle() {
        // Real time for the server's answers, clock time for the screens' delayed posts.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity, name: String) {
        // Idling first lets pending posts run, so the texts and the picture show the settled
        // screen.
        idle()
        println("== SCREEN ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (dialog != null) {
            println("== DIALOG")
            printTexts(dialog.window!!.decorView)
        }
        val root = activity.window.decorView
        // This needs the decor view to be laid out, because createBitmap rejects a zero width or
        // height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        if (dialog != null) {
            val d = dialog.window!!.decorView
            val c = Canvas(bmp)
            // Centres the dialog over the screen. For example, a 480 px root and a 400 px dialog
            // give a 40 px offset.
            c.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(c)
        }
        // The relative path resolves against the test run's working directory. mkdirs creates the
        // folder on first use.
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== SCREENSHOT ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // Blank texts are left out so empty labels add no lines.
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
