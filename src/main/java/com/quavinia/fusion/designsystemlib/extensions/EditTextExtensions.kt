package com.quavinia.fusion.designsystemlib.extensions

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // This passes the whole current text, not the changed slice, on every change, including
        // programmatic ones.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { onTextChanged.invoke(text.toString()) }
    })
}

fun EditText.setOnEditorActionIDListener(targetId: Int, func: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only targetId is consumed. Other actions return false and keep their default
            // handling.
            if (actionId == targetId) {
                func.invoke()
                return true
            }
            return false
        }
    })
}

/**
 * Simulates a tap on the field, then shows the soft keyboard.
 **/
fun EditText.simulateTouch() {
    val time = SystemClock.uptimeMillis()
    // Both events are at (0,0) with zero duration, like a tap at the view's top-left corner.
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))

    // Posting runs the keyboard request on a later message-loop pass, after the synthetic tap has
    // been handled.
    post { showSoftKeyboard() }
}
