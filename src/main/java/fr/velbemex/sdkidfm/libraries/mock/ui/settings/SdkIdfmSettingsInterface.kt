package fr.velbemex.sdkidfm.libraries.mock.ui.settings

/**
 * Listener notified when the SDK IDFM mock settings change
 */
interface SdkIdfmSettingsInterface {
    /**
     * Takes no arguments, so listeners must read the new values themselves.
     */
    fun onSdkIdfmSettingsChanged()
}
