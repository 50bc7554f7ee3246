package app.util

/** Makes one instance per process from the first argument it is asked with, and keeps it. */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    open fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }
}
