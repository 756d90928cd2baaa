/*
 * Runs backend-scripted card operations and the retrieval of offers as flow steps. Every backend
 * call goes through ApiProvider, is moved off the caller's thread by the shared applyAsync
 * transformer, and its subscription is kept in the manager's CompositeDisposable. An operation
 * goes like this: start sends the SE target, the stored Calypso id, the secure-session class byte
 * and the savCode. startSuccess reports onStarted, and subclasses answer deliverSuccess by playing
 * the APDUs and then calling deliver or validate. validateSuccess puts the card's state machine
 * back to idle and reports onEnded. For an operation, every error ends in notifyFatalError.
 */
package core

import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.ApduServerCommand
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

/**
 * Answer of the backend to an operation start or delivery: the APDUs to play on the card next
 * and, once known, what the operation loads.
 */
class StartOperationMessage {
    /**
     * When the JSON omits this field, Gson builds the object through the no-argument constructor,
     * so the empty list from the initializer remains.
     */
    @SerializedName("apduServerCommand")
    var apduServerCommand: MutableList<ApduServerCommand> = mutableListOf()

    @SerializedName("operationDescriptors")
    var operationDescriptors: List<OperationDescriptorItem> = emptyList()

    override fun toString(): String = "StartOperationMessage(apduServerCommand=$apduServerCommand, operationDescriptors=$operationDescriptors)"
}

/**
 * One product an operation loaded, as the SE service is declared with.
 */
data class OperationDescriptorItem(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("contractStartDate") val contractStartDate: String,
    @SerializedName("contractEndDate") val contractEndDate: String,
    @SerializedName("commercialProfile") val commercialProfile: String,
    @SerializedName("contractType") val contractType: String
)

/**
 * An operation (load or refund) scripted by the backend: start, then deliver the card's answer to
 * the opening of the secure session and play the APDUs sent back, then validate with their
 * answers. Subclasses talk to the card; errors end the operation through notifyFatalError.
 */
abstract class AbstractStartOperationManager : FlowStep {

    protected var params: OperationParameters
    protected var callback: OperationCallback
    /**
     * This value is only sent by start. validate takes its own savCode argument, which defaults to
     * null rather than to this field.
     */
    var savCode: String?

    lateinit var isoDep: IsoDep

    /**
     * This transformer is applied to every backend call of the manager, so the callbacks below run
     * on the threads it chooses.
     */
    private val threads = AppComponents.rxThread
    /**
     * Holds the subscription of each start, deliver and validate call.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Uses FlowStep's one-argument constructor. The second constructor passes an explicit
     * FlowService instead.
     */
    constructor(params: OperationParameters, callback: OperationCallback, savCode: String?) : super(params.sourceType) {
        this.params = params
        this.callback = callback
        this.savCode = savCode
    }

    constructor(params: OperationParameters, callback: OperationCallback, flowService: FlowService, savCode: String?) :
        super(params.sourceType, flowService) {
        this.params = params
        this.callback = callback
        this.savCode = savCode
    }

    /** Class byte of the secure-session commands on this card. */
    abstract val secureChannelClass: Byte

    /**
     * Used in the log lines. start, deliver and validate still take the operation id as an
     * argument.
     */
    val operationId: String get() = params.operationId

    /**
     * The card the operation runs on has been read (its Calypso id is known).
     */
    @get:JvmName("contextCommercialOfferReady")
    val isContextCommercialOfferReady: Boolean
        get() = SecureStorage.isPresent("${params.sourceType.name}.${StorageKey.CALYPSO_ID.name}")

    /**
     * The property getter is renamed through JvmName. Without that, its JVM name would also be
     * isContextCommercialOfferReady() and would clash with this function.
     */
    fun isContextCommercialOfferReady(): Boolean = isContextCommercialOfferReady

    /**
     * A missing or unreadable id makes getObject throw SnappydbException. That is turned into
     * null, so start still sends its request, with no Calypso id.
     */
    private fun calypsoId(): String? = try {
        SecureStorage.getObject(params.sourceType.name, StorageKey.CALYPSO_ID.name, String::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * "and 0xFF" sends the class byte as an unsigned value. For example, a byte of -108 is sent as
     * 148.
     */
    fun start(operationId: String) {
        info("start operation $operationId")
        subscriptions.add(ApiProvider.get()
            .startOperation(operationId, StartOperationRequest(ApiConfig.getSeTarget(params.sourceType).value,
                calypsoId(), secureChannelClass.toInt() and 0xFF, savCode))
            .compose(threads.applyAsync())
            .subscribe({ startSuccess(it) }, { startError(it.message ?: "start failed", FailureMapper.getFailureSIS(it), Cause.BACKEND_COMMUNICATION_ERROR) }))
    }

    /**
     * The backend expects a list, so the single card answer is wrapped in a one-element list.
     */
    fun deliver(operationId: String, response: apduClientResponse) {
        info("deliver operation $operationId")
        subscriptions.add(ApiProvider.get()
            .deliverOperation(operationId, listOf(response))
            .compose(threads.applyAsync())
            .subscribe({ deliverSuccess(it) }, { deliverError(it.message ?: "deliver failed", FailureMapper.getFailureSIS(it)) }))
    }

    /**
     * IOException from validateSuccess (a subclass may talk to the card there) is reported as a
     * card communication error. A failed request is reported as a backend communication error.
     */
    fun validate(operationId: String, responses: List<apduClientResponse>, savCode: String? = null) {
        info("validate operation $operationId")
        subscriptions.add(ApiProvider.get()
            .validateOperation(operationId, ValidateOperationRequest(responses, savCode))
            .compose(threads.applyAsync())
            .subscribe({
                try {
                    validateSuccess(it)
                } catch (e: IOException) {
                    notifyFatalError(Failure.CARD_COMMUNICATION_ERROR, Cause.CARD_COMMUNICATION_ERROR)
                }
            }, { notifyFatalError(FailureMapper.getFailureSIS(it), Cause.BACKEND_COMMUNICATION_ERROR) }))
    }

    /**
     * Subclasses may override this to act on the first APDUs. The base version only reports
     * onStarted.
     */
    open fun startSuccess(message: StartOperationMessage) {
        callback.onStarted()
    }

    /**
     * Subclasses play the returned APDUs here, then call deliver or validate with the card's
     * answers.
     */
    abstract fun deliverSuccess(message: StartOperationMessage)

    /**
     * The backend accepted the card's answers: the operation is done.
     */
    open fun validateSuccess(message: OperationDescriptor) {
        info("operation $operationId validated: ${Gson().toJson(message)}")
        // The state goes back to idle before onEnded, so a call made from inside the callback is
        // already accepted.
        OperationStates.backToIdle(sourceType)
        callback.onEnded()
    }

    /**
     * The cause defaults to UNKNOWN. start passes BACKEND_COMMUNICATION_ERROR.
     */
    fun startError(message: String, failure: Failure, cause: Cause = Cause.UNKNOWN) {
        info("start error: $message")
        notifyFatalError(failure, cause)
    }

    /**
     * A deliver failure is always reported with Cause.UNKNOWN.
     */
    fun deliverError(message: String, failure: Failure) {
        info("deliver error: $message")
        notifyFatalError(failure, Cause.UNKNOWN)
    }

    override fun notifyFatalError(failure: Failure, cause: Cause) {
        // isoDep is lateinit and is only set once a subclass has a card link. Reading it unset
        // would throw, so the check comes first. A failed close is only logged, so the error is
        // still reported.
        if (::isoDep.isInitialized) {
            try {
                isoDep.close()
            } catch (e: IOException) {
                info("close failed: $e")
            }
        }
        // Order: back to idle, then the client's onError, then FlowStep's own fatal-error
        // handling.
        OperationStates.backToIdle(sourceType)
        callback.onError(failure, cause)
        super.notifyFatalError(failure, cause)
    }
}

/**
 * Offers the backend makes for the card just read.
 */
abstract class AbstractCommercialOfferManager(
    protected val params: RetrieveRemoteOfferParameters,
    protected val callback: RetrieveRemoteOfferCallback
) : FlowStep(params.sourceType) {

    private val threads = AppComponents.rxThread
    private val subscriptions = CompositeDisposable()
    private val gson = Gson()

    fun getContractFromProxy(cardReader: CalypsoCardReader) {
        // onStarted is reported before the request is sent.
        callback.onStarted()
        subscriptions.add(ApiProvider.get()
            .retrieveRemoteOffers(ApiConfig.getSeTarget(params.sourceType).value, cardReader)
            .compose(threads.applyAsync())
            .subscribe({ offers ->
                val products = offers.products ?: arrayListOf()
                // traduct is applied to each product against the card reader before it is
                // serialised. The JSON therefore reflects the translated values.
                products.forEach { it.traduct(cardReader) }
                // Both outcomes put the state back to idle before the callbacks run. Only success
                // calls notifyResult; a failure reports onError without ending the step through
                // notifyFatalError.
                OperationStates.backToIdle(sourceType)
                // The client first receives one JSON string per product, then the whole offers
                // object. A null product list gives an empty contract list.
                callback.onContractReceived(products.map { gson.toJson(it) })
                callback.onProductsReceived(offers)
                notifyResult()
            }, {
                info("offers error: ${it.message}")
                OperationStates.backToIdle(sourceType)
                callback.onError(FailureMapper.getFailureSIS(it), Cause.BACKEND_COMMUNICATION_ERROR)
            }))
    }
}
