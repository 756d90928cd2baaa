package fr.velbemex.sdkidfm.datas.sav.common.model

import java.io.Serializable

data class SavDataSupport(
    val supportType: String,
    val csn: String,
    val uiccId: String,
    val eseId: String,
    val file: ByteArray?
) : HashMap<String, Serializable?>() {

    init {
        // The file key is always present, holding null when no file is given.
        putAll(
            mapOf(
                "supportType" to supportType,
                "csn" to csn,
                "uiccId" to uiccId,
                "eseId" to eseId,
                "file" to file
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a plain HashMap with the same entries is never equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SavDataSupport

        if (supportType != other.supportType) return false
        if (csn != other.csn) return false
        if (uiccId != other.uiccId) return false
        if (eseId != other.eseId) return false
        // The file content is compared, not the array reference
        if (file != null) {
            if (other.file == null) return false
            if (!file.contentEquals(other.file)) return false
        } else if (other.file != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + supportType.hashCode()
        result = 31 * result + csn.hashCode()
        result = 31 * result + uiccId.hashCode()
        result = 31 * result + eseId.hashCode()
        // Hashes the array content to match the contentEquals check in equals; a null file adds 0.
        result = 31 * result + (file?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        const val FILE = "file"
    }
}
