package com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind

/**
 * Bind process complete callbacks
 */
internal interface BindProcessListener {
    fun onComplete()

    /**
     * Every caller in this package unbinds Melrodex before calling this.
     */
    fun onError(ticketingException: Exception)
}
