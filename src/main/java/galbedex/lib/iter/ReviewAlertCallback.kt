package galbedex.lib.iter

/**
 * The choices of the VIP expiry alert (AppUtils.checkAndShowReviewAlert).
 */
interface ReviewAlertCallback {
    /**
     * Called for the alert's pay choice; watchAd is called for its ad choice.
     */
    fun goPay()

    fun watchAd()
}
