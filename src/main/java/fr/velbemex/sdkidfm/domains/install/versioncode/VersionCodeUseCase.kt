package fr.velbemex.sdkidfm.domains.install.versioncode

import javax.inject.Inject
import kotlinx.coroutines.delay

class VersionCodeUseCase @Inject constructor(
    private val versionCodeRepository: VersionCodeRepository
) {
    /**
     * Returns only once a change is reported, with no time limit; cancelling the calling coroutine
     * ends the wait at the delay.
     */
    suspend fun installAgent() {
        versionCodeRepository.updateLocalVersion()
        var isChanged = false

        // Poll every second until the repository reports a changed version code
        while (!isChanged) {
            isChanged = versionCodeRepository.isVersionCodeChanged()
            if (!isChanged) {
                delay(1000)
            }
        }
    }

    companion object
}
