package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker
import javax.inject.Inject

/**
 * Inject class
 *
 * Verify the NFC status & observe message to show depending if the NFC is enable or not
 * */
class NfcStatusCheckerViewModel @Inject constructor(
    private val nfcStatusChecker: NfcStatusChecker,
    private val nfcBroadcastReceiver: NfcBroadcastReceiver
) : LifecycleObserver, NfcBroadcastReceiver.OnNfcStateChanged {

    private val mutableActivationMessage = MutableLiveData<Boolean>()
    val showNfcActivationMessage: LiveData<Boolean> = mutableActivationMessage

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun nfcBroadcastReceiverUnregister() {
        // Pairs with the register call made on ON_CREATE.
        nfcBroadcastReceiver.unregister()
    }

    override fun onNfcStateChanged(isNfcEnabled: Boolean) {
        // The LiveData holds whether to show the message, so it is the inverse of the NFC state.
        mutableActivationMessage.value = !isNfcEnabled
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshNfcActivationMessageState() {
        // Listens for changes before reading the current state, then seeds the value so observers
        // get it without waiting for a broadcast.
        nfcBroadcastReceiver.register(this)
        mutableActivationMessage.value = nfcStatusChecker.isNfcDisabled
    }
}
