package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.util.Log
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import javax.inject.Inject

/**
 * Receiver class to listen to NFC action broadcast and inform with a listener about state change
 */
class NfcBroadcastReceiver @Inject constructor(
    private val application: Application,
    private val exceptionHandler: ExceptionHandler
) : BroadcastReceiver() {

    private var listener: OnNfcStateChanged? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
            intent?.let {
                // A missing extra falls back to -1, which matches neither case, and the turning-on
                // and turning-off states are ignored too, so the listener only hears settled on
                // and off states.
                when (it.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, DEFAULT_INTENT_INT_VALUE)) {
                    NfcAdapter.STATE_ON -> listener?.onNfcStateChanged(true)
                    NfcAdapter.STATE_OFF -> listener?.onNfcStateChanged(false)
                }
            }
        }
    }

    /**
     * Register broadcast receiver for NFC action and give a listener for propagating status updates
     * @param listener The listener to inform about NFC status updates
     */
    fun register(listener: OnNfcStateChanged) {
        // The listener is set before registering so that the first broadcast delivered already
        // finds it.
        this.listener = listener
        application.registerReceiver(this, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
    }

    /**
     * Unregister broadcast receiver
     */
    fun unregister() =
        try {
            application.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is reported and logged here instead of reaching the caller.
            exceptionHandler.handleException(e)
            Log.e(TAG, "Nothing to unregister $e")
        }

    interface OnNfcStateChanged {

        fun onNfcStateChanged(isNfcEnabled: Boolean)
    }

    companion object {

        private val TAG = NfcBroadcastReceiver::class.java.simpleName

        const val DEFAULT_INTENT_INT_VALUE = -1
    }
}
