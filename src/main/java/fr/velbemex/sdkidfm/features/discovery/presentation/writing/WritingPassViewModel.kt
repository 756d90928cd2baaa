package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import android.app.Activity
import android.nfc.Tag
import android.os.CountDownTimer
import android.util.Log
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
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WritingPassViewModel @Inject constructor(
    private val materializeUseCase: MaterializeUseCase,
    private val pendingOperationsUseCase: PendingOperationsUseCase
) : ViewModel(), LifecycleObserver {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    private val viewActionSource: LiveData<ViewAction> = viewActionEvent
    val viewAction: LiveData<ViewAction>
        get() = viewActionSource

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val defaultModel by lazy {
        Model(
            titleRes = R.string.nfc_idfm_topup_loading_step1_title,
            bodyRes = R.string.nfc_idfm_topup_loading_step1_body
        )
    }

    /**
     * Interval equals the total, so onTick only fires once at start and onFinish fires once after
     * 30 s unless cancelled by pause or step two.
     */
    private val timer = object : CountDownTimer(30000, 30000) {
        override fun onTick(millisUntilFinished: Long) {
            // Nothing to do for this timer
        }

        override fun onFinish() {
            viewActionEvent.postValue(ViewAction.OnTimeExceeded)
            Log.e(
                "WritingPassViewModel",
                "discovering time out"
            )
        }
    }

    private var stepOnePlayed = false
    private var stepTwoPlayed = false
    private var tagHandled = false
    private var timerEnabled = true

    fun loadModel() {
        mutableModel.value = defaultModel
    }

    fun onTagDetected(tag: Tag?, operationId: String) {
        Log.d("WritingPassViewModel", "onTagDetected $tag $tagHandled")
        viewActionEvent.postValue(ViewAction.LogAction("tag detected"))
        // Set and cleared on the main thread inside the coroutine, so a tag detected while a
        // materialization is still running is ignored until materializeCard returns.
        if (!tagHandled) {
            viewModelScope.launch {
                tagHandled = true
                Log.d("WritingPassViewModel", "OnStepOneCompleted")
                showStepOne()
                materializeCard(operationId)
                tagHandled = false
                Log.d("WritingPassViewModel", "onTagDetected set to $tagHandled")
            }
        } else {
            Log.d("WritingPassViewModel", "Tag already handled")
        }
    }

    internal suspend fun materializeCard(operationId: String) {
        // The use case runs on IO; the result is handled back on the viewModelScope thread.
        val materializeResult: MaterializationResult = withContext(Dispatchers.IO) {
            materializeUseCase.materializeTopup(operationId)
        }

        when (materializeResult) {
            is MaterializationResult.Success -> {
                finishWriting()
            }
            is MaterializationResult.Failure -> {
                viewActionEvent.postValue(ViewAction.LogAction("materialize error"))
                schedulePendingOperation()
            }
        }
    }

    private fun schedulePendingOperation() {
        // Retries run every 5 s only while the timer is active; pause() or showStepTwo() clears
        // the flag, which ends the loop handlePendingOperation → materializeOperation →
        // schedulePendingOperation.
        if (timerEnabled) {
            viewModelScope.launch {
                delay(5000L)
                handlePendingOperation()
            }
        }
    }

    private fun finishWriting() {
        Log.d("WritingPassViewModel", "OnStepTwoCompleted")
        viewActionEvent.postValue(ViewAction.LogAction("materialize success"))
        viewModelScope.launch {
            showStepTwo()
            // 5000 ms when NfcHelper asks for the extended timeout, otherwise 1000 ms, before
            // leaving for the pass content.
            val duration =
                if (NfcHelper.shouldExtendTimeOutDuration()) NFC_IMAGE_ANIMATION_WAIT_DURATION_MS else NFC_IMAGE_ANIMATION_WAIT_DURATION_MS_WITHOUT_EXTEND
            delay(duration)
            viewActionEvent.postValue(ViewAction.GoToPassContent)
        }
    }

    private fun showStepOne() {
        if (!stepOnePlayed) {
            // If loadModel() was never called the model is null, so the step stays unplayed and
            // can replay, but PassFound is still posted.
            model.value?.let {
                mutableModel.postValue(
                    it.copy(
                        nfcAnimationStep = NfcHelper.NfcAnimationStep.READ_PASS,
                        titleRes = R.string.nfc_idfm_topup_loading_step1_title,
                        bodyRes = R.string.nfc_idfm_topup_loading_step1_body
                    )
                )
                stepOnePlayed = true
            }
            viewActionEvent.postValue(ViewAction.PassFound)
        } else {
            Log.d("WritingPassViewModel", "step One already played $stepOnePlayed")
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as it does from resume(). The animation
     * step is kept, and only the texts and the played flag are reset so the next tag replays step
     * one.
     */
    private fun resetStepOne() {
        model.value?.let {
            mutableModel.setValue(
                it.copy(
                    titleRes = R.string.nfc_idfm_topup_loading_step1_title,
                    bodyRes = R.string.nfc_idfm_topup_loading_step1_body
                )
            )
            stepOnePlayed = false
        }
    }

    private fun showStepTwo() {
        // Cancelling here also disables pending-operation retries, because cancelTimer() clears
        // timerEnabled.
        cancelTimer()
        if (!stepTwoPlayed) {
            model.value?.let {
                mutableModel.postValue(
                    it.copy(
                        nfcAnimationStep = NfcHelper.NfcAnimationStep.REMOVE_PASS,
                        titleRes = R.string.nfc_idfm_topup_loading_step_3_title,
                        bodyRes = null
                    )
                )
                stepTwoPlayed = true
            }
        } else {
            Log.d("WritingPassViewModel", "step Two already played $stepTwoPlayed")
        }
    }

    fun handlePendingOperation() {
        viewModelScope.launch {
            showStepOne()
            // Runs on IO, so materializeOperation below also runs there; notifyNoConnection
            // switches to Main itself. A null operationId leaves the screen as is with no retry.
            withContext(Dispatchers.IO) {
                when (val result = pendingOperationsUseCase.pendingOperations()) {
                    is PendingOperationsResult.Success ->
                        result.pendingOperations.operationId?.let {
                            // Only the first listed type decides how the pending operation is
                            // handled.
                            val type = result.pendingOperations.pendingOperationTypeList?.firstOrNull()
                            when (type) {
                                OperationType.ProcessSaleContractOperation,
                                OperationType.ProcessReloadContractOperation -> materializeOperation(
                                    it
                                )
                                else -> viewActionEvent.postValue(ViewAction.ShowPendingMessageError)
                            }
                        }
                    is PendingOperationsResult.Failure -> when (result.error) {
                        PendingOperationsError.NoConnection -> notifyNoConnection()
                        else -> schedulePendingOperation()
                    }
                }
            }
        }
    }

    internal suspend fun materializeOperation(operationId: String) {
        when (val result = materializeUseCase.materializeTopup(operationId)) {
            // finishWriting() launches its own coroutine, so the wait and navigation happen on the
            // viewModelScope thread.
            MaterializationResult.Success -> showPostRecoverySuccess()
            is MaterializationResult.Failure -> when (result.error) {
                MaterializationError.NoConnection -> notifyNoConnection()
                else -> {
                    viewActionEvent.postValue(ViewAction.LogAction("pending materialize error"))
                    schedulePendingOperation()
                }
            }
        }
    }

    private fun showPostRecoverySuccess() {
        viewActionEvent.postValue(ViewAction.ShowPendingMessagePostRecoverySuccess)
        finishWriting()
    }

    internal suspend fun notifyNoConnection() {
        withContext(Dispatchers.Main) {
            viewActionEvent.postValue(ViewAction.NoConnection)
        }
    }

    /**
     * start() restarts the full 30 s countdown on every resume.
     */
    private fun startTimer() {
        timer.start()
        timerEnabled = true
    }

    private fun cancelTimer() {
        timer.cancel()
        timerEnabled = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d("WritingPassViewModel", "ON_RESUME")
        timerEnabled = true
        resetStepOne()
        startTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        timerEnabled = false
        cancelTimer()
        Log.d("WritingPassViewModel", "ON_PAUSE")
    }

    /**
     * The activity must implement LifecycleOwner, otherwise the cast throws ClassCastException.
     */
    fun register(activity: Activity) {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * bodyRes is null in step two, whose screen shows a title only.
     */
    data class Model(
        val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS,
        @StringRes val titleRes: Int,
        @StringRes val bodyRes: Int?
    )

    sealed class ViewAction {
        object OnTimeExceeded : ViewAction()
        object GoToPassContent : ViewAction()
        object GoToMaterializationError : ViewAction()
        object NoConnection : ViewAction()
        object ShowMessageError : ViewAction()
        object PassFound : ViewAction()
        object ShowPendingMessagePostRecoverySuccess : ViewAction()
        object ShowPendingMessageError : ViewAction()
        data class LogAction(val message: String) : ViewAction()
    }

    companion object {
        private const val NFC_IMAGE_ANIMATION_WAIT_DURATION_MS = 5000L
        private const val NFC_IMAGE_ANIMATION_WAIT_DURATION_MS_WITHOUT_EXTEND = 1000L
    }

}
