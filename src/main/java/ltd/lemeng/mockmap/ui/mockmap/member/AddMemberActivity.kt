/*
 * Screen for inviting a user into a mock map's team by phone number. The view model checks the
 * bound phone value and sends the request. This activity answers its loading flag with a dialog,
 * its not-registered event with an alert, and its success event by closing.
 */
package ltd.lemeng.mockmap.ui.mockmap.member

import android.os.Bundle
import android.text.InputFilter

import androidx.appcompat.app.AlertDialog

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MockMapMemberAddActivityBinding
import galbedex.lib.ui.LoadingDialog

import galbedex.lib.entity.EventObserver
import galbedex.lib.entity.MockMap
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

class AddMemberActivity : BaseBindingActivity<AddMemberViewModel, MockMapMemberAddActivityBinding>() {
    /**
     * Built on the first loading change and reused for every later show or dismiss.
     */
    private val loadDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mock_map_member_add_activity
    }

    override fun getViewModelClass(): Class<AddMemberViewModel> {
        return AddMemberViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        binding.titleView.tvTitle.text = "添加队员"
        // The launching intent must carry a MockMap under "mock_map"; the !! throws if it is
        // absent.
        val mockMap = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.map = mockMap
        // Caps typed input at 11 characters; add() still checks the format before any request.
        binding.phoneView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        viewModel.notExistEvent.observe(this, EventObserver {
            AlertDialog.Builder(this)
                .setMessage("对方还未注册“${AppUtils.getAppName()}”，请让对方安装并注册“${AppUtils.getAppName()}”")
                .setPositiveButton("确定", null)
                .show()
        })
        viewModel.saveSuccess.observe(this, EventObserver {
            // MemberMgrActivity reloads its list in onResume, so its list is fetched again once
            // this screen closes.
            finish()
        })
        binding.addButton.setOnClickListener {
            viewModel.add()
        }
    }
}
