package com.quavinia.fusion.designsystemlib.utils

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import java.util.Timer
import java.util.TimerTask

class TextWatcherWithDebounce(private val timeoutInMs: Long = 400, val afterDebounce: (String?) -> Unit): TextWatcher {

    private var debounceTimer: Timer? = null
    val handler: Handler = Handler()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(text: Editable?) {
        // Each edit cancels the pending timer, so only the last edit in a burst within timeoutInMs
        // reaches afterDebounce.
        cancelTimer()
        Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread. Posting moves the callback to the
                    // thread whose looper the handler uses.
                    handler.post(object : Runnable {
                        override fun run() {
                            // Null or blank text is reported as null, e.g. "   " gives null.
                            val textToPost = if(!text.isNullOrBlank()) {
                                text.toString()
                            } else null

                            afterDebounce(textToPost)
                        }
                    })
                }
            }, timeoutInMs)
        }.also { debounceTimer = it }
    }

    fun cancelTimer() = debounceTimer?.cancel()
}
