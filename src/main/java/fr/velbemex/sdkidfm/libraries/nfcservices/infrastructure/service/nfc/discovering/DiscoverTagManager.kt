package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.cysafen.sdk.ugap.reading.card.nfc.helper.NfcAdapterHelper

/**
 * Forwards each tag the NFC reader discovers to block, and pauses or resumes the adapter helper
 * with the host activity's lifecycle.
 */
class DiscoverTagManager(private val block: (tag: Tag) -> Unit) : LifecycleObserver,
    NfcAdapter.ReaderCallback {

    /**
     * Assigned only in register; a pause or resume before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nfcAdapterService: NfcAdapterHelper

    override fun onTagDiscovered(tag: Tag) {
        block(tag)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        nfcAdapterService.onPause()
        Log.d(TAG, "ON_PAUSE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")
        nfcAdapterService.onResume()
    }

    /**
     * The activity must implement LifecycleOwner, or the cast throws ClassCastException.
     */
    fun register(activity: Activity) {
        nfcAdapterService = NfcAdapterHelper(activity, this)
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    companion object {
        private const val TAG = "DiscoverTagManager"
    }
}
