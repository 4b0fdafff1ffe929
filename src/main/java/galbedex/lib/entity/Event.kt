package galbedex.lib.entity

/**
 * A value for LiveData that is handled once (a navigation or a message), not again on rotation.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so any later call gets null.
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
