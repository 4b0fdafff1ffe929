package ltd.lemeng.mockmap.ui.mocklocation

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.wandersnail.commons.util.UiUtils
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.ui.FloatingManager
import ltd.lemeng.mockmap.ui.main.MainActivity

/**
 * The floating control shown over other apps while the service mocks in the background: drag it
 * anywhere; a tap stops mocking and removes it.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatingMockView(activity: MainActivity, private val service: MockLocationService) {
    private val floatingManager = FloatingManager.getInstance(activity.applicationContext)
    private val view = TextView(activity)
    private val params = WindowManager.LayoutParams()
    private var shown = false

    init {
        view.text = "停止模拟"
        view.setTextColor(ContextCompat.getColor(activity, R.color.white))
        val padding = UiUtils.dp2px(10f)
        view.setPadding(padding, padding, padding, padding)
        view.background = GradientDrawable().apply {
            cornerRadius = UiUtils.dp2pxF(20f)
            setColor(ContextCompat.getColor(activity, R.color.runningColor))
        }
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        params.format = PixelFormat.TRANSLUCENT
        params.gravity = Gravity.START or Gravity.TOP
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.x = 0
        params.y = UiUtils.dp2px(200f)
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        var moved = false
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        floatingManager.updateView(view, params)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!moved) {
                        if (service.isRunning()) {
                            service.changeMockStatus()
                        }
                        close()
                    }
                }
            }
            true
        }
        shown = floatingManager.addView(view, params)
    }

    fun close() {
        if (shown) {
            shown = false
            floatingManager.removeView(view)
        }
    }
}
