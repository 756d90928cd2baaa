package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType

/**
 * Receives the detected SEType; there is no error method.
 */
interface UICCSETypeInitializedCallback {
    fun isType(seType: SEType)
}
