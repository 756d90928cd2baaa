package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.nfc.Tag
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import javax.inject.Inject

class NfcTagRepositoryImpl @Inject constructor() : NfcTagRepository {

    /**
     * Kept in memory only. It is null until a tag is set and is lost when this instance is
     * recreated.
     */
    private var lastDetectedTag: Tag? = null

    override fun getLastDetectedTag(): Tag? {
        return lastDetectedTag
    }

    override fun setLastDetectedTag(nfcTag: Tag) {
        lastDetectedTag = nfcTag
    }
}
