/*
 * Screen for adding or editing a map marker, with MarkPointViewModel holding the form state.
 * onCreate reads a required map extra and optional marker and location extras. It then wires
 * clicks, the color-dot highlight, the address picker result, and observers for loading and save
 * success. A marker extra means edit mode; otherwise a passed location seeds the new marker's
 * position. After a successful save the activity posts a marker-create action on EventBus and
 * finishes.
 */
package ltd.lemeng.mockmap.ui.mockmap.point

import cn.wandersnail.commons.util.UiUtils
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MarkPointActivityBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity


import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.ui.BaseBindingActivity


class MarkPointActivity : BaseBindingActivity<MarkPointViewModel, MarkPointActivityBinding>() {

    /**
     * Lazy, so the dialog is first built when loading becomes true; loading has no initial value,
     * so its observer does not fire before that.
     */
    private val loadDialog by lazy { LoadingDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.mark_point_activity
    }

    override fun getViewModelClass(): Class<MarkPointViewModel> {
        return MarkPointViewModel::class.java
    }

    /**
     * Only the positive button calls super, so system back needs confirmation, while the ivBack
     * button below finishes straight away.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage("确定放弃保存并退出吗？")
            .setPositiveButton("确定") { _, _ ->
                super.onBackPressed()
            }.setNegativeButton("取消", null)
            .show()
    }

    /**
     * Registered in onCreate, because result launchers must be registered before the activity is
     * started.
     */
    private lateinit var selectAddrLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // The map extra is a precondition: without it the !! throws before anything is wired.
        val extraMap = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.mockMap = extraMap

        val marker = intent.getParcelableExtra<MockMarker?>("mock_marker")
        val locationInfo = intent.getParcelableExtra<LocationInfo?>("location_info")
        viewModel.marker = marker
        // An existing marker wins: a location extra is ignored in edit mode, since the marker
        // setter already supplied position and address.
        if (marker == null && locationInfo != null) {
            viewModel.locationInfo = locationInfo
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.setText(if (marker == null) "添加标记" else "编辑标记信息")

        binding.tvSave.setOnClickListener {
            viewModel.save()
        }

        val colorViewParams = arrayOf(
            binding.tvColor1.layoutParams,
            binding.tvColor2.layoutParams,
            binding.tvColor3.layoutParams,
            binding.tvColor4.layoutParams,
            binding.tvColor5.layoutParams
        )
        // Enlarge the selected color dot, shrink the rest
        viewModel.colorIndex.observe(this) {
            // The five dot params are paired by position with the five colors, so the index
            // from colorIndex picks the dot at that slot; a null index leaves all at the small
            // size.
            for ((i, v) in colorViewParams.withIndex()) {
                // Example: colorIndex 2 makes tvColor3 32dp square and the other four dots 26dp.
                v.height = if (it != null && i == it) UiUtils.dp2px(32F) else UiUtils.dp2px(26F)
                v.width = if (it != null && i == it) UiUtils.dp2px(32F) else UiUtils.dp2px(26F)
            }
            // Setting the same params object back triggers a new layout; changing the fields alone
            // would not resize the views.
            binding.tvColor1.layoutParams = binding.tvColor1.layoutParams
            binding.tvColor2.layoutParams = binding.tvColor2.layoutParams
            binding.tvColor3.layoutParams = binding.tvColor3.layoutParams
            binding.tvColor4.layoutParams = binding.tvColor4.layoutParams
            binding.tvColor5.layoutParams = binding.tvColor5.layoutParams
        }

        this.selectAddrLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val info = it.data?.getParcelableExtra<LocationInfo>("location_info")!!

                    // marker is the same object held by viewModel.marker, so the new coordinates
                    // go out with the next update. address is set by hand because the marker
                    // setter is not run again.
                    if (marker != null) {
                        marker.lat = info.latitude
                        marker.lng = info.longitude
                        marker.address = info.address
                        viewModel.address.value = info.address
                    } else {
                        // In add mode the locationInfo setter copies the new latitude, longitude
                        // and address into the form.
                        viewModel.locationInfo = info
                    }
                }
            }

        binding.tvSelectAddr.setOnClickListener {
            selectAddrLauncher.launch(Intent(this, SearchAddrActivity::class.java))
        }

        // The same create action is posted after both add and edit saves.
        viewModel.saveSuccess.observe(this) {
            EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_MOCK_MARKER_CREATE")
            finish()
        }
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
                loadDialog.setText("保存中...")
            } else {
                loadDialog.dismiss()
            }
        }
    }

}
