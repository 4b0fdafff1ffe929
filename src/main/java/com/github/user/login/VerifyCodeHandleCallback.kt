package com.github.user.login

/**
 * What LoginUtil.handleMobEvent reports, and the SMSSDK event and result codes it compares with.
 */
interface VerifyCodeHandleCallback {
    fun onSendSuccess()

    fun onVerifySuccess()

    fun onVerifyError()

    fun dismissSending()

    fun getVerificationEventCode(): Int

    fun submitVerificationEventCode(): Int

    /**
     * Any result other than this one counts as a failure.
     */
    fun resultCompleteCode(): Int
}
