package sdk.internal

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.get.aom.data.service.GetAomDataWorker
import core.AomDataUpdater
import core.AppLogger

/**
 * The SDK's init file (the AOM data) is in place: keep it up to date in the background.
 */
object SdkFileLocation : () -> Unit {
    override fun invoke() {
        AppLogger.info("SDK init file present")
        GetAomDataWorker.configure()
    }
}

/**
 * The SDK's init file is missing: download it now, then keep it up to date.
 */
object SdkFileName : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        AppLogger.info("SDK init file missing ($failure), downloading it")
        AomDataUpdater({ AppLogger.info("SDK init file downloaded") }, { AppLogger.info("SDK init file not downloaded: $it") })
        GetAomDataWorker.configure()
    }
}
