/*
 * Shows a web page in a WebView, taking the URL and an optional title from intent extras, with a
 * close button, a status bar spacer, native dialogs for page alerts and a file picker for upload
 * fields. onCreate reads the extras and finishes at once when no URL is given. Otherwise it
 * registers the picker launcher, configures the WebView settings and both clients, then loads the
 * page. receivedError links onReceivedError to onPageFinished so a failure message stays visible.
 * filePathCallback carries a pending upload from onShowFileChooser to the launcher result.
 */
package galbedex.lib.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import cn.wandersnail.commons.util.UiUtils

import galbedex.lib.R
import galbedex.lib.databinding.BasemoduleOnlineCustomerServiceActivityBinding

@SuppressLint("SetJavaScriptEnabled")
open class OnlineCustomerServiceActivity : BaseSimpleBindingActivity<BasemoduleOnlineCustomerServiceActivityBinding>() {
    /**
     * Once set by onReceivedError it stays true for the activity's life, so onPageFinished no
     * longer hides the status text.
     */
    private var receivedError = false
    /**
     * Holds the WebView's upload callback between onShowFileChooser and the picker result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Returns null, so the close icon keeps its layout colour; a non-null value is applied as a
     * colour filter in onCreate.
     */
    fun getCloseIconColor(): Int? = null

    /**
     * Shows the page's message in a dialog that cannot be dismissed by back or outside taps. OK
     * calls confirm(), and a Cancel button is added only when a result object exists. True is
     * returned even when the message is null and no dialog appears.
     */
    private fun onJsDialog(message: String?, result: JsResult?): Boolean {
        if (message != null) {
            val builder = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定") { _, _ ->
                    result?.confirm()
                }
                .setCancelable(false)
            if (result != null) {
                builder.setNegativeButton("取消") { _, _ ->
                    result.cancel()
                }
            }
            builder.show()
        }
        return true
    }

    override fun getLayoutId() = R.layout.basemodule_online_customer_service_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            finish()
        }
        // Pages opened by JumpUtils.goWebView carry their title; the customer service page keeps
        // its own.
        intent.getStringExtra("title")?.let { findViewById<TextView>(R.id.tvTitle).text = it }

        // A missing extra becomes an empty string, and an empty URL ends the activity before the
        // launcher is registered or the WebView is set up.
        val url = intent.getStringExtra("url") ?: ""
        if (url.isEmpty()) {
            finish()
            return
        }
        val closeIconColor = getCloseIconColor()
        if (closeIconColor != null) {
            binding.ivClose.setColorFilter(closeIconColor)
        }
        // The chooser result goes to the pending callback and is then cleared. A cancelled picker
        // gives null, which tells the page that nothing was chosen.
        selectImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val uris = WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data)
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).let {
            // The height comes from UiUtils.getStatusBarHeight(), which sits before the transparent status bar that
            // useTransparentStatusBar enables.
            it.height = UiUtils.getStatusBarHeight()
            binding.statusBar.layoutParams = it
        }

        // JavaScript runs while file URLs may not read other files or cross-origin content.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        // LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // HTTP subresources are blocked on HTTPS pages.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.settings.setSupportMultipleWindows(true)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return onJsDialog(message, result)
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return onJsDialog(message, result)
            }

            override fun onJsPrompt(
                view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
            ): Boolean {
                // Prompts reuse the alert dialog, which has no input field; OK calls confirm()
                // with no value.
                return onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Pages titled like these error pages are stopped and show the failure text;
                // receivedError is not changed here.
                if (title?.contains("找不到网页") == true || title?.contains("404 Not Found") == true) {
                    view?.stopLoading()
                    binding.tvStatus.text = "加载失败，请检查网络状态"
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored first so the launcher result can reach it; when either
                // argument is null the default handling runs instead, which returns false.
                this@OnlineCustomerServiceActivity.filePathCallback = filePathCallback
                return if (filePathCallback != null && fileChooserParams != null) {
                    // createIntent builds the picker intent from the accept types and mode the
                    // page asked for.
                    selectImageLauncher.launch(fileChooserParams.createIntent())
                    true
                } else {
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 并且没有错误才隐藏
                if (!receivedError) {
                    binding.tvStatus.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                receivedError = true
                binding.tvStatus.text = "加载失败，请检查网络状态"
                binding.progressBar.visibility = View.GONE
            }

            // Returning true after loadUrl keeps every navigation in this WebView; a null URL
            // loads an empty string.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }
        }
        binding.webView.loadUrl(url)//设置在线客服地址
    }

    override fun onDestroy() {
        // Releases the WebView before the activity's own teardown in super.onDestroy().
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Assigned in onCreate before loadUrl, so it is set before any page can call
     * onShowFileChooser.
     */
    private lateinit var selectImageLauncher: ActivityResultLauncher<Intent>

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun useLightMode(): Boolean = false
}
