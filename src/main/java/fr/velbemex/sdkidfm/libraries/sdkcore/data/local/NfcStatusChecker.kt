package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isNfcDisabled
import javax.inject.Inject

class NfcStatusChecker @Inject constructor(
    private val context: Context
) {

    /**
     * Read again on every access, so it always reflects the current adapter state.
     */
    val isNfcDisabled
        get() =
            context.isNfcDisabled()

}
