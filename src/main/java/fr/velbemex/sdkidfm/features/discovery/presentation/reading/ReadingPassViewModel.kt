package fr.velbemex.sdkidfm.features.discovery.presentation.reading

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
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingPassViewModel @Inject constructor(
        private val contractsRepository: ContractsRepository,
        private val nfcTagRepository: NfcTagRepository
) : ViewModel(), LifecycleObserver {

    private var stepOnePlayed = false
    private var stepTwoPlayed = false
    private var handlingTag = false
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent
    private val mutableModel = MutableLiveData<Model>()

    val model: LiveData<Model> = mutableModel

    // Single 10 s countdown; reports a time-out when no pass has been read in time
    private val timer = object : CountDownTimer(10000, 10000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            viewActionEvent.postValue(ViewAction.OnTimeExceeded)
            Log.e(TAG, "discovering time out")
        }
    }
    private var isActive = true

    companion object {
        private const val TAG = "ReadingPassViewModel"
        private const val DELAY_LONG = 5000L
        private const val DELAY_SHORT = 1000L
    }

    private val defaultModel by lazy {
        Model(
                titleRes = R.string.nfc_idfm_topup_discovery_step1_title,
                bodyRes = R.string.nfc_idfm_topup_discovery_step1_body,
                nfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS
        )
    }

    fun loadModel() {
        mutableModel.value = defaultModel
    }

    private fun cancelTimer() {
        timer.cancel()
        isActive = false
    }

    private suspend fun onStepOneCompleted(tag: Tag?) {
        Log.d(TAG, "OnStepOneCompleted")
        readContracts(tag)
        tag?.let {
            nfcTagRepository.setLastDetectedTag(it)
        }
        handlingTag = false
        Log.d(TAG, "onTagDetected set to $handlingTag")
    }

    private fun onStepTwoCompleted() {
        Log.d(TAG, "OnStepTwoCompleted")
        viewActionEvent.postValue(ViewAction.LogAction("read success"))
        stepThree()
    }

    private fun resetStepOne() {
        model.value?.let {
            mutableModel.value = it.copy(
                titleRes = R.string.nfc_idfm_topup_discovery_step1_title,
                bodyRes = R.string.nfc_idfm_topup_discovery_step1_body

            )
            stepOnePlayed = false
        }
    }

    fun onTagDetected(tag: Tag?) {
        Log.d(TAG, "onTagDetected $tag $handlingTag")
        viewActionEvent.postValue(ViewAction.LogAction("tag detected"))
        // handlingTag is set only after handlePassFound returns and is cleared again in
        // onStepOneCompleted once the contracts read finishes, so tags arriving during a read are
        // logged and ignored.
        if (!handlingTag) {
            viewModelScope.launch {
                handlePassFound(tag)
                handlingTag = true
            }
        } else {
            Log.d(TAG, "Tag already handled")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")
        isActive = true
        handlingTag = false
        // Restores the step one texts but keeps the current animation step and nextAction;
        // stepOnePlayed is cleared only when a model is already loaded.
        resetStepOne()
        startTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        isActive = false
        cancelTimer()
        Log.d(TAG, "ON_PAUSE")
    }

    /**
     * Throws ClassCastException if the activity is not a LifecycleOwner.
     */
    fun register(activity: Activity) {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Advances to the read step only once per stepOnePlayed cycle; resume() clears the flag so a
     * pass can be read again after returning to the screen. PassFound is posted even when no model
     * has been loaded yet.
     */
    private fun handlePassFound(tag: Tag?) {
        if (!stepOnePlayed) {
            model.value?.let {
                mutableModel.value = it.copy(
                    titleRes = R.string.nfc_idfm_topup_discovery_step1_title,
                    bodyRes = R.string.nfc_idfm_topup_discovery_step1_body,
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.READ_PASS, nextAction =  {
                        Log.d(TAG, "stepTwo(tag)")
                        viewModelScope.launch {
                            onStepOneCompleted(tag)
                        }
                }

                )
                stepOnePlayed = true
            }
            viewActionEvent.postValue(ViewAction.PassFound)
        } else {
            Log.d(TAG, "step One already played $stepOnePlayed")
        }
    }

    private suspend fun readContracts(tag: Tag?) {
        // The repository call runs on the IO dispatcher; the result is handled back on the
        // coroutine's original dispatcher, where LiveData may be set directly.
        when (val result = withContext(Dispatchers.IO) {
            contractsRepository.getTopupContracts(tag)
        }) {
            is ContractsResult.Success -> onStepTwoCompleted()
            is ContractsResult.Failure -> handleReadError(tag, result)
        }
    }

    private fun handleReadError(
        tag: Tag?,
        result: ContractsResult.Failure
    ) {
        Log.d(TAG, "handle StartReadingError ${result.error}")
        // Retry the read after a short pause as long as the screen is active
        if (isActive) {
            viewActionEvent.postValue(ViewAction.LogAction("read error"))
            // Retries every second with no attempt limit; the loop stops only on success or once
            // isActive turns false through pause() or cancelTimer().
            viewModelScope.launch {
                delay(1000)
                readContracts(tag)
            }
        }
    }

    private fun stepThree() {
        // Cancelling first keeps OnTimeExceeded from firing after a successful read, and clears
        // isActive so no read retry keeps running.
        cancelTimer()
        if (!stepTwoPlayed) {
            Log.d(TAG, "stepThree(contractResult)")
            model.value?.let {
                mutableModel.value = it.copy(
                    titleRes = R.string.nfc_idfm_topup_discovery_step3_title,
                    bodyRes = null,
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.REMOVE_PASS, nextAction =  {
                        viewModelScope.launch {
                            // Holds the remove-pass step on screen for 5 s when NfcHelper asks for
                            // a longer time-out, otherwise 1 s, before reporting success.
                            val delay = if(NfcHelper.shouldExtendTimeOutDuration()) DELAY_LONG else DELAY_SHORT
                            delay(delay)
                            // Runs in viewModelScope on the main thread, so the value can be set
                            // synchronously instead of posted.
                            viewActionEvent.value = ViewAction.ReadCardSuccess
                        }
                }

                )
                stepTwoPlayed = true
            }
        } else {
            Log.d(TAG, "step Two already played $stepTwoPlayed")
        }
    }

    private fun startTimer() {
        timer.start()
        isActive = true
    }

    data class Model(
            @StringRes val titleRes: Int,
            @StringRes val bodyRes: Int?,
            val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS,
            val nextAction: (() -> Unit)? = null
    )

    sealed class ViewAction {
        object OnTimeExceeded : ViewAction()
        object PassFound : ViewAction()
        data class LogAction(val message: String) : ViewAction()
        object ReadCardSuccess : ViewAction()
        object GoToDiscoveryGenericError : ViewAction()
        object GoToNotCompatibleCardError : ViewAction()
    }
}
