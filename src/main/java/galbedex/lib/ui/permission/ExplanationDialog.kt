/*
 * Shows a permission's purpose as a dialog at the top of the screen, full width, with a
 * transparent background. It doesn't dim the screen and can't be cancelled, and callers set its
 * text before showing it.
 */
package galbedex.lib.ui.permission

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import galbedex.lib.R

/**
 * Shown at the top of the screen while the system asks for a permission, saying what it is for.
 */
class ExplanationDialog(activity: Activity) : Dialog(activity) {
    private val tv: TextView

    init {
        setContentView(R.layout.basemodule_permission_explanation_dialog)
        tv = findViewById(R.id.tvPermissionExplanation)
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.TOP)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Without the dim flag, the screen and the system's own prompt stay fully visible
            // under it.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setExplanation(explanation: String) {
        tv.text = explanation
    }

    /**
     * WithExplanationPermissionRequester uses an empty result here to skip showing the dialog.
     */
    fun getExplanation(): String = tv.text.toString()
}
