/*
 * Shows a titled screen whose back button closes it, and fills its container with a RefundFragment
 * that holds the actual content.
 */
package ltd.lemeng.mockmap.ui.mine

import android.os.Bundle

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.RefundActivityBinding

import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.order.RefundFragment

class RefundActivity : BaseSimpleBindingActivity<RefundActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.refund_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.tvTitle.text = "服务退订"
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        // Runs on every onCreate, so after recreation any fragment the manager restored is swapped
        // for a new instance.
        supportFragmentManager.beginTransaction().replace(R.id.container, RefundFragment()).commit()
    }
}
