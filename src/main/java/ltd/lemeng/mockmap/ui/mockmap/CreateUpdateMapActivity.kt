package ltd.lemeng.mockmap.ui.mockmap

import android.content.Intent
import android.os.Bundle
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.CreateUpdateMapActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.main.TencentMapMockMapMainActivity
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.entity.MockMap
import galbedex.lib.ui.BaseBindingActivity

class CreateUpdateMapActivity : BaseBindingActivity<CreateUpdateMapViewModel, CreateUpdateMapActivityBinding>() {
    private val loadDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId() = R.layout.create_update_map_activity

    override fun getViewModelClass() = CreateUpdateMapViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // A missing "mock_map" extra means create mode; a present one means edit mode, and the
        // title follows the same rule.
        val mockMap = intent.getParcelableExtra<MockMap>("mock_map")
        viewModel.mockMap = mockMap
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        binding.titleView.tvTitle.text = if (mockMap == null) "新建模拟定位地图" else "修改模拟定位地图"
        binding.tvSave.setOnClickListener {
            loadDialog.show()
            loadDialog.setText("保存中...")
            // The callback runs only on success; an empty name or a failed request ends loading,
            // which closes the dialog.
            viewModel.save {
                loadDialog.dismiss()
                // Only a new map, which the view model now holds from the server response, opens
                // the map screen (Tencent's only where AMap is unsupported, as MockMapFragment
                // chooses). Edits just close this screen.
                if (mockMap == null && viewModel.mockMap != null) {
                    val cls = if (!Util.isSupportAMap() && Util.isSupportTencentMap()) TencentMapMockMapMainActivity::class.java else AMapMockMapMainActivity::class.java
                    JumpUtils.startActivity(this, Intent(this, cls).apply {
                        putExtra("mock_map", viewModel.mockMap!!)
                    })
                }
                finish()
            }
        }
        viewModel.loading.observe(this) {
            if (it == false) loadDialog.dismiss()
        }
    }
}
