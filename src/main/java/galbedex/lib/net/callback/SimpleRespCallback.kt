package galbedex.lib.net.callback

/**
 * The answer to a request without data. Called on the main thread.
 */
abstract class SimpleRespCallback {
    /**
     * The codes are the same as in RespDataCallback; msg may be empty.
     */
    abstract fun onResponse(success: Boolean, code: Int, msg: String)
}
