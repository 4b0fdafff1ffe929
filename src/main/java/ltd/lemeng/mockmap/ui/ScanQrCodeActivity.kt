/*
 * Customises a QR scanning screen built on CaptureActivity. isContentView inflates this screen's
 * own layout, sets it and makes the status bar transparent. The content then draws edge to edge,
 * and into the display cutout on newer systems. initCameraScan turns on beep and vibration, and
 * onCreate wires the back button.
 */
package ltd.lemeng.mockmap.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.king.zxing.CaptureActivity

import ltd.lemeng.mockmap.R

class ScanQrCodeActivity : CaptureActivity() {
    /**
     * 设置透明状态栏
     */
    private fun applyTransparentStatusBar(contentView:View) {
        val windowInsetsController =  ViewCompat.getWindowInsetsController(window.decorView)
        window.statusBarColor = Color.TRANSPARENT
        if (windowInsetsController == null) {
            // Without an insets controller the legacy flags still let the layout extend under the
            // status bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else{
            WindowCompat.setDecorFitsSystemWindows(window, false)
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // The bottom system bar inset becomes the content's bottom margin, so controls are not
            // hidden under the navigation bar; the cast requires FrameLayout.LayoutParams, and
            // returning CONSUMED stops the insets reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, compat ->
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val lp = view.layoutParams as FrameLayout.LayoutParams
                lp.bottomMargin = insets.bottom
                WindowInsetsCompat.CONSUMED
            }
        }

        // 处理刘海屏
        handleSpecialScreen()
    }

    /**
     * 让内容处理刘海屏
     */
    private fun handleSpecialScreen() {
        //处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The edited attributes only take effect once they are assigned back to the window.
            window.attributes = lp
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // These are set after super.initCameraScan, so they apply to the scanner that the base
        // class has just set up.
        cameraScan.setPlayBeep(true)
        cameraScan.setVibrate(true)
    }


    override fun isContentView(layoutId: Int): Boolean {
        val contentView: View = layoutInflater.inflate(R.layout.scan_qr_code_activity, null)
        setContentView(contentView)
        applyTransparentStatusBar(contentView)
        // The layout is already set here, so the method returns false after applying the status
        // bar and cutout handling.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This lookup relies on isContentView having set the layout during super.onCreate;
        // otherwise findViewById would find no view.
        findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

}
