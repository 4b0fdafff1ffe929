/*
 * Backs the Mine screen with LiveData fields, most of them seeded from AppUtils login and app data
 * or from MMKV flags when the model is created. updateUI re-reads the VIP expiry, refund, review,
 * help and password fields. Fields it does not touch, such as icpApp, developmentMode and
 * logEnabled, keep their creation values within this class. authPwdLoginDev sends a device
 * authorization and sets loading around the request.
 */
package ltd.lemeng.mockmap.ui.mine

import cn.wandersnail.commons.util.ToastUtils
import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import ltd.lemeng.mockmap.MyApplication
import galbedex.lib.MKMP
import galbedex.lib.entity.PwdLoginAuthRequest
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class MineViewModel : BaseViewModel() {
    val username = MutableLiveData<String>()
    val version = MutableLiveData(AppUtils.getVersionName())
    val keFuEmail = MutableLiveData<String>()
    val showHelp = MutableLiveData(AppUtils.isVip())
    val canRefund = MutableLiveData(false)
    val loading = MutableLiveData<Boolean>()
    val hasPassword = MutableLiveData(AppUtils.getLoginRespData()?.userInfo?.hasPassword == true)
    val vipExpires = MutableLiveData<String>()
    val icpApp = MutableLiveData(AppUtils.getAppInfo()?.icpApp ?: "")
    val canReview = MutableLiveData(false)
    val developmentMode = MutableLiveData(MyApplication.mmkv().decodeBool("development_mode_enabled"))
    val logEnabled = MutableLiveData(MyApplication.mmkv().decodeBool("log_enabled"))
    /**
     * This is true only for login types 1, 2 or 3. A null login response or type gives false
     * through the == true check.
     */
    val showPwdAction = MutableLiveData(AppUtils.getLoginRespData()?.loginType?.let { it == 1 || it == 2 || it == 3 } == true)
    val canAuthPwdLoginDev = MutableLiveData(AppUtils.getLoginRespData()?.canAuthPwdLoginDev == true)

    fun authPwdLoginDev(reqBody: PwdLoginAuthRequest) {
        loading.value = true
        // devId, brand and model must be non-null, because the !! calls throw otherwise.
        // manufacturer is passed as it is.
        MKMP.getInstance().api().authPwdLoginDevice(reqBody.devId!!, reqBody.brand!!, reqBody.model!!, reqBody.manufacturer, true, object :
            RespDataCallback<PwdLoginAuthedDevInfo>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: PwdLoginAuthedDevInfo?) {
                loading.value = false
                if (success) {
                    ToastUtils.show("授权成功")
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    private fun getVipExpiresText(): String {
        AppUtils.getLoginRespData()?.userInfo?.vipExpires?.let {
            // The pattern has no zero padding, so month 3 and day 5 format as 3-5 rather than
            // 03-05 inside the VIP text.
            return "VIP于" + SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).format(it) + "到期"
        }
        return ""
    }

    fun updateUI(context: Context) {
        // Non-VIP users get an empty string even if an expiry date is stored.
        vipExpires.value = if (AppUtils.isVip()) getVipExpiresText() else ""
        canRefund.value = AppUtils.canRefund(null)
        canReview.value = AppUtils.isVip() && AppUtils.hasAvailablePayMethod(context)
        showHelp.value = AppUtils.isVip()
        hasPassword.value = AppUtils.getLoginRespData()?.userInfo?.hasPassword == true
    }
}
