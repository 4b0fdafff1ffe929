/*
 * Builds a full-width dialog anchored to the bottom of the screen, using the DialogAnimFromBottom
 * animation. It hides the QQ and Douyin rows according to the constructor flags. Each login row
 * dismisses the dialog before it calls onItemClick, and cancel only dismisses it.
 */
package ltd.lemeng.mockmap.ui.login

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.wandersnail.widget.dialog.BaseDialog
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.SelectLoginTypeDialogBinding

/**
 * Bottom sheet that reports the chosen login option to onItemClick as 0 for tvQqLogin, 1 for
 * tvDouyinLogin and 2 for tvPhoneLogin, so callers branch on those indexes.
 */
class SelectLoginTypeDialog(
    activity: Activity,
    qqVisible: Boolean,
    douYinVisible: Boolean,
    val onItemClick: (Int) -> Unit,
    val binding: SelectLoginTypeDialogBinding = SelectLoginTypeDialogBinding.inflate(activity.layoutInflater),
) : BaseDialog<SelectLoginTypeDialog>(activity, binding.root) {

    init {
        this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setAnimation(R.style.DialogAnimFromBottom)
        this.setGravity(Gravity.BOTTOM)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // GONE rather than INVISIBLE takes the row out of the layout, so the wrap-content height
        // shrinks and leaves no gap.
        binding.tvQqLogin.visibility = if (qqVisible) View.VISIBLE else View.GONE
        binding.tvQqLogin.setOnClickListener {
            dismiss()
            onItemClick(0)
        }
        binding.tvDouyinLogin.visibility = if (douYinVisible) View.VISIBLE else View.GONE
        binding.tvDouyinLogin.setOnClickListener {
            dismiss()
            onItemClick(1)
        }
        // The phone row has no visibility flag, so it always shows and index 2 can always be
        // chosen.
        binding.tvPhoneLogin.setOnClickListener {
            dismiss()
            onItemClick(2)
        }
    }
}
