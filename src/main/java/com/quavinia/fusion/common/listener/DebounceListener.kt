package com.quavinia.fusion.common.listener

import android.os.SystemClock

/**
 * Can be used to execute exec() no more than one time every defaultInterval milliseconds.
 */
class DebounceListener(private var defaultInterval: Int = 1000) {

    private var lastTriggerTime: Long = 0

    fun onNewValue(exec: () -> Unit) {
        // Dropped calls leave lastTriggerTime unchanged, so the window counts from the last exec
        // that ran.
        if (SystemClock.elapsedRealtime() - lastTriggerTime < defaultInterval) {
            return
        }
        lastTriggerTime = SystemClock.elapsedRealtime()

        exec()
    }
}
