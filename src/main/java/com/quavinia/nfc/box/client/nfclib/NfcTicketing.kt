package com.quavinia.nfc.box.client.nfclib

import android.app.Application
import android.content.Context
import android.content.Intent
import com.quavinia.nfc.box.IAgentManager
import com.quavinia.nfc.box.client.core.NfcTicketingCore
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.logger.ILogger
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.nfclib.data.repository.ContractRepository
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableMaterializationResult
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableValidationResult
import com.quavinia.nfc.box.client.nfclib.service.InstallationService
import com.quavinia.nfc.box.client.nfclib.service.UninstallService
import com.quavinia.nfc.box.client.nfclib.services.MaterializationService
import com.quavinia.nfc.box.client.nfclib.services.ValidationService
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentBindInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsBoundInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentUnbindInteractor
import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.procedures.setting.DatabaseData
import com.quavinia.nfc.ticketing.services.exceptions.ServerUnavailableException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class NfcTicketing : NfcTicketingCore(), INfcTicketing {
    @Inject
    internal lateinit var agentManager: IAgentManager

    @Inject
    lateinit var context: Context
        internal set
    @Inject
    internal lateinit var contractRepository: ContractRepository

    @Inject
    internal lateinit var nfcAgentBindInteractor: NfcAgentBindInteractor
    @Inject
    internal lateinit var nfcAgentUnbindInteractor: NfcAgentUnbindInteractor
    @Inject
    internal lateinit var nfcAgentIsBoundInteractor: NfcAgentIsBoundInteractor
    @Inject
    internal lateinit var nfcAgentIsInstalledInteractor: NfcAgentIsInstalledInteractor
    @Inject
    internal lateinit var eligibilityInteractor: EligibilityInteractor
    @Inject
    internal lateinit var smartCardManagerImpl: ISmartCardManagerMobile

    /**
     * Exposes the injected mobile manager through the wider ISmartCardManager type.
     */
    val smartCardManager: ISmartCardManager
        get() = smartCardManagerImpl

    /**
     * Holds the eligibility subscriptions started in checkEligibility.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Collects settings and checks them in build(). Application may be null here, but build()
     * throws before it is ever used.
     */
    class Builder(private val application: Application?) {
        companion object {
            private const val BOX_WEBAPP_URL = "box/rest/mobile/v1/"
            private const val LIB_VERSION_PATTERN = "(.*?)-(.*?)"
        }

        private var boxNfcUrl: String? = null
        // -1 means unset. build() rejects it and accepts any other value, including 0.
        private var serviceNfcId: Int = -1
        private var synchronizeDataBase: Boolean = false

        private var isBluebirdContactLess: Boolean = false

        private var password: String? = null
        private var username: String? = null
        private var mockNoNetwork: Boolean = false
        private var isDebugMode: Boolean = false

        private val libVersion: String
            get() {
                // A full match needs a hyphen, and the lazy first group keeps the text before the
                // first one, e.g. "1.94.4-rc" gives "1.94.4". With no hyphen, as here, the whole
                // string is kept.
                val regex = Regex(LIB_VERSION_PATTERN)
                var libVersion = "1.94.4"
                if (regex.matches("1.94.4")) {
                    val result: MatchResult? = regex.find("1.94.4")
                    val (major, _) = result!!.destructured
                    libVersion = major
                }
                return libVersion
            }

        // Built anew on each read from the current setter values.
        private val nfcTicketingData: NfcTicketingData
            get() {
                // Parses to 7.0f.
                val paramVersion =
                    "7".toFloat()
                return NfcTicketingData.Builder()
                    .packageName(application!!.packageName)
                    .serverBaseUrl(boxNfcUrl)
                    .serverWebappUrl(BOX_WEBAPP_URL)
                    .serverUsername(username)
                    .serverPassword(password)
                    .libVersion(libVersion)
                    .isDebugMode(isDebugMode)
                    .paramVersion(paramVersion)
                    .synchronizeDataBase(synchronizeDataBase)
                    .bluebirdContactLess(isBluebirdContactLess)
                    .build()
            }

        fun bluebirdContactLess(isBluebirdContactLess: Boolean): Builder {
            this.isBluebirdContactLess = isBluebirdContactLess
            return this
        }

        fun boxUrl(boxUrl: String): Builder {
            this.boxNfcUrl = boxUrl
            return this
        }

        fun build(): NfcTicketing {
            var message: String
            if (application == null) {
                message = "application is required."
                throw IllegalStateException(message)
            }

            if (serviceNfcId == -1) {
                message = "serviceNfcId is required."
                throw IllegalStateException(message)
            }

            val boxNfcUrl = this.boxNfcUrl
            // toHttpUrlOrNull returns null for any string that is not a well-formed http or https
            // URL. Both credentials must also be set, or build() throws.
            if (boxNfcUrl == null || boxNfcUrl.toHttpUrlOrNull() == null || username == null || password == null) {
                message = java.lang.String.format("Invalid url : %s or bad credential", this.boxNfcUrl)
                throw IllegalStateException(message)
            }

            // Must run before applicationComponent() is used to inject the new instance just
            // below.
            DependencyInjector.initialize(application, nfcTicketingData)

            val nfcTicketingCommon = NfcTicketing()
            DependencyInjector.applicationComponent().inject(nfcTicketingCommon)
            // Set after injection, on the already injected instance.
            nfcTicketingCommon.setServiceNfcId(serviceNfcId)

            // Plants only one DebugTree, so repeated build() calls do not print each log line
            // several times.
            if (Timber.forest().none { tree -> tree is Timber.DebugTree }) {
                Timber.plant(Timber.DebugTree())
            }
            Timber.d(
                java.lang.String.format(
                    "Build NfcTicketingCommon with url : %s serviceId : %s version : %s",
                    this.boxNfcUrl,
                    serviceNfcId,
                    "1.94.4"
                )
            )
            // Routes the core Logger through Timber, so its output follows whatever trees are
            // planted.
            Logger.init(object : ILogger {
                override fun d(message: String) {
                    Timber.d(message)
                }

                override fun i(message: String) {
                    Timber.i(message)
                }

                override fun v(message: String) {
                    Timber.v(message)
                }

                override fun w(message: String) {
                    Timber.w(message)
                }

                override fun e(exception: Exception) {
                    Timber.e(exception)
                }

                override fun e(throwable: Throwable) {
                    Timber.e(throwable)
                }
            })

            return nfcTicketingCommon
        }

        fun debugMode(debugMode: Boolean): Builder {
            this.isDebugMode = debugMode
            return this
        }

        fun mockNoNetwork(mockNoNetwork: Boolean): Builder {
            this.mockNoNetwork = mockNoNetwork
            return this
        }

        fun password(password: String): Builder {
            this.password = password
            return this
        }

        fun serviceNfcId(serviceNfcId: Int): Builder {
            this.serviceNfcId = serviceNfcId
            return this
        }

        fun synchronizeDataBase(synchronizeDataBase: Boolean): Builder {
            this.synchronizeDataBase = synchronizeDataBase
            return this
        }

        fun username(username: String): Builder {
            this.username = username
            return this
        }
    }

    public override fun bindToNfcAgent(activity: Any?): Completable {
        // In contactless mode the FCI cache is reset before each bind, as it is in
        // unbindFromAgent.
        if (nfcTicketingData.isBluebirdContactLess) {
            fciInteractor.resetFciCache()
        }
        val params = NfcAgentBindInteractor.Params(
            nfcTicketingData.serviceNfcId,
            activity,
            nfcTicketingData.isBluebirdContactLess
        )
        // Failures other than TicketingException reach the caller as TicketingException 12-001.
        return nfcAgentBindInteractor.execute(params).onErrorResumeNext(CompletableErrorMapper.instance)
    }

    override fun checkEligibility(): Single<String> {
        return Single.create<String> { emitter ->
            Logger.getInstance()?.d(java.lang.String.format("%s%S", "checkEligibility", true))
            // The inner call runs on io and reports on the main thread. Errors other than
            // TicketingException are rewrapped by SingleErrorMapper.
            mDisposable.add(
                eligibilityInteractor.execute(EligibilityInteractor.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        EligibilityResponseConsumer("checkEligibility", emitter),
                        ErrorConsumer(emitter)
                    )
            )
        }.onErrorResumeNext(SingleErrorMapper.instance)
    }

    override fun getDatabaseData(): Single<DatabaseData> {
        Logger.getInstance()?.d(java.lang.String.format("%s%s", "getDatabaseData", true))
        return Single.create { emitter ->
            try {
                val databaseData = contractRepository.getDatabaseData()
                    // No data is stored before the first synchronisation: the Single fails with 14-002.
                    ?: throw TicketingException(BoxMobileErrorCodes.buildError("14-002"))
                if (!emitter.isDisposed) {
                    emitter.onSuccess(databaseData)
                }
            } catch (t: TicketingException) {
                Logger.getInstance()?.e(t)
                if (!emitter.isDisposed) {
                    emitter.onError(t)
                }
            } catch (t: ServerUnavailableException) {
                Logger.getInstance()?.e(t)
                if (!emitter.isDisposed) {
                    emitter.onError(t)
                }
            }
        }
    }

    override fun getServicesInfo(): Single<String> {
        return agentManager.getServicesInfo()
    }

    override fun hasTicketOrRightToMaterialize(nfcAidEnum: NfcAidEnum, correlationId: String) {
        Logger.getInstance()?.d(java.lang.String.format("%s%S", "hasTicketOrRightToMaterialize", true))
        // With no bound agent, error 12-011 is sent by broadcast instead of starting the service,
        // so callers get the result on the same channel either way.
        if (!isNfcAgentBound()) {
            val errorDto = BoxMobileErrorCodes.buildError("12-011")
            broadcastMaterialisationError(nfcAidEnum, NfcParcelableErrorDto(errorDto))
        } else {
            val serviceMateralization = Intent(context, MaterializationService::class.java)
            serviceMateralization.putExtra(IntentConstants.EXTRA_MATERIALIZATION_AID, nfcAidEnum.stringValue)
            serviceMateralization.putExtra(IntentConstants.EXTRA_MATERIALIZATION_CORRELATION_ID, correlationId)
            serviceMateralization.putExtra(IntentConstants.EXTRA_MATERIALIZATION_IS_CONTACTLESS, nfcTicketingData.isBluebirdContactLess)
            // The outcome arrives later by broadcast; this call returns at once.
            context.startService(serviceMateralization)
        }
    }

    @Throws(TicketingException::class)
    override fun install(nfcAidEnum: NfcAidEnum) {
        // Clean the pool of the aidToInstall
        fciInteractor.clearFciPool(nfcAidEnum.toAidEnum())
        val installation = Intent(context, InstallationService::class.java)
        installation.putExtra(IntentConstants.EXTRA_INSTALLATION_AID, nfcAidEnum.stringValue)
        context.startService(installation)
    }

    override fun isNfcAgentBound(): Boolean {
        return nfcAgentIsBoundInteractor.execute(NfcAgentIsBoundInteractor.Params())
    }

    override fun isNfcAgentInstalled(): Boolean {
        return nfcAgentIsInstalledInteractor.execute(NfcAgentIsInstalledInteractor.Params())
    }

    override fun synchDatabaseData(): Single<Int> {
        Logger.getInstance()?.d(java.lang.String.format("%s%s", "synchDatabaseData", true))
        return Single.create { emitter ->
            try {
                val databaseData =
                    contractRepository.fetchDatabaseData(nfcTicketingData.libVersion)

                var nbContract = 0
                databaseData?.let {
                    // Null data and a null contract list both count as 0 contracts.
                    nbContract = it.contracts?.size ?: 0
                }

                if (!emitter.isDisposed) {
                    emitter.onSuccess(nbContract)
                }
            } catch (t: TicketingException) {
                Logger.getInstance()?.e(t)
                if (!emitter.isDisposed) {
                    emitter.onError(t)
                }
            } catch (t: ServerUnavailableException) {
                Logger.getInstance()?.e(t)
                if (!emitter.isDisposed) {
                    emitter.onError(t)
                }
            }
        }
    }

    @Throws(TicketingException::class)
    fun uninstall(nfcAidEnum: NfcAidEnum) {
        // Clean the pool of the aid to uninstall
        fciInteractor.clearFciPool(nfcAidEnum.toAidEnum())
        val uninstallation = Intent(context, UninstallService::class.java)
        uninstallation.putExtra(IntentConstants.EXTRA_UNINSTALL_AID, nfcAidEnum.stringValue)
        context.startService(uninstallation)
    }

    fun unbindFromAgent() {
        if (nfcTicketingData.isBluebirdContactLess) {
            fciInteractor.resetFciCache()
        }
        Logger.getInstance()?.d(java.lang.String.format("%s%S", "unbindFromAgent", true))
        nfcAgentUnbindInteractor.execute(NfcAgentUnbindInteractor.Params())
    }

    override fun validateContract(nfcAidEnum: NfcAidEnum, correlationId: String, recordNumber: Int) {
        Logger.getInstance()?.d(java.lang.String.format("%s%S", "validateContract", true))
        // With no bound agent, error 12-011 goes back by broadcast, as for materialization.
        if (!isNfcAgentBound()) {
            val errorDto = BoxMobileErrorCodes.buildError("12-011")
            broadcastValidationError(nfcAidEnum, NfcParcelableErrorDto(errorDto))
        } else {
            val validationIntent = Intent(context, ValidationService::class.java)
            validationIntent.putExtra(IntentConstants.EXTRA_VALIDATION_AID, nfcAidEnum.stringValue)
            // recordNumber is passed to the service unchecked.
            validationIntent.putExtra(IntentConstants.EXTRA_VALIDATION_RECORD_NUMBER, recordNumber)
            validationIntent.putExtra(IntentConstants.EXTRA_VALIDATION_CORRELATION_ID, correlationId)
            validationIntent.putExtra(IntentConstants.EXTRA_VALIDATION_IS_CONTACTLESS, nfcTicketingData.isBluebirdContactLess)
            context.startService(validationIntent)
        }
    }

    /*
    * Broadcast error message sent to the caller of materialization as extra data
    * @param nfcAidEnum nfcAid on which the last materialisation was asked
    * @param nfcErrorDto error occurred
    */
    private fun broadcastMaterialisationError(
        nfcAidEnum: NfcAidEnum,
        nfcErrorDto: NfcParcelableErrorDto
    ) {
        // send intent to broadcast receiver
        val materialisationIntent = Intent(IntentConstants.ACTION_MATERIALISATION)
        val parcelableResult = NfcParcelableMaterializationResult(nfcAidEnum, nfcErrorDto)
        materialisationIntent.putExtra(IntentConstants.EXTRA_MATERIALISATION, parcelableResult)
        // setPackage limits delivery to receivers in this app's own package.
        materialisationIntent.setPackage(context.packageName)
        context.sendBroadcast(materialisationIntent)
    }

    private fun broadcastValidationError(
        nfcAidEnum: NfcAidEnum,
        nfcErrorDto: NfcParcelableErrorDto
    ) {
        val validationIntent = Intent(IntentConstants.ACTION_VALIDATION)
        val parcelableResult = NfcParcelableValidationResult(nfcAidEnum, nfcErrorDto, false, 1)
        validationIntent.putExtra(IntentConstants.EXTRA_VALIDATION, parcelableResult)
        validationIntent.setPackage(context.packageName)
        context.sendBroadcast(validationIntent)
    }

    /**
     * Same fixed string the Builder passes as libVersion.
     */
    override fun getLibVersion() = "1.94.4"
}
