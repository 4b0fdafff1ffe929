/*
 * Asks only for the permissions not yet granted and reports back the ones still refused. On a
 * ComponentActivity it registers a fresh result launcher for each request, shows the explanation
 * dialog if it has text, and on the result dismisses the dialog and calls the callback. The
 * callback should be set before checkAndRequest, since it is read when the result arrives.
 */
package galbedex.lib.ui.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions, showing the explanation dialog while the system asks. The callback
 * gets the permissions that were refused (empty when all are granted).
 */
class WithExplanationPermissionRequester(private val activity: Activity) {
    /**
     * Public so callers can set its text before requesting; an empty text means it is never shown.
     */
    val explanationDialog = ExplanationDialog(activity)
    private var callback: ((refused: List<String>) -> Unit)? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    fun setCallback(callback: (refused: List<String>) -> Unit) {
        this.callback = callback
    }

    fun hasPermissions(permissions: List<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkAndRequest(permissions: List<String>) {
        val needed = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Everything is already granted, so the callback gets an empty list and no system prompt
        // appears.
        if (needed.isEmpty()) {
            callback?.invoke(emptyList())
            return
        }
        if (activity is ComponentActivity) {
            // Registered without a lifecycle owner, since fragments create requesters after the
            // activity has started; it is unregistered when the result arrives.
            launcher?.unregister()
            // The key includes this instance's identity, so two requesters on one activity don't
            // share results.
            val newLauncher = activity.activityResultRegistry.register(
                "WithExplanationPermissionRequester#${System.identityHashCode(this)}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                launcher = null
                explanationDialog.dismiss()
                // Any permission not reported as true counts as refused, including one missing
                // from the result.
                callback?.invoke(needed.filter { result[it] != true })
            }
            launcher = newLauncher
            if (explanationDialog.getExplanation().isNotEmpty() && !activity.isFinishing) {
                explanationDialog.show()
            }
            newLauncher.launch(needed.toTypedArray())
        } else {
            // The result goes to the activity's onRequestPermissionsResult with REQUEST_CODE; no
            // explanation dialog is shown and this class's callback is not called here.
            ActivityCompat.requestPermissions(activity, needed.toTypedArray(), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x5E1
    }
}
