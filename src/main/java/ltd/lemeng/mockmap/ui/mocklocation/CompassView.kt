package ltd.lemeng.mockmap.ui.mocklocation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The compass dial: its image (or, without one, a needle) drawn turned by the direction, in
 * degrees clockwise.
 */
class CompassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var direction = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setDirection(direction: Float) {
        this.direction = direction
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.save()
        canvas.rotate(direction, cx, cy)
        if (drawable != null) {
            super.onDraw(canvas)
        } else {
            val r = minOf(cx, cy)
            val w = r / 8
            path.reset()
            path.moveTo(cx, cy - r)
            path.lineTo(cx + w, cy)
            path.lineTo(cx - w, cy)
            path.close()
            paint.color = Color.RED
            canvas.drawPath(path, paint)
            path.reset()
            path.moveTo(cx, cy + r)
            path.lineTo(cx + w, cy)
            path.lineTo(cx - w, cy)
            path.close()
            paint.color = Color.GRAY
            canvas.drawPath(path, paint)
        }
        canvas.restore()
    }
}
