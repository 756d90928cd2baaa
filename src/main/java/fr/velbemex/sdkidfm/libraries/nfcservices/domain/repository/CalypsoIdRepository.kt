package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

interface CalypsoIdRepository {
    /**
     * nfcTag defaults to null, and callers must handle a null id.
     */
    suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag? = null): String
}
