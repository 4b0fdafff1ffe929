package galbedex.lib.ui

import cn.wandersnail.commons.util.UiUtils
import android.app.Activity
import android.widget.TextView

import cn.wandersnail.widget.dialog.BaseDialog

import galbedex.lib.R

/**
 * Width is 80% of the value from UiUtils.getDisplayScreenWidth() and height is UiUtils.dp2px(80f), so the dialog keeps the same
 * proportions on every screen.
 */
class LoadingDialog(activity: Activity) : BaseDialog<LoadingDialog>(activity, R.layout.basemodule_loading_dialog) {
    private val tv: TextView

    init {
        setSize((UiUtils.getDisplayScreenWidth() * 0.8).toInt(), UiUtils.dp2px(80f))
        // Touching outside does not dismiss the dialog.
        setCanceledOnTouchOutside(false)
        tv = view.findViewById(R.id.tv)
    }

    fun setText(cs: CharSequence?): LoadingDialog {
        tv.text = cs
        return this
    }
}
