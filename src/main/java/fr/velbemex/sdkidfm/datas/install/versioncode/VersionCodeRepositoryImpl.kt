package fr.velbemex.sdkidfm.datas.install.versioncode

import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository
import javax.inject.Inject

class VersionCodeRepositoryImpl @Inject constructor(
    private val sharedPrefDataSource: VersionCodeSharedPrefDataSource,
    private val packageDataSource: VersionCodePackageDataSource
) : VersionCodeRepository {
    override suspend fun getSavedVersionCode(): Long {
        return sharedPrefDataSource.get()
    }

    /**
     * True only for a strictly higher device code, which is then saved, so repeating the call
     * returns false. Lower codes, including -1, are not saved.
     */
    override suspend fun isVersionCodeChanged(): Boolean {
        val newVersionCode = fetchVersionCodeFromDevice()
        val oldVersionCode = getSavedVersionCode()

        return if (newVersionCode <= oldVersionCode) {
            false
        } else {
            saveVersionCode(newVersionCode)
            true
        }
    }

    override suspend fun saveVersionCode(versionCode: Long) {
        sharedPrefDataSource.put(versionCode)
    }

    /**
     * Also saves lower codes, including -1 when the package is missing.
     */
    override suspend fun updateLocalVersion() {
        val versionCode = fetchVersionCodeFromDevice()
        if (getSavedVersionCode() != versionCode) {
            saveVersionCode(versionCode)
        }
    }

    override suspend fun fetchVersionCodeFromDevice(): Long {
        return packageDataSource.get()
    }
}
