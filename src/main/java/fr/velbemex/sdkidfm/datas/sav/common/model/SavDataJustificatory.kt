package fr.velbemex.sdkidfm.datas.sav.common.model

import android.net.Uri

data class SavDataJustificatory(
    val fileList: List<Uri>?,
    val registrationNumber: String?
) : HashMap<String, Any>() {

    init {
        putAll(
            mapOf(
                "registrationNumber" to (registrationNumber ?: "")
            )
        )

        // fileList is left out of the map when null, while registrationNumber is always stored,
        // empty if null.
        fileList?.let { put("fileList", it) }
    }

    companion object {
        const val FILE_LIST = "fileList"
    }
}
