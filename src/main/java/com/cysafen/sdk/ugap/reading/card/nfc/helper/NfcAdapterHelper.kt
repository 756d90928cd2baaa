package com.cysafen.sdk.ugap.reading.card.nfc.helper

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager

/**
 * Enables NFC reader mode on the activity while it is resumed and whenever the NFC adapter is switched on.
 */
class NfcAdapterHelper(
    private val mActivity: Activity,
    private val mReaderCallback: NfcAdapter.ReaderCallback
) {

    private val stateReceiver: BroadcastReceiver
    private var adapter: NfcAdapter?

    init {
        // The adapter is resolved here; if NFC was off when this helper was built, it is resolved
        // at the next onResume.
        val manager = mActivity.getSystemService(Context.NFC_SERVICE) as NfcManager
        val merdiumAdapter = manager.defaultAdapter
        adapter = if (merdiumAdapter?.isEnabled == true) {
            NfcAdapter.getDefaultAdapter(mActivity)
        } else {
            null
        }

        stateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    NfcAdapter.ACTION_ADAPTER_STATE_CHANGED -> {
                        // A missing state extra counts as STATE_ON, so reader mode is enabled in
                        // that case.
                        val state = intent.getIntExtra(
                            NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON)
                        if (state == NfcAdapter.STATE_ON) {
                            adapter?.enableReaderMode(
                                mActivity,
                                mReaderCallback,
                                READER_FLAGS,
                                null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must follow a matching onResume, since unregistering a receiver that is not registered
     * throws.
     */
    fun onPause() {
        mActivity.unregisterReceiver(stateReceiver)
        adapter?.let { it.disableReaderMode(mActivity) }
    }

    fun onResume() {
        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // Registered before enabling, so NFC switched on while resumed also turns reader mode on.
        mActivity.registerReceiver(stateReceiver, filter)
        if (adapter == null) adapter = NfcAdapter.getDefaultAdapter(mActivity)
        adapter?.let {
            if (it.isEnabled) {
                adapter?.enableReaderMode(
                    mActivity,
                    mReaderCallback,
                    READER_FLAGS,
                    null)
            }
        }
    }

    companion object {
        private const val READER_FLAGS = 386
    }
}
