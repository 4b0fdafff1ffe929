package galbedex.lib.ui

import cn.wandersnail.commons.util.SoftInputUtils
import android.app.Activity
import android.widget.TextView

import cn.wandersnail.commons.util.k0_2
import cn.wandersnail.widget.dialog.b_2

import galbedex.lib.R

/**
 * Width is 80% of the value from k0_2.g() and height is SoftInputUtils.dp2px(80f), so the dialog keeps the same
 * proportions on every screen.
 */
class LoadingDialog(activity: Activity) : b_2<LoadingDialog>(activity, R.layout.basemodule_loading_dialog) {
    private val tv: TextView

    init {
        setSize((k0_2.g() * 0.8).toInt(), SoftInputUtils.dp2px(80f))
        // Touching outside does not dismiss the dialog.
        setCanceledOnTouchOutside(false)
        tv = view.findViewById(R.id.tv)
    }

    fun setText(cs: CharSequence?): LoadingDialog {
        tv.text = cs
        return this
    }
}
