package core

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.states.StateSDKReady
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript

/**
 * Once a reading, an offer or an operation has ended (well or not), the card's state machine goes
 * back to idle, so the next call is accepted.
 */
internal object OperationStates {
    fun backToIdle(sourceType: SourceType?) {
        val ready = StateSDKReady.getInstance(StateManager.instance)
        val idle = StateIdle.getInstance(if (sourceType == SourceType.SE) ready.seStateManager else ready.ecStateManager)
        val current = idle.stateManager.currentState
        if (current is StateReading || current is StateBuildingOffer || current is StateRunningScript) {
            idle.stateManager.updateCurrentState(idle)
        }
    }
}
