package com.quavinia.fusion.common.bus

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * Otto Bus granted to post from any thread.
 */
class UIBus(enforcer: ThreadEnforcer, userDataEventBus: String) :
    Bus(enforcer, userDataEventBus) {
    private val handler = Handler(Looper.getMainLooper())

    private fun postOnMain(event: Any) {
        super.post(event)
    }

    override fun post(event: Any) {
        // Posts from the main thread are delivered at once. Others are queued on the main looper,
        // so subscribers always run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            handler.post { postOnMain(event) }
        }
    }
}
