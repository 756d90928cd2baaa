package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.box.client.core.exceptions.LockException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single process-wide, non-reentrant lock on container access. A second caller gets
 * LockException instead of waiting.
 */
class ContainerSecurityManager {
    /**
     * Le but de cette classe est de "verouiller" l'accès au conteneur
     */

    companion object{

        private val mContainerAccessLocked = AtomicBoolean(false)

        // Est appelée par la fonction lockContainerAccess(body)
        @Synchronized
        private fun unlockContainerAccess(){ mContainerAccessLocked.set(false) }

        @Throws(LockException::class)
        // Fonction public qui s'occuppe de locker et de délocker avec HOF
        fun lockContainerAccess(body : () -> Unit){
            // The lock is taken outside the try block. If it is already held, the exception skips
            // the finally, so the current holder keeps its lock.
            lockContainerAccess()
            try{
                body()
            }finally {
                unlockContainerAccess()
            }
        }

        @Synchronized
        @Throws(LockException::class)
        private fun lockContainerAccess() {
            // Check and set run under the companion's monitor, so two callers can never both see
            // false and both take the lock.
            if (mContainerAccessLocked.get())
                throw LockException()
            mContainerAccessLocked.set(true)
        }
    }
}
