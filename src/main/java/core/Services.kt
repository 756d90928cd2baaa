/*
 * Serves the SDK's entry points. Most of them forward at once to the SDK state manager or the
 * service locator. getStatus reads statuses kept in SecureStorage under "<sourceType>.<key>", the
 * same keys ExternalCardCheck writes. InitialisationService and EligibilityHub are FlowService
 * singletons that keep the client callback, reset themselves, report onStarted, add their steps
 * and execute them. FlowService reports back through the *Sent hooks, which forward to that
 * callback. AomDataUpdater downloads the AOM data synchronously inside its constructor and stores
 * each part that is present.
 */
package core

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.IInterface
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.eligibility.callback.CheckEligibilityCallback
import com.cysafen.sdk.ugap.eligibility.flow.strategy.UICCEligibility
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.flow.strategy.SeInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.UICCAuthentification
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import locator.ServiceLocator
import java.math.BigInteger

/**
 * startReading and getCalypsoId of the entry point.
 */
object CardReader {
    fun startReading(params: ReadParameters, callback: ReadCallback) {
        ApplicationContextHolder.sdkStateManager.startLocalOperation(params, callback)
    }

    /**
     * The Calypso id of the card: the one stored when it was last read, else read now.
     */
    fun getOrFetchCalypsoId(params: ReadParameters): BigInteger? {
        // The id is stored as a hexadecimal string. The "" default covers both a missing and an
        // unreadable entry, and either case leads to reading the card.
        val stored = SecureStorage.getObject(params.sourceType.name, StorageKey.CALYPSO_ID.name, String::class.java, "")
        // For example, a stored "1A2B" gives 6699.
        if (stored.isNotEmpty()) return BigInteger(stored, 16)
        // id is only set inside the success lambda. It stays null unless readToBuild calls that
        // lambda before returning, and a failure is only logged.
        var id: BigInteger? = null
        CardReaderFactory.getCardReaderStep(params.sourceType).readToBuild(params.tag, { id = BigInteger(it.cardId, 16) }, {
            AppLogger.info("Calypso id not read: $it")
        })
        return id
    }
}

/**
 * startLoadOperation / startRefundOperation of the entry point ([savCode] set for a refund).
 */
object OperationStarter {
    /**
     * savCode stays null for a load.
     */
    fun startOperation(params: OperationParameters, callback: OperationCallback, savCode: String? = null) {
        ApplicationContextHolder.sdkStateManager.startRemoteOperation(params, callback, savCode)
    }
}

/**
 * Runs an operation on an initialised card.
 */
object OperationService {
    fun start(params: OperationParameters, callback: OperationCallback, savCode: String?) {
        // A card that is not initialised gets an error at once, and no operation manager is
        // created.
        if (!params.sourceType.isCardInitialized()) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            // The same manager serves loads and refunds; the savCode passed on is what differs.
            ServiceLocator.instance.getStartLoadingManager(params, callback, null, savCode).execute()
        }
    }
}

/**
 * retrieveRemoteOffer of the entry point.
 */
object RemoteOfferRetriever {
    fun retrieveRemoteOffer(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        ApplicationContextHolder.sdkStateManager.retrieveRemoteContent(params, callback)
    }
}

/**
 * initSDK of the entry point: an init file path, when given, is handed to the current state,
 * then the state installs the cards' services.
 */
object SdkInitializer {
    fun init(initFilePath: String, params: InitialisationParameters, callback: InitialisationCallback) {
        // The state is read once. The init file update and installService both go to that same
        // state object, in that order.
        val state = ApplicationContextHolder.sdkStateManager.currentState
        // An empty path means no init file is handed over.
        if (initFilePath.isNotEmpty()) state.onUpdateInitFile(initFilePath)
        state.installService(params, callback)
    }
}

/**
 * getStatus of the entry point: the stored status of each source type asked for (installation
 * when known, else eligibility) with its cause.
 */
object StatusVerifier {
    fun verifyStatus(params: GetStatusParameters, callback: GetStatusCallback) {
        val statuses = HashMap<SourceType, StatusAndCause>()
        // A source type listed twice is simply written again with the same values.
        params.sourceTypes.forEach { sourceType ->
            val installation = SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_INSTALLATION.name,
                Status::class.java, Status.NOT_INITIALIZED)
            // A known installation status wins. Otherwise the eligibility status is used, and both
            // fall back to NOT_INITIALIZED. For example, an external card that was only checked
            // for eligibility has no installation entry, so ELIGIBLE is reported.
            val status = if (installation != Status.NOT_INITIALIZED) installation else
                SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java, Status.NOT_INITIALIZED)
            // The cause defaults to NO_CAUSE when none is stored.
            statuses[sourceType] = StatusAndCause(status,
                SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE))
        }
        // The device's Android id is sent together with the map of statuses.
        callback.onStatusReceived(DeviceInfo.androidID, statuses)
    }
}

/**
 * Eligibility or initialisation of the external card: the phone must read NFC cards.
 */
internal class ExternalCardCheck(flowService: FlowService, private val install: Boolean) :
    FlowStep(SourceType.EXTERNAL_CARD, flowService) {

    override var loggerName: String = "ExternalCardCheck"

    /**
     * This step only accepts the external card source type.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean = sourceType == SourceType.EXTERNAL_CARD

    override fun execute() {
        val context = ApplicationContextHolder.applicationContext!!
        // The phone needs both the NFC system feature and a default NFC adapter.
        val nfc = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) &&
            NfcAdapter.getDefaultAdapter(context) != null
        val name = SourceType.EXTERNAL_CARD.name
        if (!nfc) {
            // The status and cause are stored before notifying, so a later getStatus returns the
            // same result.
            SecureStorage.storeObject(name, StorageKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
            SecureStorage.storeObject(name, StorageKey.CARD_STATUS_CAUSE.name, Cause.NFC_UNAVAILABLE)
            notifyResult(Status.NOT_ELIGIBLE, Cause.NFC_UNAVAILABLE)
            return
        }
        SecureStorage.storeObject(name, StorageKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
        // In initialisation mode the installation status is recorded and the cause is reset. In
        // eligibility mode only eligibility is stored.
        if (install) {
            SecureStorage.storeObject(name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_EXTERNAL_CARD)
            SecureStorage.storeObject(name, StorageKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
            notifyResult(Status.INITIALIZED_EXTERNAL_CARD, Cause.NO_CAUSE)
        } else {
            notifyResult(Status.ELIGIBLE, Cause.NO_CAUSE)
        }
    }
}

/**
 * Initialisation of the cards: the SE service through the NFC agent (authentication, then
 * installation), the external card when the phone reads NFC. Ends with the status of each.
 */
object InitialisationService : FlowService() {
    override var loggerName: String = "InitialisationService"

    private lateinit var callback: InitialisationCallback

    /**
     * The cast selects the overriding start below instead of this overload calling itself.
     */
    fun start(params: InitialisationParameters, callback: InitialisationCallback) = start(params as EntrypointParameters, callback)

    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // The callback must be an InitialisationCallback, otherwise the cast throws
        // ClassCastException.
        this.callback = callback as InitialisationCallback
        // The previous run's state is reset before onStarted and before the new steps are added.
        clear()
        callback.onStarted()
        // The steps are added in order: card authentication, SE installation, then the external
        // card check.
        initSourceTypes {
            addStep(UICCAuthentification(this))
            addStep(SeInstallation())
            addStep(ExternalCardCheck(this, true))
            execute(parameters)
        }
    }

    /**
     * After SeInstallation, only eligible or installed statuses are accepted; every other step
     * accepts any status.
     */
    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: FlowStep): Boolean =
        when (step) {
            is SeInstallation -> status in arrayOf(Status.ELIGIBLE, Status.INITIALIZED_UICC, Status.INITIALIZED_ESE,
                Status.INITIALIZED_MULTI_INSTANCES)
            else -> true
        }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
        AppLogger.info("initialisation in progress $status")
    }

    /**
     * The hooks below forward FlowService's outcomes to the callback kept by start.
     */
    override fun timeOutSent() = callback.onTimeOut()

    override fun fatalErrorSent(failure: Failure, cause: Cause) = callback.onError(failure, cause)

    /**
     * The client receives a copy of the map, not FlowService's own map.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) = callback.onEnded(HashMap(status))

    /**
     * No status is exempt from the state rules, and NOT_INITIALIZED is the status those rules
     * return.
     */
    override fun getStateRuleException(): Array<Status> = arrayOf()

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status = Status.NOT_INITIALIZED
}

/**
 * Eligibility of each card when the SDK becomes ready.
 */
object EligibilityHub : FlowService() {
    val instance: EligibilityHub get() = this

    override var loggerName: String = "EligibilityHub"

    private lateinit var callback: CheckEligibilityCallback

    /**
     * Same sequence as InitialisationService, with eligibility steps only and a
     * CheckEligibilityCallback, which the cast requires.
     */
    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        this.callback = callback as CheckEligibilityCallback
        clear()
        callback.onStarted()
        initSourceTypes {
            addStep(UICCEligibility(this))
            addStep(ExternalCardCheck(this, false))
            execute(parameters)
        }
    }

    /**
     * Every status is accepted after any step, so eligibility runs every step.
     */
    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: FlowStep): Boolean = true

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {}

    override fun timeOutSent() = callback.onTimeOut()

    override fun fatalErrorSent(failure: Failure, cause: Cause) = callback.onError(failure, cause)

    /**
     * The copy is passed as an untyped HashMap.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) = callback.onEnded(HashMap<Any?, Any?>(status))

    override fun getStateRuleException(): Array<Status> = arrayOf()

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status = Status.NOT_INITIALIZED
}

/**
 * Downloads the AOM data (products, label tables, Android requirements) and stores it for the
 * translators and offers. Calls [success] or [failure] before returning.
 */
class AomDataUpdater(success: () -> Unit, failure: (Failure) -> Unit) {
    init {
        // blockingFirst blocks the constructing thread until the first emission or an error.
        val data = try {
            ApiProvider.get().getAomData().blockingFirst()
        } catch (e: Exception) {
            AppLogger.info("AOM data not loaded: $e")
            // Any exception, including an empty stream, becomes null and is reported as a backend
            // communication error.
            null
        }
        if (data == null) {
            failure(Failure.BACKEND_COMMUNICATION_ERROR)
        } else {
            // Each part is stored only when present. A missing part leaves the value stored
            // earlier under its key in place.
            data.version?.let { SecureStorage.storeObject(StorageKey.AOM_DATA_VERSION.name, it) }
            data.androidReqs?.let { SecureStorage.storeObject(StorageKey.ANDROID_REQS.name, it) }
            data.contractData?.let { contractData ->
                contractData.products?.let { SecureStorage.storeObject(StorageKey.PRODUCTS.name, it) }
                contractData.contractValidityZones?.let { zones ->
                    SecureStorage.storeObject(StorageKey.CONTRACT_VALIDITY_ZONES.name, ArrayList(zones.map { TranslatorModelParsed(it) }))
                }
                contractData.contractStatus?.let { list ->
                    SecureStorage.storeObject(TypeField.CONTRACT_STATUS.name, ArrayList(list.map { TranslatorModelParsed(it) }))
                }
                contractData.contractCustomerProfile?.let { list ->
                    SecureStorage.storeObject(TypeField.CONTRACT_CUSTOMER_PROFILE.name, ArrayList(list.map { TranslatorModelParsed(it) }))
                }
            }
            data.holderDataCommercialId?.let { list ->
                SecureStorage.storeObject(StorageKey.HOLDER_DATA_COMMERCIAL_ID.name, ArrayList(list.map { TranslatorModelParsed(it) }))
            }
            data.holderDataCardStatus?.let { list ->
                SecureStorage.storeObject(StorageKey.HOLDER_DATA_CARD_STATUS.name, ArrayList(list.map { TranslatorModelParsed(it) }))
            }
            data.envApplicationIssuerId?.let { list ->
                SecureStorage.storeObject(TypeField.ENVIRONMENT_ISSUER_ID.name, ArrayList(list.map { TranslatorModelParsed(it) }))
            }
            // success runs only after every present part has been stored.
            success()
        }
    }
}
