package ltd.lemeng.mockmap

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Test support: views found as a user finds them, by the text they show. */
object Screen {
    /** The shown views under root whose text is exactly this (hidden ones are skipped). */
    fun withText(root: View, text: String): List<View> = ArrayList<View>()
        .also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { (it as? TextView)?.text?.toString() == text }

    /** Taps the control showing this text: the text's view or its nearest clickable parent. */
    fun tap(root: View, text: String) {
        // single() fails the test when the text matches no view or more than one.
        var view = withText(root, text).single()
        // Walks up through the parents; reaching the top without a clickable view fails the test.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("nothing to tap at $text")
        view.performClick()
        // Runs what the click posted to the main looper, so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
