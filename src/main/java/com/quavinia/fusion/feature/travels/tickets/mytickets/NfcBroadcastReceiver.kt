package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter

class NfcBroadcastReceiver(private val application: Application) : BroadcastReceiver() {

    companion object {
        const val DEFAULT_INTENT_INT_VALUE = -1
    }

    private var stateListener: OnNfcStateChanged? = null

    private val stateChangedFilter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)

    fun clear() {
        // Must follow setListener, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        application.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
            // Only settled ON and OFF reach the listener. TURNING_ON, TURNING_OFF and a missing
            // extra (default -1) are ignored.
            val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, DEFAULT_INTENT_INT_VALUE)
            when (state) {
                NfcAdapter.STATE_ON -> stateListener?.onNfcStateChanged(true)
                NfcAdapter.STATE_OFF -> stateListener?.onNfcStateChanged(false)
            }
        }
    }

    fun setListener(listener: OnNfcStateChanged) {
        stateListener = listener
        // Registered on the application context, so it stays active until clear() is called.
        application.registerReceiver(this, stateChangedFilter)
    }

    interface OnNfcStateChanged {
        fun onNfcStateChanged(activated: Boolean)
    }
}
