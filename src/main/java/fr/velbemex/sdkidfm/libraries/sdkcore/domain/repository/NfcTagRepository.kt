package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import android.nfc.Tag

interface NfcTagRepository {

    /**
     * Nullable; callers must handle the case where no tag is held.
     */
    val lastDetectedTag: Tag?

    fun setLastDetectedTag(nfcTag: Tag)
}
