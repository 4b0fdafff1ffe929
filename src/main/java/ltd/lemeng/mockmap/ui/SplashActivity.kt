package ltd.lemeng.mockmap.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.SplashActivityBinding
import ltd.lemeng.mockmap.utis.JumpUtils
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd

/**
 * The launcher: asks once for the privacy policy, waits for the library's initialisation, shows
 * the splash ad, then opens the main screen when logged in ("auto_login") or the login screen.
 * Opened again by JumpUtils.goSplashAd, it only shows a splash ad and closes.
 */
class SplashActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {
    companion object {
        const val EXTRA_SHOW_AD_ONLY = "show_ad_only"
        const val EXTRA_CUSTOM = "custom"
    }

    private val handler = Handler(Looper.getMainLooper())
    private var splashAd: IAd? = null
    private var adOnly = false

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adOnly = intent.getBooleanExtra(EXTRA_SHOW_AD_ONLY, false)
        if (adOnly) {
            binding.layoutInit.visibility = View.GONE
            showSplashAd(intent.getBooleanExtra(EXTRA_CUSTOM, false)) { finish() }
        } else if (MyApplication.instance.agreePolicy) {
            waitInit()
        } else {
            showPolicyDialog()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        splashAd?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The splash closes by itself; back would leave the app half started.
    }

    private fun showPolicyDialog() {
        val text = SpannableStringBuilder("欢迎使用${AppUtils.getAppName()}！请您仔细阅读")
        appendLink(text, "《用户协议》") { JumpUtils.goWebView(this, AppUtils.getAgreementUrl(), "用户协议") }
        text.append("和")
        appendLink(text, "《隐私政策》") { JumpUtils.goWebView(this, AppUtils.getPolicyUrl(), "隐私政策") }
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意全部条款。")
        val dialog = AlertDialog.Builder(this)
            .setTitle("用户协议和隐私政策")
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                MyApplication.instance.onPolicyAgree()
                waitInit()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(text: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Polls every 100 ms until the library reports its initialisation result.
     */
    private fun waitInit() {
        binding.layoutInit.visibility = View.VISIBLE
        binding.tv.text = "正在初始化..."
        handler.post(object : Runnable {
            override fun run() {
                if (MyApplication.instance.mkmpInitResult == null) {
                    handler.postDelayed(this, 100)
                } else {
                    binding.layoutInit.visibility = View.GONE
                    if (!AppUtils.isVip() && MKMP.getInstance().canShowAd()) {
                        showSplashAd(false) { goNext() }
                    } else {
                        goNext()
                    }
                }
            }
        })
    }

    private fun goNext() {
        if (MyApplication.mmkv().decodeBool("auto_login")) {
            JumpUtils.goMain(this)
        } else {
            JumpUtils.goLogin(this)
        }
        finish()
    }

    /**
     * done runs once, when the ad closes or fails to load or render. A shown ad is recorded for
     * the main screen: the time, and at launch that the entry ad was shown.
     */
    private fun showSplashAd(custom: Boolean, done: () -> Unit) {
        var finished = false
        val end = {
            if (!finished) {
                finished = true
                done()
            }
        }
        val container = if (custom) binding.customSplashContainer else binding.container
        AdHelper.showSplash(this, container, object : SimpleAdListener() {
            override fun onCreate(ad: IAd) {
                splashAd = ad
            }

            override fun onShow(ad: IAd) {
                MyApplication.mmkv().encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                if (!adOnly) {
                    MyApplication.instance.enterSplashAdShown = true
                }
            }

            override fun onClose(ad: IAd) {
                end()
            }

            override fun onLoadFail(ad: IAd?) {
                end()
            }

            override fun onRenderFail(ad: IAd) {
                end()
            }
        })
    }
}
