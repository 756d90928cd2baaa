package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import android.nfc.Tag

interface NfcTagRepository {

    /**
     * Nullable; callers must handle the case where no tag is held.
     */
    fun getLastDetectedTag(): Tag?

    fun setLastDetectedTag(nfcTag: Tag)
}
