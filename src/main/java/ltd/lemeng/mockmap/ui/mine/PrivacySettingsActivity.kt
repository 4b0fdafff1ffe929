/*
 * Shows the privacy settings screen. It fills a PermissionFragment with four permission entries,
 * each with a title and a purpose, and toggles the personal ads flag, writing it to MMKV on every
 * tap.
 */
package ltd.lemeng.mockmap.ui.mine

import android.Manifest
import android.os.Bundle
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.PrivacySettingsActivityBinding
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.entity.PermissionItem
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.permission.PermissionFragment

class PrivacySettingsActivity : BaseBindingActivity<PrivacySettingsViewModel, PrivacySettingsActivityBinding>() {
    override fun getLayoutId() = R.layout.privacy_settings_activity

    override fun getViewModelClass() = PrivacySettingsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleView.tvTitle.text = "隐私设置"
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        val list = arrayListOf<PermissionItem>()
        list.add(PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机信息", "获取设备识别码，用于用户统计，设备绑定、授权"))
        list.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", "使用文件存储权限以实现信息的本地保存"))
        list.add(PermissionItem(Manifest.permission.CAMERA, "相机权限", "用于扫描二维码"))
        // Only the location entry depends on Util.isCharge(). The true branch adds mock
        // positioning to the uses it states.
        list.add(if (Util.isCharge()) {
            PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限", "用于地图显示实时位置，路线规划，模拟定位等")
        } else {
            PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限", "用于地图显示实时位置，路线规划等")
        })
        // replace swaps out any fragment already in R.id.container, so it shows this list instead
        // of stacking a second copy.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PermissionFragment().apply { setData(list) })
            .commit()
        binding.ivPersonalAds.setOnClickListener {
            // The !! requires personalAdsEnabled to hold a value already. The flipped value is
            // written under personal_ads_enabled so it persists.
            viewModel.personalAdsEnabled.value = !viewModel.personalAdsEnabled.value!!
            MyApplication.mmkv().encode("personal_ads_enabled", viewModel.personalAdsEnabled.value!!)
        }
    }
}
