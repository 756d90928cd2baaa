package com.quavinia.fusion.common.listener

import android.os.SystemClock
import android.view.View

/**
 * Can be used to execute onSafeCLick() no more than one time every defaultInterval milliseconds.
 */
class DebounceClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Clicks within defaultInterval of the last accepted click are dropped and do not restart
        // the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        onSafeCLick(v)
    }
}
