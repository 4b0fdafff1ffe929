package galbedex.lib.net.callback

/**
 * The answer to a request that carries data. Called on the main thread; data is null on failure.
 */
abstract class RespDataCallback<T> {
    /**
     * code is 200 on success, the HTTP status when the answer can't be parsed, and -1 when there
     * is no answer.
     */
    abstract fun onResponse(success: Boolean, code: Int, msg: String, data: T?)
}
