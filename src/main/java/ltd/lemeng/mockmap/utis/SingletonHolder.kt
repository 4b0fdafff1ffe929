package ltd.lemeng.mockmap.utis

/**
 * Base for a companion object that keeps one instance, built by creator from the argument of the
 * first getInstance call; later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        // Fast path without the lock; instance is volatile, so a value set by one thread is seen
        // by the others.
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // creator is dropped after its one use, so what it captured can be freed.
                creator = null
            }
        }
    }
}
