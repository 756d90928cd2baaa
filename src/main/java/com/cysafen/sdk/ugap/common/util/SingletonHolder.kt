package com.cysafen.sdk.ugap.common.util

/**
 * Used to create a singleton using a factory method [creator]
 *
 * @param T Type to be singletonized
 * @param A Type of the argument to be passed in the factory method [creator]
 * @property creator Method used to create the instance. It will receive [A] to be passed as param
 * @constructor
 * Builds an empty holder that will call [creator] to create the singleton instance once it has been
 * requested
 */
open class SingletonHolder<T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var value: T? = null

    /**
     * Later calls return the first instance, and their arg is ignored.
     */
    fun getInstance(arg: A): T {
        val i = value
        if (i != null) {
            return i
        }

        // The second check inside the lock stops two threads that both saw null from each calling
        // creator.
        return synchronized(this) {
            val i2 = value
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                value = created
                // Releases the factory and anything it captured, since it is never called again.
                creator = null
                created
            }
        }
    }
}
