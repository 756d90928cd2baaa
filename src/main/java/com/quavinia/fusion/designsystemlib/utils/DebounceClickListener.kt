package com.quavinia.fusion.designsystemlib.utils

import android.os.SystemClock
import android.view.View

class DebounceClickListener(defaultInterval: Int = 1_000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var intervalMs: Int = defaultInterval

    private var lastClickTime: Long = 0
    override fun onClick(v: View) {

        // Clicks arriving within intervalMs of the last accepted click are dropped.
        // elapsedRealtime is unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeCLick(v)
    }
}
