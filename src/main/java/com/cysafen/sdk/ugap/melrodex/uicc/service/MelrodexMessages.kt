package com.cysafen.sdk.ugap.melrodex.uicc.service

import android.content.Context
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.MmiAuthenticationResponse

/**
 * Log text of an NFC agent error (its name and code; the library gives these errors no text).
 */
internal fun MelrodexError.getMessage(context: Context): String = "$name ($code)"

/**
 * Log text of an NFC agent authentication answer.
 */
internal fun MmiAuthenticationResponse.getMessage(context: Context): String = "$name ($code)"
