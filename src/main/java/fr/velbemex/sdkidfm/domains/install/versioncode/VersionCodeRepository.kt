package fr.velbemex.sdkidfm.domains.install.versioncode

/**
 * Reads may return null, so callers must handle a missing version code.
 */
interface VersionCodeRepository {
    suspend fun saveVersionCode(versionCode: Long)
    suspend fun fetchVersionCodeFromDevice(): Long?
    suspend fun getSavedVersionCode(): Long?
    suspend fun isVersionCodeChanged(): Boolean
    suspend fun updateLocalVersion()
}
