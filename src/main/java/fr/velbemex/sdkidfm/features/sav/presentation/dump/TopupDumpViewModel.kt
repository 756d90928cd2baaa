package fr.velbemex.sdkidfm.features.sav.presentation.dump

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
import fr.velbemex.sdkidfm.domains.sav.common.DumpResult
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopupDumpViewModel @Inject constructor(private val ugapSavRepository: UgapSavRepository, private val nfcTagRepository: NfcTagRepository) :
    ViewModel(), LifecycleObserver {
    companion object {
        private const val PASS_TIMEOUT = 1000L
    }

    private var stepOnePlayed = false
    private var stepTwoPlayed = false
    private var handlingTag = false
    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    private val modelData = MutableLiveData<Model>()
    val model: LiveData<Model> = modelData
    /**
     * One-shot 60 s countdown (interval equals total, so no ticks). Starts on resume, cancelled on
     * pause and on a successful read. If it runs out, the view gets DumpError.
     */
    private val timer = object : CountDownTimer(60000, 60000) {
        override fun onFinish() {
            resumed = false
            actionEvent.value = ViewAction.DumpError
            Log.e("ReadingPassViewModel", "discovering time out")
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }
    private var resumed = true

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        resumed = false
        cancelTimer()
        Log.d("ReadingPassViewModel", "ON_PAUSE")
    }

    private fun cancelTimer() {
        timer.cancel()
        // Clearing resumed here also means a failure after a success schedules no retry until the
        // next ON_RESUME.
        resumed = false
    }

    /**
     * The activity must implement LifecycleOwner, or the cast throws ClassCastException.
     */
    fun register(activity: Activity) {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d("ReadingPassViewModel", "ON_RESUME")
        resumed = true
        // Resetting step one lets a tag seen after returning to the screen start a new read.
        // stepTwoPlayed is never reset, so the success step plays once per ViewModel.
        resetStepOne()
        startTimer()
    }


    private val defaultModel: Model by lazy {
        Model(
            titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1,
            bodyRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info
        )
    }

    private fun createDefaultModel(): Model {
        return defaultModel
    }

    fun loadModel() {
        modelData.value = createDefaultModel()
    }

    private fun stepOne(tag: Tag?) {
        if (!stepOnePlayed) {
            // Nothing happens while model is null, so loadModel must run first. Otherwise
            // stepOnePlayed stays false and the tag is dropped.
            model.value?.let {
                modelData.value = it.copy(
                    titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1,
                    bodyRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info,
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.READ_PASS,
                    nextAction = {
                        Log.d("ReadingPassViewModel", "stepTwo(tag)")
                        viewModelScope.launch {
                            // The read starts only when the view invokes nextAction, which lets
                            // the READ_PASS animation play first.
                            handleTagDetected(tag)
                        }

                    })
                stepOnePlayed = true
            }
        } else {
            Log.d("ReadingPassViewModel", "step One already played $stepOnePlayed")
        }
    }

    private fun resetStepOne() {
        model.value?.let {
            modelData.value = it.copy(
                titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1,
                bodyRes =  R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info,
            )
            stepOnePlayed = false
        }
    }

    private fun stepTwo(dumpResult: DumpResult.Success) {
        cancelTimer()
        if (!stepTwoPlayed) {
            model.value?.let {
                modelData.value = it.copy(
                    titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_OK,
                    bodyRes = null,
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.REMOVE_PASS,
                    nextAction = {
                        Log.d("ReadingPassViewModel", "stepThree(contractResult)")
                        viewModelScope.launch {
                            // The wait before reporting success is 1000 ms normally, or 5000 ms
                            // when NfcHelper asks for a longer timeout.
                            delay(if (NfcHelper.shouldExtendTimeOutDuration()) {
                                PASS_TIMEOUT + 4000
                            } else {
                                PASS_TIMEOUT
                            })
                            postDumpSuccess(dumpResult)
                        }
                    })
                stepTwoPlayed = true
            }
        } else {
            Log.d("ReadingPassViewModel", "step Two already played $stepTwoPlayed")
        }
    }

    private fun startTimer() {
        timer.start()
        resumed = true
    }

    internal suspend fun handleTagDetected(tag: Tag?) {
        Log.d("ReadingPassViewModel", "onTagDetected set to $handlingTag")
        Log.d("ReadingPassViewModel", "OnStepOneCompleted")
        readDump(tag)
        // The tag is stored only after the first read attempt returns, whether it succeeded or
        // failed.
        tag?.let(nfcTagRepository::setLastDetectedTag)
        handlingTag = false
        Log.d("ReadingPassViewModel", "onTagDetected set to $handlingTag")
    }

    private fun handleReadError(tag: Tag?, dumpResult: DumpResult.Failure) {
        Log.d("ReadingPassViewModel", "handle StartReadingError ${dumpResult.error}")
        // Retries only while resumed, re-reading the same tag every PASS_TIMEOUT ms with no count
        // limit. A pause or a success stops it, because cancelTimer clears resumed.
        if (resumed) {
            actionEvent.value = ViewAction.LogAction("read error")
            viewModelScope.launch(Dispatchers.Main) {
                delay(PASS_TIMEOUT)
                readDump(tag)
            }
        }
    }

    private fun onStepTwoCompleted(dumpResult: DumpResult.Success) {
        Log.d("ReadingPassViewModel", "OnStepTwoCompleted")
        // Dispatchers.Main posts this event rather than running it inline, so it reaches the view
        // after the model update below.
        viewModelScope.launch(Dispatchers.Main) {
            actionEvent.value = ViewAction.LogAction("read success")
        }
        stepTwo(dumpResult)
    }

    internal fun postDumpSuccess(dumpResult: DumpResult.Success){
        // Sets LiveData.value directly, so callers must be on the main thread.
        actionEvent.value = ViewAction.DumpSuccess(dumpResult.dump)
    }

    internal suspend fun readDump(tag: Tag?) {
        actionEvent.value = ViewAction.DumpStart
        when (val dumpResult = withContext(Dispatchers.IO) {
            ugapSavRepository.startDump(tag)
        }) {
            is DumpResult.Success -> {
                onStepTwoCompleted(dumpResult)
            }
            is DumpResult.Failure -> {
                handleReadError(tag, dumpResult)
            }
        }
    }


    fun onTagDetected(tag: Tag?) {
        Log.d("ReadingPassViewModel", "onTagDetected $tag $handlingTag")
        viewModelScope.launch(Dispatchers.Main) {
            actionEvent.value = ViewAction.LogAction("tag detected")
        }
        // The flag is set inside the launched coroutine after stepOne when it starts a read, and
        // cleared only when handleTagDetected finishes. A tag arriving in between is ignored.
        if (!handlingTag) {
            viewModelScope.launch {
                val startsRead = !stepOnePlayed
                stepOne(tag)
                handlingTag = startsRead && stepOnePlayed
            }
        } else {
            Log.d("ReadingPassViewModel", "Tag already handled")
        }
    }

    data class Model(
        @StringRes val titleRes: Int,
        @StringRes val bodyRes: Int?,
        val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS,
        val nextAction: (() -> Unit)? = null
    )

    sealed class ViewAction {
        data class DumpSuccess(val dumpText: String) : ViewAction()
        data class LogAction(val message: String) : ViewAction()
        object DumpStart : ViewAction()
        object DumpError : ViewAction()
    }
}
