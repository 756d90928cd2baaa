package com.cysafen.sdk.ugap.info.get.service

import core.ApplicationContextHolder
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

/// Get Info
///
/// A function to fetch card info.
object EntrypointGetInfoService {
    /// Initiate the Get Infos procedure.
    ///
    /// - Parameters:
    ///   - params: Parameters of the Get Info procedure
    ///   - callback: A callback to receive the result of Get Info procedure
    fun getInfo(params: GetInfoParameters, callback: GetInfoCallback) {
        // Delegates to whichever SDK state is current, so whether Get Info runs or is refused
        // depends on that state, not on this entry point.
        ApplicationContextHolder.instance.sdkStateManager.currentState.getInfos(params, callback)
    }
}
