package com.quavinia.fusion.feature.debugpanel.dao

/**
 * Read-only view of the train-details debug toggles. Callers can depend on it instead of the
 * preference-backed object.
 */
interface TrainDetailsDebugSettings {

    fun isForceDisplayTrainNumberEnabled(): Boolean

}
