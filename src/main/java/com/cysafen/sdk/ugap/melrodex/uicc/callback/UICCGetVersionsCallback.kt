package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Info

/**
 * Delivers the versions as an Info. There is no failure method.
 */
interface UICCGetVersionsCallback {
    fun onSuccess(versions: Info)
}
