package galbedex.lib.ui.text

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the link colour but without the underline.
 */
abstract class NoUnderLineClickableSpan : ClickableSpan() {
    /**
     * Super applies the link colour and underline, so the underline is turned off after it.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
