/*
 * Builds the account and settings screen. Each time it resumes or is shown again, it refreshes the
 * view model and decides whether the official-site entry and its upgrade hint are visible.
 * onViewCreated binds the logged-in user's name and avatar, attaches click handlers for
 * navigation, logout, account deletion and the developer and log switches, and saves those
 * switches in mmkv. QR scanning takes a fixed path: a tap checks camera permission, launches the
 * scanner or asks for permission, and the scan result may authorize a password login for the same
 * user through the view model.
 */
package ltd.lemeng.mockmap.ui.mine

import cn.wandersnail.commons.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.github.user.login.LoginUtil
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MineFragmentBinding
import ltd.lemeng.mockmap.ui.ScanQrCodeActivity
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.feedback.FeedbackActivity
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.MKMP
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils

class MineFragment : BaseBindingFragment<MineViewModel, MineFragmentBinding>() {

    /**
     * Lazy, so requireActivity is only called on first use, when the fragment is attached.
     */
    private val loadDialog by lazy {
        LoadingDialog(requireActivity())
    }
    private val permissionRequester by lazy {
        WithExplanationPermissionRequester(requireActivity())
    }

    /**
     * 是否已获得相机权限
     */
    private fun hasCameraPermission(): Boolean {
        return permissionRequester.hasPermissions(mutableListOf(Manifest.permission.CAMERA))
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermissions() {
        // The explanation dialog comes first; the system request is made only after the user
        // agrees, and cancelling leaves requestingCameraPermission false.
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        AlertDialog.Builder(requireActivity())
            .setMessage("APP需要申请相机权限用于开启手机摄像头扫描二维码")
            .setPositiveButton("申请权限") { _, _ ->
                requestingCameraPermission = true
                permissionRequester.explanationDialog.setExplanation("相机权限：用于开启手机摄像头扫描二维码")
                permissionRequester.checkAndRequest(permissions)
            }
            .setNegativeButton("取消", null).setCancelable(false).show()
    }
    /**
     * Shared between requestCameraPermissions and the permission callback; the callback clears it,
     * so a later grant starts no second scanner.
     */
    private var requestingCameraPermission = false

    /**
     * Used by the title click handler: a tap within 180 ms of the previous one raises
     * clickTitleCount, and any slower tap resets it to 0.
     */
    private var lastClickTitleTime = 0L
    private var clickTitleCount = 0

    override fun getLayoutId(): Int = R.layout.mine_fragment

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    /**
     * Fragments switched with show/hide get no onResume, so the same refresh is repeated here when
     * the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.updateUI(requireContext())
            updateUi()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateUI(requireContext())
        updateUi()
    }

    private fun updateUi() {
        // 应用市场上的版本号，取不到时用当前版本号
        val marketVersionCode = AppUtils.getAppInfo()?.verOnMarket?.version ?: AppUtils.getVersionCode()
        // The entry is shown only when an official URL exists, the app is not in review, and the
        // installed code is at most the market code. Installed 12 with market 15 shows it;
        // installed 16 with market 15 hides it.
        if (!AppUtils.getAppInfo()?.officialUrl.isNullOrEmpty() && AppUtils.getAppConfig()?.inReview != true && AppUtils.getVersionCode() <= marketVersionCode) {
            binding.itemGoOfficial.visibility = View.VISIBLE
            // The hint depends only on Util.isCharge, and only while the entry itself is visible.
            if (!Util.isCharge()) {
                binding.upgradeHint.visibility = View.VISIBLE
            } else {
                binding.upgradeHint.visibility = View.GONE
            }
        } else {
            binding.itemGoOfficial.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The view model's loading flag drives the shared loading dialog; any value other than
        // true dismisses it.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }

        // 注销登录
        binding.logout.setOnClickListener {
            // Login state is cleared first, then the login screen opens, then a plain string event
            // is posted on EventBus for the main activity to close itself.
            LoginUtil.logout()
            JumpUtils.goLogin(requireActivity())
            EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_FINISH_MAIN_ACTIVITY")
        }

        // 加载用户数据
        AppUtils.getLoginRespData()?.userInfo.also { userInfo ->
            // 用户名
            val username = userInfo?.username
            // A username that passes the phone check is shown masked by Util.hidePhone; any other
            // username falls back to the nickname.
            viewModel.username.value = if (AppUtils.isPhoneNumRight(username, false)) {
                Util.hidePhone(username!!)
            } else {
                userInfo?.nickname
            }
            // 头像
            val figureUrl = userInfo?.id?.let { AppUtils.getFigureUrl(it) }
            // With no user id or an empty URL, nothing is loaded and the avatar keeps its layout
            // default.
            if (!figureUrl.isNullOrEmpty()) {
                Glide.with(this).load(figureUrl).into(binding.avatar)
            }
        }

        // 隐私政策
        binding.privacyPolicy.setOnClickListener {
            JumpUtils.goWebView(requireContext(), AppUtils.getPolicyUrl(), "隐私政策")
        }

        // 用户协议
        binding.userAgreement.setOnClickListener {
            JumpUtils.goWebView(requireContext(), AppUtils.getAgreementUrl(), "用户协议")
        }

        // 帮助教程
        binding.help.setOnClickListener {
            JumpUtils.startActivity(requireContext(), HelpActivity::class.java)
        }

        // 意见反馈
        binding.feedback.setOnClickListener {
            JumpUtils.startActivity(requireContext(), FeedbackActivity::class.java)
        }

        // 退款
        binding.refund.setOnClickListener {
            JumpUtils.startActivity(requireContext(), RefundActivity::class.java)
        }

        // 购买续费会员
        binding.buyVip.setOnClickListener {
            JumpUtils.goPay(requireContext())
        }

        // 备案查询
        binding.icpFiling.setOnClickListener {
            val url = "https://beian.miit.gov.cn/"
            JumpUtils.goWebView(requireContext(), url, "备案查询", true)
        }

        // 版本升级
        binding.itemGoOfficial.setOnClickListener {
            // This view is visible only when updateUi found a non-empty officialUrl, which is what
            // the non-null assertions rely on.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getAppInfo()!!.officialUrl!!))
            startActivity(intent)
        }

        // 隐私设置
        binding.privacySettings.setOnClickListener {
            JumpUtils.startActivity(requireContext(), PrivacySettingsActivity::class.java)
        }

        // 客服信息
        val showCustomerService =
            (AppUtils.isVip() || MyApplication.instance.isDebugMode()) && !AppUtils.getAppInfo()?.contact?.onlineUrl.isNullOrEmpty()
        if (showCustomerService) {
            binding.customerService.visibility = View.VISIBLE
            // 在线客服
            binding.customerService.setOnClickListener {
                val intent = Intent(requireContext(), OnlineCustomerServiceActivity::class.java)
                intent.putExtra("url", AppUtils.getAppInfo()?.contact?.onlineUrl)
                val mmkv = MyApplication.mmkv()
                // The leave-message notice appears until it is confirmed once. The dialog cannot
                // be cancelled and has only a confirm button, so the flag is saved on that
                // confirm.
                if (mmkv.decodeBool("show_leave_message_for_customer_service")) {
                    JumpUtils.startActivity(requireContext(), intent)
                } else {
                    AlertDialog.Builder(requireActivity()).setTitle("提示")
                        .setMessage("如遇客服不在线，可直接留言，客服上线后会给予回复，最晚不超过72小时")
                        .setPositiveButton("确定") { _, _ ->
                            JumpUtils.startActivity(requireContext(), intent)
                            mmkv.encode("show_leave_message_for_customer_service", true)
                        }.setCancelable(false).show()
                }
            }
        }else{
            // keFuEmail is set only in this branch, while the copy handler below is always
            // registered and copies whatever value it holds.
            viewModel.keFuEmail.value= AppUtils.getAppInfo()?.contact?.email
        }
        // 复制客服邮箱
        binding.itemCopyKeFuEmail.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("email", viewModel.keFuEmail.value))
            ToastUtils.show("客服邮箱已复制")
        }

        // 点击标题进入开发者模式
        binding.titleView.setOnClickListener {
            // Example: sixteen taps, each within 180 ms of the previous one, bring the count from
            // 0 to 15 and trigger the switch.
            if (System.currentTimeMillis() - lastClickTitleTime < 180) {
                clickTitleCount++
            } else {
                clickTitleCount = 0
            }
            lastClickTitleTime = System.currentTimeMillis()
            if (clickTitleCount >= 15) {
                // The count resets so that further rapid taps start over. Only the flag is saved
                // here; the toast says it takes effect after a restart.
                clickTitleCount = 0
                ToastUtils.show("开发者模式已开启，设置重启生效")
                viewModel.developmentMode.value = true
                MyApplication.mmkv().encode("development_mode_enabled", true)
            }
        }

        // 账号注销
        binding.deleteAccount.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage("注销账号将删除当前账号，并清除您的所有数据，请谨慎操作，确定注销吗？\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。")
                .setPositiveButton("确定") { _, _ ->
                    loadDialog.setText("正在注销...")
                    loadDialog.show()
                    // The loading dialog is dismissed in both outcomes. Success repeats the logout
                    // sequence, including the finish event; failure leaves the user logged in.
                    MKMP.getInstance().api().deleteAccount(object : SimpleRespCallback() {
                        override fun onResponse(success: Boolean, code: Int, msg: String) {
                            loadDialog.dismiss()
                            if(success){
                                LoginUtil.logout()
                                JumpUtils.goLogin(requireActivity())
                                ToastUtils.show("注销成功")
                                EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_FINISH_MAIN_ACTIVITY")
                            }else{
                                ToastUtils.show("注销失败")
                            }
                        }
                    })
                }
                .setNegativeButton("取消", null).show()
        }

        // 开发者模式
        binding.developmentModeSwitch.setOnClickListener {
            // The non-null assertion expects the view model to have initialized developmentMode.
            viewModel.developmentMode.value = !viewModel.developmentMode.value!!
            MyApplication.mmkv().encode("development_mode_enabled", viewModel.developmentMode.value!!)
            // Any change to developer mode also turns logging off, both in the view model and in
            // storage.
            viewModel.logEnabled.value = false
            MyApplication.mmkv().encode("log_enabled", false)
        }

        // 日志开关
        binding.logSwitch.setOnClickListener {
            // Toggled and saved the same way as developer mode, but it leaves developer mode
            // unchanged.
            viewModel.logEnabled.value = !viewModel.logEnabled.value!!
            MyApplication.mmkv().encode("log_enabled", viewModel.logEnabled.value!!)
        }

        // 个人信息收集清单
        binding.personalInfoList.setOnClickListener {
            JumpUtils.goWebView(requireContext(), AppUtils.getPersonalInfoCollectionListUrl(), "个人信息收集清单")
        }
        // SDK列表
        binding.sdkList.setOnClickListener {
            JumpUtils.goWebView(requireContext(), AppUtils.getSdkListUrl(), "第三方共享清单")
        }

        // Registered once per view creation and shared by the scan button and the permission
        // callback. Results other than RESULT_OK are ignored silently.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val scanText = com.king.zxing.CameraScan.parseScanResult(data)
                    if (scanText?.isNotEmpty() == true) {
                        // The checks run in this order: unparseable or blank username, then
                        // expiry, then ownership. Only a code whose username matches the logged-in
                        // user reaches authPwdLoginDev.
                        val authReq = AppUtils.parsePwdLoginAuthRequest(scanText)
                        if (authReq == null || authReq.username.isNullOrBlank()) {
                            ToastUtils.show("无效的二维码")
                            return@registerForActivityResult
                        }
                        if (authReq.expired()) {
                            ToastUtils.show("二维码已过期")
                            return@registerForActivityResult
                        }
                        if (AppUtils.getUsername() == authReq.username) {
                            // The loading text is set before the view model request, for the
                            // dialog that the loading observer shows.
                            loadDialog.setText("授权中...")
                            viewModel.authPwdLoginDev(authReq)
                        } else {
                            ToastUtils.show("非本人二维码")
                        }
                        return@registerForActivityResult
                    }
                }
                // Reached only for an OK result with no data or empty scan text, because every
                // non-empty text path returns earlier.
                ToastUtils.show("无法识别二维码")
            }
        }
        permissionRequester.setCallback {
            // Requires both the permission and a pending request from requestCameraPermissions, so
            // the scanner opens only after the user's own scan attempt.
            if (hasCameraPermission() && requestingCameraPermission) {
                requestingCameraPermission = false
                launcher.launch(Intent(requireContext(), ScanQrCodeActivity::class.java))
            }
        }
        // 扫码
        binding.scanQrCode.setOnClickListener {
            // When permission is already granted, the scanner launches directly and
            // requestingCameraPermission stays untouched.
            if (hasCameraPermission()) {
                launcher.launch(Intent(requireContext(), ScanQrCodeActivity::class.java))
            } else {
                requestCameraPermissions()
            }
        }

        // 修改登录密码
        binding.resetPassword.setOnClickListener {
            JumpUtils.startActivity(requireContext(), ResetPasswordActivity::class.java)
        }
    }
}
