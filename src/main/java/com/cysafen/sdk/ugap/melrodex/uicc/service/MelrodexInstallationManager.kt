package com.cysafen.sdk.ugap.melrodex.uicc.service

import util.AppContext
import util.AppLogger
import util.ApplicationContextHolder
import util.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.Melrodex
import com.melrodex.nfclib.listener.MelrodexListener
import com.melrodex.nfclib.receiver.CardletOperation
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.EligibilityResponse
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MelrodexInstallationManager {

    /**
     * Every request below reads this at call time, so changing it redirects later install, delete,
     * status and eligibility calls.
     */
    internal var serviceNfcId = 10004

    /**
     * Reading the application context when this object is first used requires
     * ApplicationContextHolder.application to be set by then; the !! throws otherwise.
     */
    private var melrodex : Melrodex = Melrodex(ApplicationContextHolder.application.applicationContext!!)

    init {
        melrodex.setDebugMode(false)
    }

    private fun bindMelrodex(success: () -> Unit, failure: (Status) -> Unit) {
        if (!melrodex.isConnected) {
            melrodex.bind(object: MelrodexListener{
                override fun onMelrodexConnected(isCardServiceAvailable: Boolean) {
                    // Library callbacks are moved onto the default coroutine dispatcher, so
                    // callers never run on the listener's thread. A connection without the card
                    // service counts as a bind failure.
                    GlobalScope.launch {
                        if (isCardServiceAvailable) success.invoke()
                        else failure.invoke(Status.NFC_AGENT_NOT_BOUND)
                    }
                }
                override fun onMelrodexDisconnected() {
                    GlobalScope.launch {
                        failure.invoke(Status.NFC_AGENT_NOT_BOUND)
                    }
                }
                override fun onMelrodexError(error: MelrodexError) {
                    GlobalScope.launch {
                        failure.invoke(WizwayErrorMapper.instance.convertMelrodexErrorToStatus(error,Status.NFC_AGENT_NOT_BOUND))
                    }
                }
            })
        } else {
            // When already connected, success runs at once on the caller's thread. The bind path
            // runs it later from a coroutine.
            success()
        }
    }

    internal fun delete(success: () -> Unit, failure: (Status) -> Unit) =
        melrodex.requestDelete(serviceNfcId, AppContext.context.packageName, object: CardletOperationListener {
            override fun onCardletError(
                cardletOperation: CardletOperation?, serviceNfcId: Int,
                melrodexError: MelrodexError) {
                GlobalScope.launch {
                        AppLogger.logger.info("delete.onCardError () ${cardletOperation}")
                        if (cardletOperation==CardletOperation.DELETE) {
                            failure.invoke(
                                WizwayErrorMapper.instance.convertMelrodexErrorToStatus(
                                    melrodexError, Status.DELETE_CARD_ERROR))
                        }
                }
            }

            override fun onCardletOperation(cardletOperation: CardletOperation,
                                            serviceNfcId: Int,
                                            serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {

                GlobalScope.launch {
                    when (getInstanceStatus(serviceNfcInstanceStatus)) {
                        // Only NOT_DEPLOYED or TERMINATED, which both map to EMPTY, count as a
                        // completed delete. Any other status fails with DELETE_CARD_ERROR.
                        instanceStatus.EMPTY -> success.invoke()
                        else -> {
                            failure.invoke(Status.DELETE_CARD_ERROR)
                        }
                    }
                }
            }
        })


    internal fun install(success: () -> Unit, inProgress: () -> Unit, failure: (Status) -> Unit) =
        melrodex.requestInstall(serviceNfcId, AppContext.context.packageName, UICCService.NAVIGO_AID, null,
            object : CardletOperationListener {
            override fun onCardletError(cardletOperation: CardletOperation?,
                                        serviceNfcId: Int,
                                        melrodexError: MelrodexError) {
                GlobalScope.launch {
                    failure.invoke(
                        WizwayErrorMapper.instance.convertMelrodexErrorToStatus(
                            melrodexError, Status.INITIALIZATION_ERROR))
                }
            }

            override fun onCardletOperation(cardletOperation: CardletOperation,
                                            serviceNfcId: Int,
                                            serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {
                GlobalScope.launch {
                    when (getInstanceStatus(serviceNfcInstanceStatus)) {
                        // READY covers PERSONALIZED and ACTIVE. DEPLOYEMENT_IN_PROGRESS only
                        // reports progress. EMPTY and ERROR both fail with INITIALIZATION_ERROR.
                        instanceStatus.READY -> success.invoke()
                        instanceStatus.IN_PROGRESS -> inProgress.invoke()
                        else -> failure.invoke(Status.INITIALIZATION_ERROR)
                    }
                }
            }
        })

    fun convertSeType(wwSeType : SeType) : SEType =
        when(wwSeType) {
            // The library's SIM element is reported as UICC. Types with no match become UNKNOWN
            // instead of failing.
            SeType.SIM -> SEType.UICC
            SeType.ESE -> SEType.ESE
            else -> SEType.UNKNOWN
        }

    /**
     * With one instance, its SE type is returned even if it is not active. With several, only
     * active ones count. For example, three instances with one active give that one's type, two
     * active give MULTI_INSTANCES, and none active give UNKNOWN. No instances give UNKNOWN.
     */
    fun getSeTypeInitialized() : SEType {
        val instances = melrodex.getInstancesForService(serviceNfcId)
        return when (instances.size) {
            0 -> SEType.UNKNOWN
            1 -> convertSeType(instances.first().se.type)
            else -> {
                val activeInstances = instances.filter { it.isActive }
                when (activeInstances.size) {
                    0 -> SEType.UNKNOWN
                    1 -> convertSeType(activeInstances.first().se.type)
                    else -> SEType.MULTI_INSTANCES
                    }
                }
            }
    }

    /**
     * Folds library statuses into four outcomes. Anything not listed, such as
     * MULTIPLE_ACTIVE_INSTANCES, becomes ERROR.
     */
    fun getInstanceStatus(status: ServiceNfcInstanceStatus) : instanceStatus {
        when (status) {
            ServiceNfcInstanceStatus.PERSONALIZED, ServiceNfcInstanceStatus.ACTIVE -> return instanceStatus.READY
            ServiceNfcInstanceStatus.NOT_DEPLOYED, ServiceNfcInstanceStatus.TERMINATED -> return instanceStatus.EMPTY
            ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS -> return instanceStatus.IN_PROGRESS
            else -> return instanceStatus.ERROR
        }
    }

    /**
     * Succeeds only on ACTIVE or MULTIPLE_ACTIVE_INSTANCES. Every other status, including
     * PERSONALIZED, and any library error take the failure path without detail.
     */
    fun getNfcInstanceStatusDetectsInstance(success: (SEType) -> Unit, failure: () -> Unit) {

        melrodex.getServiceNfcInstanceStatus(object: Callback<ServiceNfcInstanceStatus>() {
            override fun onFailure(error: MelrodexError) {
                GlobalScope.launch {
                    failure.invoke()
                }
            }

            override fun onSuccess(status: ServiceNfcInstanceStatus) {
                GlobalScope.launch {
                    when(status) {
                        ServiceNfcInstanceStatus.ACTIVE-> {
                            success.invoke(getSeTypeInitialized())
                        }
                        ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES -> {
                            success.invoke(SEType.MULTI_INSTANCES)
                        }
                        else -> failure.invoke()
                    }
                }
            }
        }, serviceNfcId, AppContext.context.packageName)
    }



    /**
     * Steps run in a fixed order: bind, look for an existing active instance, check eligibility,
     * then install or repair. The second failure argument is null only when binding fails. It is
     * ELIGIBLE when eligibility passed but install or delete failed, and otherwise the eligibility
     * status.
     */
    fun initialisation(success: (SEType) -> Unit,
                       inProgress: () -> Unit,
                       failure: (StatusAndCause, Status?) -> Unit) {
        AppLogger.logger.info("First, bind melrodex lib")
        bindMelrodex(success =
        {
            AppLogger.logger.info("Bind success -> keep going")
            if (melrodex.shouldCheckEligibility(serviceNfcId)) {
                // An already active instance ends the flow here. The failure branch is the normal
                // path to the eligibility check, not an error.
                getNfcInstanceStatusDetectsInstance({ success.invoke(it)}, {
                    AppLogger.logger.info("shouldCheckEligibility was true")

                melrodex.checkEligibility(object : Callback<EligibilityResponse>() {
                    override fun onFailure(error: MelrodexError) {
                        GlobalScope.launch {
                            AppLogger.logger.info("checkEligibility failed -> error")
                            val status = Status.NOT_ELIGIBLE
                            // The outer status is always NOT_INITIALIZED. Cause and detail status
                            // come from the library error, with NOT_ELIGIBLE as the fallback for
                            // both.
                            failure.invoke(StatusAndCause(Status.NOT_INITIALIZED,
                                WizwayErrorMapper.instance.convertMelrodexErrorToCause(error, status)),
                                WizwayErrorMapper.instance.convertMelrodexErrorToStatus(error, status))
                        }
                    }

                    override fun onSuccess(response: EligibilityResponse) {
                        GlobalScope.launch {
                            AppLogger.logger.info("check eligibility success, check eligibilityCode to know if eligible or not")
                            when (response.eligibilityCode) {
                                EligibilityCode.ELIGIBLE,
                                EligibilityCode.MULTIPLE_AVAILABLE_SE,
                                EligibilityCode.OTHER_REASONS,
                                -> {
                                    AppLogger.logger.info("ELIGIBLE, MULTIPLE_AVAILABLE_SE, OTHER_REASONS needs more information, will check in serviceNfcInstanceStatus")
                                    // These three codes do not settle the outcome alone. The
                                    // instance status decides whether to succeed, install, wait or
                                    // repair.
                                    when (getInstanceStatus(response.serviceNfcInstanceStatus)) {
                                        instanceStatus.READY -> {
                                            AppLogger.logger.info("instance is ready -> success")
                                            // The reported type is read after the operation, so it
                                            // reflects the instances present at that moment.
                                            success.invoke(getSeTypeInitialized())
                                        }
                                        instanceStatus.EMPTY -> {
                                            AppLogger.logger.info("no instance found -> install")
                                            install(
                                                { success.invoke(getSeTypeInitialized()) }, inProgress,
                                            ) {
                                                failure.invoke(
                                                    StatusAndCause(
                                                        it,
                                                        Cause.SE_COMMUNICATION_ERROR
                                                    ),
                                                    Status.ELIGIBLE
                                                )
                                            }
                                        }
                                        // A deployment already running is reported as in progress,
                                        // and no new install is requested.
                                        instanceStatus.IN_PROGRESS -> inProgress.invoke()
                                        // Repair runs as delete, then a fresh eligibility check,
                                        // then install. Each step starts only from the previous
                                        // step's success callback.
                                        instanceStatus.ERROR -> {

                                            AppLogger.logger.info("the instance has error -> will delete and re-install")
                                            // A delete failure ends the repair with
                                            // SE_COMMUNICATION_ERROR, and no install is attempted.
                                            delete(
                                                {
                                                    melrodex.checkEligibility(object :
                                                        Callback<EligibilityResponse>() {
                                                        override fun onFailure(error: MelrodexError) {
                                                            GlobalScope.launch {
                                                                AppLogger.logger.info("checkEligibility failed -> error")
                                                                failure.invoke(
                                                                    StatusAndCause(
                                                                        Status.NOT_INITIALIZED,
                                                                        Cause.NOT_ELIGIBLE
                                                                    ),
                                                                    WizwayErrorMapper.instance.convertMelrodexErrorToStatus(
                                                                        error,
                                                                        Status.NOT_ELIGIBLE
                                                                    )
                                                                )
                                                            }
                                                        }

                                                        override fun onSuccess(response: EligibilityResponse) =
                                                            install(
                                                                { success.invoke(getSeTypeInitialized()) },
                                                                inProgress
                                                                ) {
                                                                // An install failure after repair uses cause
                                                                // OTHER_REASONS_MELRODEX. A plain install failure uses
                                                                // SE_COMMUNICATION_ERROR.
                                                                failure.invoke(
                                                                    StatusAndCause(
                                                                        it,
                                                                        Cause.OTHER_REASONS_MELRODEX
                                                                    ), Status.ELIGIBLE
                                                                )
                                                            }

                                                    }, serviceNfcId, AppContext.context.packageName)
                                                }
                                            ) {
                                                failure.invoke(
                                                    StatusAndCause(
                                                        it,
                                                        Cause.SE_COMMUNICATION_ERROR
                                                    ), Status.ELIGIBLE
                                                )
                                            }
                                        }
                                    }
                                }
                                EligibilityCode.NFC_UNAVAILABLE-> failure.invoke(StatusAndCause(Status.NOT_INITIALIZED, Cause.NFC_UNAVAILABLE), Status.NOT_ELIGIBLE)
                                EligibilityCode.OPEN_MOBILE_API_UNSUPPORTED-> failure.invoke(StatusAndCause(Status.NOT_INITIALIZED, Cause.UNSUPPORTED_OPEN_MOBILE_API), Status.NOT_ELIGIBLE)
                                EligibilityCode.BLACK_LISTED-> failure.invoke(StatusAndCause(Status.NOT_INITIALIZED, Cause.BLACK_LISTED), Status.NOT_ELIGIBLE)
                                EligibilityCode.INCOMPATIBLE_SE-> failure.invoke(StatusAndCause(Status.NOT_INITIALIZED, Cause.INCOMPATIBLE_SE), Status.NOT_ELIGIBLE)
                                EligibilityCode.MOBILE_SUBSCRIPTION_ELIGIBILITY-> failure.invoke(
                                    StatusAndCause(Status.NOT_INITIALIZED, Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY),
                                    Status.NOT_ELIGIBLE)
                                else -> failure.invoke(StatusAndCause(Status.NOT_INITIALIZED,  Cause.NFC_UNAVAILABLE), Status.NOT_ELIGIBLE)
                            }
                        }
                    }

                }, serviceNfcId, AppContext.context.packageName)

                }
                )

            } else {
                // Eligibility is skipped entirely. The current type is reported as success even
                // when it is UNKNOWN.
                AppLogger.logger.info("shouldCheckEligibility was false")
                success.invoke(getSeTypeInitialized())}
        }, failure ={
            AppLogger.logger.info("Bind failed -> error")
            failure.invoke(StatusAndCause(it, Cause.NO_CAUSE), null)
        })
    }
}
