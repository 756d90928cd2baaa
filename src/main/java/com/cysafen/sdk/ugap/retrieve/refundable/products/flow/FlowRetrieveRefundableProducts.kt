package com.cysafen.sdk.ugap.retrieve.refundable.products.flow

import core.DefaultFlowStep
import core.FlowService
import core.FlowStep

import android.os.IInterface
import android.os.RemoteException

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.flow.step.CheckPermissionGiven
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.ExternalRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.UICCRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory.RefundableProductsFactory
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

object FlowRetrieveRefundableProducts : FlowService() {

    override var loggerName = "FlowRetrieveCommercialOffer"
    lateinit var retrieveRefundableProductsParameters: RetrieveRefundableProductsParameters
    lateinit var retrieveRefundableProductsCallback: RetrieveRefundableProductsCallback

    @Throws(RemoteException::class)
    override fun start(parameters: EntrypointParameters, callback: IInterface) {

        // Both fields must be set before any step runs, because fatalErrorSent and timeOutSent
        // read the callback. A wrong parameter or callback type throws ClassCastException here.
        retrieveRefundableProductsParameters = parameters as RetrieveRefundableProductsParameters
        retrieveRefundableProductsCallback = callback as RetrieveRefundableProductsCallback
        retrieveRefundableProductsCallback.onStarted()

        clear()

        // Checks run in order: permission, then network, then source types. A failed check sends a
        // fatal error, which reaches the callback's onError.
        CheckPermissionGiven(
            {
                CheckNetworkAvailable(
                    {
                        initSourceTypes {
                            // The manager step is added only after the source types are
                            // initialised, and then the flow runs.
                            checkRetrieveRefundableProductsStep()
                            execute(parameters)
                        }
                    },
                    {
                        sendFatalError(it)
                    }
                )
            },
            {
                sendFatalError(it)
            }
        )
    }

    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: FlowStep
    ): Boolean {
        // A step is accepted only if its exact class is DefaultFlowStep or the manager for that
        // source, so subclasses are rejected. SE accepts UICC, eSE or multi-instance initialised
        // states. EXTERNAL_CARD accepts only INITIALIZED_EXTERNAL_CARD.
        return when (sourceType) {

            SourceType.SE -> {
                if
                        (
                    step::class.java == DefaultFlowStep::class.java
                    ||
                    step::class.java == UICCRefundableProductsManager::class.java
                )
                    status in arrayOf(
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_ESE,
                        Status.INITIALIZED_MULTI_INSTANCES
                    )
                else false
            }

            SourceType.EXTERNAL_CARD -> {

                if
                        (
                    step::class.java == DefaultFlowStep::class.java
                    ||
                    step::class.java == ExternalRefundableProductsManager::class.java
                )
                    status in arrayOf(
                        Status.INITIALIZED_EXTERNAL_CARD
                    )
                else false
            }
        }
    }

    /**
     * Progress and end reports are not forwarded here. The manager step receives the callback
     * directly.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) {}

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {}

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        retrieveRefundableProductsCallback.onError(failure, cause)
    }

    /**
     * NOT_INITIALIZED is the only state-rule exception, and it is returned for every source type.
     */
    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        return Status.NOT_INITIALIZED
    }

    override fun timeOutSent() {
        retrieveRefundableProductsCallback.onTimeOut()
    }

    private fun checkRetrieveRefundableProductsStep() {

        addStep(
            RefundableProductsFactory.getRefundableProductsManager(
                retrieveRefundableProductsParameters,
                retrieveRefundableProductsCallback,
                this
            )
        )
    }

    override fun getStateRuleException() = arrayOf(
        Status.NOT_INITIALIZED
    )
}
