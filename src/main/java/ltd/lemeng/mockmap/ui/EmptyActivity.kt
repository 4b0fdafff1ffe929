package ltd.lemeng.mockmap.ui

import android.app.Activity
import android.os.Bundle

/**
 * Target of the mock service's notification: finishing at once leaves the app's task in front.
 */
class EmptyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
