package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation

import android.annotation.SuppressLint
import android.app.Activity
import android.nfc.Tag
import android.os.CountDownTimer
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.catalog.model.OperationType
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper.NfcAnimationStep
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopupPendingOperationViewModel @Inject constructor(
    private val pendingOperationUseCase: PendingOperationsUseCase,
    private val materializeUseCase: MaterializeUseCase,
    private val nfcTagRepository: NfcTagRepository
) : ViewModel(), LifecycleObserver {

    sealed class ViewAction {
        object OnTimeExceeded : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object GoToPendingOperationSuccess : ViewAction()
        object GoToPendingOperationFailure : ViewAction()
        object GoToPendingOperationError : ViewAction()
        object GoToNoPendingOperation : ViewAction()
    }

    /**
     * Each action is delivered as a single event, so a navigation is not replayed on re-observe.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    data class Model(
        val nfcAnimationStep: NfcAnimationStep = NfcAnimationStep.SEARCH_PASS,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyRes: Int?
    )

    private var stepOnePlayed = false
    private var stepTwoPlayed = false

    private val modelState = MutableLiveData<Model>()
    val model: LiveData<Model> = modelState

    private var tagBeingHandled = false

    fun loadModel() {
        modelState.value = defaultModel
    }

    // region Timer and pause/resume
    @SuppressLint("RestrictedApi")
    fun register(activity: Activity) {
        // The cast throws if the activity is not a LifecycleOwner.
        val lifecycleOwner = activity as LifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // The retry loop and the time-out are both stopped while the screen is paused.
        discoveryEnabled = false
        cancelTimer()
        Log.d("TopupPendingOpVM", "ON_PAUSE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d("TopupPendingOpVM", "ON_RESUME")
        discoveryEnabled = true
        // Lets the step-one animation play again on the next tap after returning to the screen.
        resetStepOne()
        startTimer()
    }

    /**
     * Step-one texts with the default SEARCH_PASS animation.
     */
    private val defaultModel by lazy {
        Model(
            titleStringRes = R.string.nfc_idfm_topup_discovery_step1_title,
            bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
        )
    }

    private var discoveryEnabled: Boolean = true
    /**
     * Single-shot 30 s countdown; only onFinish matters. It is restarted on every resume and
     * cancelled on pause.
     */
    private val timer = object : CountDownTimer(30000, 30000) { // adjust the milli seconds here
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            viewActionEvent.value = ViewAction.OnTimeExceeded
            Log.e("TopupPendingOpVM", "discovering time out")
        }
    }
    // endregion

    // region NFC
    fun onTagDetected(tag: Tag) {
        Log.d("TopupPendingOpVM", "onTagDetected $tag $tagBeingHandled")
        // The flag stays set for the whole coroutine, including every 5 s retry, so further taps
        // are ignored until checkPendingOperations returns.
        if (!tagBeingHandled) {
            viewModelScope.launch {
                tagBeingHandled = true
                playStepOne()
                // The tag is stored before the pending-operation query runs.
                nfcTagRepository.setLastDetectedTag(tag)
                checkPendingOperations()
                tagBeingHandled = false
                Log.d("TopupPendingOpVM", "onTagDetected set to $tagBeingHandled")
            }
        } else {
            Log.d("TopupPendingOpVM", "Tag already handled")
        }
    }
    // endregion

    private suspend fun checkPendingOperations() {
        val result = withContext(Dispatchers.IO) {
            pendingOperationUseCase.pendingOperations(
                selectedFeatureParam = NfcSelectedFeature.Topup
            )
        }
        when (result) {
            is PendingOperationsResult.Success -> {

                // if no pending operation, go to no pending operation screen
                val pendingOperationId = result.pendingOperations.operationId
                // A null operation id means there is nothing to resume.
                if (pendingOperationId != null) {
                    // pending operation handling
                    when (result.pendingOperations.pendingOperationTypeList?.firstOrNull()) {
                        // sale pending operation handling
                        OperationType.ProcessSaleContractOperation,
                        OperationType.ProcessReloadContractOperation -> {
                            materializeAndHandle(pendingOperationId)
                        }
                        // refund pending operation handling
                        OperationType.ProcessInhibitionContractOperation -> {
                            startRefundAndHandle(pendingOperationId)
                        }
                        else -> Unit
                    }
                } else {
                    viewActionEvent.value = ViewAction.GoToNoPendingOperation
                }
            }

            is PendingOperationsResult.Failure -> delayThenCheckPending()
        }
    }

    // region Step ANIMATION
    @MainThread
    private fun playStepOne() {
        // Runs only once the model has been loaded; with no model the flag stays false and nothing
        // changes.
        if (!stepOnePlayed) {
            // Moves from SEARCH_PASS to READ_PASS while keeping the step-one texts.
            modelState.value?.let {
                modelState.value = it.copy(
                    nfcAnimationStep = NfcAnimationStep.READ_PASS,
                    titleStringRes = R.string.nfc_idfm_topup_discovery_step1_title,
                    bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
                )
                stepOnePlayed = true
            }
        } else {
            Log.d("TopupPendingOpVM", "step One already played $stepOnePlayed")
        }
    }

    @MainThread
    private fun resetStepOne() {
        modelState.value?.let {
            modelState.value = it.copy(
                titleStringRes = R.string.nfc_idfm_topup_discovery_step1_title,
                bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
            )
            stepOnePlayed = false
        }
    }

    @MainThread
    private fun playStepTwo() {
        // Cancelling here stops the 30 s time-out from firing after success. It also clears
        // discoveryEnabled, so no retry loop keeps running.
        cancelTimer()
        // The REMOVE_PASS step is shown at most once per ViewModel; no method resets this flag.
        if (!stepTwoPlayed) {
            modelState.value?.let {
                modelState.value = it.copy(
                    nfcAnimationStep = NfcAnimationStep.REMOVE_PASS,
                    titleStringRes = R.string.nfc_idfm_topup_discovery_step3_title,
                    bodyRes = null
                )
                stepTwoPlayed = true
            }
        } else {
            Log.d("TopupPendingOpVM", "step Two already played $stepTwoPlayed")
        }
    }
    // endregion

    private suspend fun completeAfterDelay() = withContext(Dispatchers.Main) {
        // Success is shown after 5 s when NfcHelper asks for a longer time-out, otherwise after 1
        // s.
        val delay = if (NfcHelper.shouldExtendTimeOutDuration()) {
            5_000L
        } else {
            1_000L
        }
        delay(delay)
        playStepTwo()
        viewActionEvent.value =
            ViewAction.GoToPendingOperationSuccess
    }

    private suspend fun materializeAndHandle(id: String) {
        val result = withContext(Dispatchers.IO) {
            materializeUseCase.materializeTopup(id)
        }
        when (result) {
            is MaterializationResult.Success -> {
                completeAfterDelay()
            }
            is MaterializationResult.Failure -> {
                // Connection and permission errors end the flow with a screen action. Every other
                // error is retried.
                when (result.error) {
                    MaterializationError.NoConnection -> {
                        handleNoConnection()
                    }

                    MaterializationError.MissingReadPhonePermission -> {
                        handleMissingPermission()
                    }

                    else -> {
                        delayThenCheckPending()
                    }
                }
            }
        }
    }

    private suspend fun startRefundAndHandle(id: String) {
        val result = withContext(Dispatchers.IO) {
            pendingOperationUseCase.startOperationRefund(
                operationId = id,
                selectedFeatureParam = NfcSelectedFeature.Topup
            )
        }
        when (result) {
            is StartOperationRefundResult.Success -> {
                completeAfterDelay()
            }
            is StartOperationRefundResult.Failure -> {
                // Connection and permission errors end the flow with a screen action. Every other
                // error is retried.
                when (result.error) {
                    StartOperationRefundError.NoConnection -> {
                        handleNoConnection()
                    }

                    StartOperationRefundError.MissingReadPhonePermission -> {
                        handleMissingPermission()
                    }

                    else -> {
                        delayThenCheckPending()
                    }
                }
            }
        }
    }

    /**
     * Switches to Main because LiveData.value must be set on the main thread.
     */
    private suspend fun handleNoConnection() = withContext(Dispatchers.Main) {
        viewActionEvent.value = ViewAction.NoConnection
    }

    private suspend fun handleMissingPermission() = withContext(Dispatchers.Main) {
        viewActionEvent.value = ViewAction.MissingReadPhonePermission
    }

    /**
     * Retry loop: waits 5 s and queries again for as long as discoveryEnabled stays true. pause()
     * and cancelTimer() (also reached through playStepTwo) clear it, which ends the loop after the
     * current wait.
     */
    private suspend fun delayThenCheckPending() {
        if (discoveryEnabled) {
            delay(5_000L)
            checkPendingOperations()
        }
    }

    private fun cancelTimer() {
        timer.cancel()
        discoveryEnabled = false
    }

    private fun startTimer() {
        timer.start()
        discoveryEnabled = true
    }

    companion object
}
