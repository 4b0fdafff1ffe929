package com.github.user.login

import android.content.pm.PackageManager
import android.os.Bundle
import cn.wandersnail.commons.base.ActivityStack
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.utils.AppUtils

object LoginUtil {
    /**
     * Hands the Mob app key and secret, from the manifest's meta-data "Mob-AppKey" and
     * "Mob-AppSecret", to init; nothing happens when either is missing.
     */
    fun initMobSdk(init: (appKey: String, appSecret: String) -> Unit) {
        // With no application or no meta-data, init is never called.
        val meta = metaData() ?: return
        val appKey = meta.getString("Mob-AppKey")
        val appSecret = meta.getString("Mob-AppSecret")
        // Both values must be non-empty, so a half-set pair is ignored.
        if (!appKey.isNullOrEmpty() && !appSecret.isNullOrEmpty()) {
            init(appKey, appSecret)
        }
    }

    /**
     * The SMS template code for the Mob app key (meta-data "Mob-SMSTmpCode-<appKey>"), or null for
     * the SDK's default template.
     */
    fun getMobSMSTmpCode(appKey: String?): String? {
        if (appKey.isNullOrEmpty()) {
            return null
        }
        // toString also covers a numeric meta-data value, which Bundle holds as a number and not a
        // String.
        return metaData()?.get("Mob-SMSTmpCode-$appKey")?.toString()
    }

    /**
     * Turns an SMSSDK afterEvent into the callback's steps: a finished send ends the sending state
     * and, when complete, counts as sent; a submitted code is verified or not.
     */
    fun handleMobEvent(event: Int, result: Int, data: Any?, callback: VerifyCodeHandleCallback) {
        // An event that matches neither code is ignored.
        when (event) {
            callback.getVerificationEventCode() -> {
                // The sending state ends on failure too.
                callback.dismissSending()
                if (result == callback.resultCompleteCode()) {
                    callback.onSendSuccess()
                    ToastUtils.show("验证码已发送")
                } else {
                    // The error text is added after a colon only when data is a Throwable that has
                    // a message.
                    ToastUtils.show("验证码发送失败${(data as? Throwable)?.message?.let { "：$it" } ?: ""}")
                }
            }

            callback.submitVerificationEventCode() -> {
                if (result == callback.resultCompleteCode()) {
                    callback.onVerifySuccess()
                } else {
                    callback.onVerifyError()
                    ToastUtils.show("验证码错误")
                }
            }
        }
    }

    /**
     * Clears the saved login.
     */
    fun logout() {
        AppUtils.saveLoginRespData(null)
    }

    private fun metaData(): Bundle? {
        val app = ActivityStack.getInstance().application ?: return null
        return try {
            // A NameNotFoundException for the app's own package gives null, the same as having no
            // application.
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
