package core

import android.os.IInterface
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.flow.step.CheckAndroidMin
import com.cysafen.sdk.ugap.common.util.jwt.JWT
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * A public call run as a list of steps, each for one source type. Steps run one after the other:
 * a step is skipped when its source type is not asked for or its current status is not accepted
 * (isStatusAcceptedForStep); each step ends with notifyResult, notifyParcelableResult or a fatal
 * error. When all steps have run the statuses by source type are sent (endedCallbackSent); if the
 * call's time-out passes first, timeOutSent is called instead.
 */
abstract class FlowService {

    open var loggerName: String = "FlowService"

    val sourceTypes: MutableList<SourceType> = mutableListOf()

    var resultObject: Any? = null

    private val steps = mutableListOf<FlowStep>()
    private val statusBySourceType = linkedMapOf<SourceType, StatusAndCause>()
    private var nextStep = 0
    private var running = false
    private var ended = false
    private var timer: Timer? = null

    abstract fun start(parameters: EntrypointParameters, callback: IInterface)

    abstract fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: FlowStep): Boolean

    abstract fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>)

    abstract fun timeOutSent()

    abstract fun fatalErrorSent(failure: Failure, cause: Cause)

    abstract fun endedCallbackSent(status: Map<SourceType, StatusAndCause>)

    abstract fun getStateRuleException(): Array<out Status?>

    abstract fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status

    /**
     * Source types the call covers: the one asked for, or all of them.
     */
    open fun initSourceTypes(sourceType: SourceType? = null, finished: () -> Unit) {
        if (sourceType != null) sourceTypes.add(sourceType) else sourceTypes.addAll(SourceType.values())
        finished.invoke()
    }

    @Synchronized
    fun clear() {
        timer?.cancel()
        timer = null
        steps.clear()
        sourceTypes.clear()
        statusBySourceType.clear()
        resultObject = null
        nextStep = 0
        running = false
        ended = false
    }

    @Synchronized
    fun addStep(step: FlowStep) {
        step.flowService = this
        steps.add(step)
    }

    fun execute(parameters: EntrypointParameters) {
        synchronized(this) {
            running = true
            sourceTypes.forEach { statusBySourceType.getOrPut(it) { storedStatus(it) } }
            if (parameters.timeOut > 0) {
                timer = Timer(loggerName, true).also {
                    it.schedule(parameters.timeOut.toLong()) { onTimeOut() }
                }
            }
        }
        runNextStep()
    }

    private fun storedStatus(sourceType: SourceType) = StatusAndCause(
        SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED),
        SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
    )

    @Synchronized
    fun currentStatusBySourceType(): Map<SourceType, StatusAndCause> = LinkedHashMap(statusBySourceType)

    private fun runNextStep() {
        var step: FlowStep? = null
        synchronized(this) {
            if (!running) return
            while (nextStep < steps.size) {
                val candidate = steps[nextStep++]
                val sourceType = candidate.sourceType
                if (sourceType != null) {
                    if (!sourceTypes.contains(sourceType) || !candidate.allowsSourceType(sourceType)) continue
                    val status = statusBySourceType[sourceType]?.status ?: Status.NOT_INITIALIZED
                    if (!isStatusAcceptedForStep(status, sourceType, candidate)) {
                        if (getStateRuleException().contains(status)) {
                            statusBySourceType[sourceType] =
                                StatusAndCause(getStateRuleExceptionErrorReturned(sourceType), statusBySourceType[sourceType]?.cause)
                        }
                        continue
                    }
                }
                step = candidate
                break
            }
        }
        val current = step
        if (current != null) {
            AppLogger.info("[$loggerName] step ${current.loggerName}")
            try {
                current.execute()
            } catch (e: Exception) {
                AppLogger.info("[$loggerName] step ${current.loggerName} failed: $e")
                sendFatalError(Failure.SE_COMMUNICATION_ERROR, Cause.UNKNOWN)
            }
        } else {
            sendEndedCallback(currentStatusBySourceType())
        }
    }

    private fun onTimeOut() {
        synchronized(this) {
            if (ended) return
            ended = true
            running = false
        }
        timeOutSent()
    }

    internal fun onStepResult(step: FlowStep, status: Status?, cause: Cause?) {
        synchronized(this) {
            if (!running) return
            step.sourceType?.let { sourceType ->
                if (status != null) statusBySourceType[sourceType] = StatusAndCause(status, cause ?: Cause.NO_CAUSE)
            }
        }
        runNextStep()
    }

    internal fun onStepInProgress(step: FlowStep, status: Status) {
        synchronized(this) {
            if (!running) return
            step.sourceType?.let { statusBySourceType[it] = StatusAndCause(status, Cause.NO_CAUSE) }
        }
        sendInProgressCallback(currentStatusBySourceType())
    }

    fun sendInProgressCallback(status: Map<SourceType, StatusAndCause>) = inProgressCallbackSent(status)

    fun sendEndedCallback(status: Map<SourceType, StatusAndCause>) {
        synchronized(this) {
            if (ended) return
            ended = true
            running = false
            timer?.cancel()
        }
        endedCallbackSent(status)
    }

    fun sendFatalError(failure: Failure, cause: Cause = Cause.NO_CAUSE) {
        synchronized(this) {
            if (ended) return
            ended = true
            running = false
            timer?.cancel()
        }
        fatalErrorSent(failure, cause)
    }
}

/**
 * One step of a FlowService for one source type (or a task on its own when built without a
 * flow: its results then only end the step).
 */
abstract class FlowStep {

    open var loggerName: String = "FlowStep"

    var sourceType: SourceType?

    var flowService: FlowService? = null

    constructor(sourceType: SourceType?) {
        this.sourceType = sourceType
    }

    constructor(sourceType: SourceType?, flowService: FlowService) {
        this.sourceType = sourceType
        this.flowService = flowService
    }

    abstract fun allowsSourceType(sourceType: SourceType): Boolean

    abstract fun execute()

    fun info(message: String) {
        AppLogger.info("[$loggerName] $message")
    }

    fun notifyResult(status: Status? = null, cause: Cause? = null) {
        info("result $status $cause")
        flowService?.onStepResult(this, status, cause)
    }

    fun notifyInProgress(status: Status) {
        flowService?.onStepInProgress(this, status)
    }

    fun notifyParcelableResult(result: Any?) {
        flowService?.resultObject = result
        flowService?.onStepResult(this, null, null)
    }

    open fun notifyFatalError(failure: Failure, cause: Cause = Cause.NO_CAUSE) {
        info("fatal error $failure $cause")
        flowService?.sendFatalError(failure, cause)
    }
}

/**
 * A step of a flow (the installation and authentication strategies use this name).
 */
typealias BaseFlowStrategy = FlowStep

/**
 * Fatal error of a step, for code that imports it by name; it is the step's own notifyFatalError.
 */
fun FlowStep.notifyFatalError(failure: Failure) = notifyFatalError(failure, Cause.NO_CAUSE)

/**
 * Logs the SDK in to the SIS backend and keeps the JWT it returns. Runs on its own thread and
 * answers [success] or [failure] from there.
 */
class DefaultFlowStep(
    private val success: () -> Unit,
    private val failure: (Failure, Cause) -> Unit
) : FlowStep(null) {

    override var loggerName: String = "DefaultFlowStep"

    init {
        Thread({ execute() }, "ugap-login").start()
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean = true

    override fun execute() {
        try {
            val response = ApiProvider.get().login(LoginRequest(ApiConfig.apiKey, DeviceInfo.androidID)).execute()
            val token = response.body()?.token
            if (response.isSuccessful && token != null) {
                JWT(token)
                SecureStorage.secureStoreString(StorageKey.JWT_TOKEN, token)
                success.invoke()
            } else {
                failure.invoke(FailureMapper.getFailure(retrofit2.HttpException(response)), Cause.BACKEND_COMMUNICATION_ERROR)
            }
        } catch (e: Exception) {
            info("login failed: $e")
            failure.invoke(FailureMapper.getFailureSIS(e), Cause.BACKEND_COMMUNICATION_ERROR)
        }
    }
}

/**
 * Goes on only when the device meets the AOM data's Android requirements (CheckAndroidMin).
 */
class ConditionalStep(success: () -> Unit, failure: (Failure) -> Unit) {
    init {
        CheckAndroidMin(success, failure)
    }
}
