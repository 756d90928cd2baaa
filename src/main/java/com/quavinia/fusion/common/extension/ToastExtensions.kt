package com.quavinia.fusion.common.extension

import android.annotation.SuppressLint
import android.widget.Toast

/**
 * Silences the ShowToast lint check for this receiver.
 */
@SuppressLint("ShowToast")
fun Toast.debugShow() {
    show()
}
