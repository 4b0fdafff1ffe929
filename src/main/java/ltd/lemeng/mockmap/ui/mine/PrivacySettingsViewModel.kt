package ltd.lemeng.mockmap.ui.mine

import androidx.lifecycle.MutableLiveData
import ltd.lemeng.mockmap.MyApplication
import galbedex.lib.ui.BaseViewModel

class PrivacySettingsViewModel : BaseViewModel() {
    // Same default as MyApplication's read of personal_ads_enabled
    val personalAdsEnabled = MutableLiveData(MyApplication.mmkv().decodeBool("personal_ads_enabled", true))
}
