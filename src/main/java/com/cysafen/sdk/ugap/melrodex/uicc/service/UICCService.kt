package com.cysafen.sdk.ugap.melrodex.uicc.service

import util.ApplicationContextHolder
import util.AppContext
import util.AppLogger
import util.DeviceInfo
import util.SecureStorage
import util.StorageKey
import util.hexStringToByteArray
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Cause.NFC_AGENT_NOT_INSTALLED
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.Status.NOT_ELIGIBLE
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.get.aom.data.model.Version
import com.cysafen.sdk.ugap.melrodex.uicc.model.Identity
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.model.UICCServiceInfo
import com.google.gson.Gson
import com.snappydb.SnappydbException
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.Melrodex
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus.ACTIVE
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus.INSTALLED
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus.PERSONALIZED
import com.melrodex.nfclib.response.MelrodexError
import java.util.Date

/**
 * Process-wide singleton: every public call shares one Melrodex instance and goes through bindSdk,
 * so binding state set by one call is seen by all later calls.
 */
object UICCService {

    /**
     * Application id of the Navigo applet.
     */
    internal val NAVIGO_AID = hexStringToByteArray("A0000004040125090101")

    /**
     * Service Nfc Id.
     */
    internal var serviceNfcId = 10004

    /**
     * Melrodex Nfc library.
     */
    internal var melrodex: Melrodex

    /**
     * Runs once, on first access to UICCService. The application context must already be
     * registered in ApplicationContextHolder, or the `!!` throws and the object cannot be used.
     * Unbinding at the end means the first request always goes through bind.
     */
    init {
        // Get application context
        val appContext = ApplicationContextHolder.getApplicationContext()!!

        // Create the Melrodex instance
        melrodex = Melrodex(appContext)
        melrodex.setDebugMode(false)

        // Start in an unbound state
        melrodex.unbind()
    }

    /**
     * Checks Melrodex is binded and calls the given parameter call.
     *
     * @param success Since the Melrodex SDK is binded,
     * a request is authorized to continue.
     * @param failure Failure callback.
     */
    private fun bindSdk(
        success: () -> Unit,
        failure: (MelrodexError) -> Unit
    ): Boolean {
        AppLogger.info("in bindSdk")

        AppLogger.info("==== check melrodex.isConnected")
        // When not connected, the request is deferred: success runs later from BindSdkCallback,
        // and the return value is what bind reports. When already connected, success runs
        // synchronously on the caller's thread before this method returns.
        if (!melrodex.isConnected) {

            // Melrodex is not binded before => do it
            AppLogger.info("==== melrodex is not connected")

            AppLogger.info("==== melrodex.bind")
            return melrodex.bind(MelrodexBindListener(failure, success))
        }

        AppLogger.info("==== melrodex is connected")

        // Continue request
        success()

        // True here only means the request already ran. Callers shown ignore this value; outcomes
        // reach them through the callbacks.
        return true
    }

    /**
     * Melrodex call to request the installation of the service instance.
     *
     * @param success Service instance is installed.
     * @param inProgress Still in progress.
     * @param failure Failure callback.
     */
    private fun requestInstall(
        success: (ServiceNfcInstanceStatus) -> Unit,
        inProgress: (ServiceNfcInstanceStatus) -> Unit,
        failure: (Status, String) -> Unit
    ) {
        AppLogger.info("in requestInstall")

        bindSdk(
            RequestInstallAction(
                success,
                inProgress,
                failure
            ),
            UnboundErrorHandler(failure)
        )
    }

    /**
     * Melrodex call to authenticate the service.
     *
     * @param success Since the service is authenticated,
     * do the caller request.
     * @param failure Failure callback.
     */
    fun authenticateMelrodex(
        success: () -> Unit,
        failure: (StatusAndCause) -> Unit
    ) {
        AppLogger.info("in authenticateService")

        when {
            !melrodex.isNfcAgentInstalled -> {
                AppLogger.info("agent not installed")
                failure(StatusAndCause(
                    NOT_ELIGIBLE,
                    NFC_AGENT_NOT_INSTALLED
                ))
            }
            else -> {
                AppLogger.info("==== melrodex.isAuthenticated?")
                when {
                    // Authentication is only requested when the SDK does not already report it for
                    // serviceNfcId. Otherwise success runs at once with no binding.
                    !melrodex.isAuthenticated(serviceNfcId) -> {
                        AppLogger.info("==== Not authenticated")

                        AppLogger.info("==== melrodex.authenticate")
                        bindSdk(
                            AuthenticateMelrodexAction(
                                success,
                                failure
                            ),
                            MelrodexErrorToStatusCallback(failure)
                        )
                    }
                    else -> {
                        AppLogger.info("==== Allready authenticated")
                        success()
                    }
                }
            }
        }
    }

    /**
     * @return true if nfc agent is installed.
     */
    fun checkAgentInstalled(): Boolean = melrodex.isNfcAgentInstalled

    /**
     * Melrodex call to check beforehand whether user is eligible.
     *
     * @param success Since user is eligible,
     * the caller request will be executed.
     * @param failure Failure callback.
     */
    fun checkEligibility(
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        AppLogger.info("in checkEligibility With Melrodex - SERVICE_NFC_ID = $serviceNfcId")

        when {
            !melrodex.isNfcAgentInstalled -> {
                // Nfc Agent is not installed
                AppLogger.info("agent not installed")

                failure(
                    NOT_ELIGIBLE,
                    NFC_AGENT_NOT_INSTALLED
                )
            }
            else -> {
                AppLogger.info("agent installed")

                AppLogger.info("==== melrodex.unbind")
                // Unbinding first makes bindSdk take the bind path, so eligibility is checked on a
                // fresh binding rather than on an earlier connection.
                melrodex.unbind()
                bindSdk(
                    CheckEligibilityAction(
                        success,
                        failure
                    ),
                    MelrodexErrorToOtherReasonsCallback(failure)
                )
            }
        }
    }

    /**
     * Melrodex call to check whether the service instance is installed.
     *
     * @param result Set return data.
     *
     */
    fun checkInstallationOk(
        result: (Boolean, ServiceNfcInstanceStatus?, Cause) -> Unit
    ) {
        AppLogger.info("in checkInstallationOk")

        bindSdk(
            CheckInstallationCallback(result),
            BindFailureHandler(result)
        )
    }


    /**
     * Converts a Melrodex Module type into UICCService type.
     *
     * @param wwSeType Melrodex secure element type.
     *
     * @return UICCService expected type.
     */
    fun convertSeType(wwSeType: SeType) = when (wwSeType) {
        SeType.ESE -> {
            AppLogger.info("SeType.ESE -> SEType.ESE")

            SEType.ESE
        }
        // The Melrodex SIM type maps to UICC. Any SE type other than ESE and SIM maps to UNKNOWN.
        SeType.SIM -> {
            AppLogger.info("SeType.SIM -> SEType.UICC")

            SEType.UICC
        }
        else -> {
            AppLogger.info("else (${wwSeType.name}) -> SEType.UNKNOWN")

            SEType.UNKNOWN
        }
    }


    /**
     * Melrodex call to declare an active service instance.
     *
     * @param price Service instance price.
     * @param currency Currency price used.
     * @param startDate First available date.
     * @param endDate Last available date.
     * @param persoProfile Service Nfc Instance application profile on which the instance is personalized
     * @param category Service Nfc Instance application profile category.
     * @param seId Id of the SE to use.
     * @param callback AsyncCallBack with result of call.
     * @param failure Failure callback.
     */
    fun declareService(
        sn: String,
        price: Double,
        currency: String,
        startDate: Date,
        endDate: Date,
        persoProfile: String,
        category: String,
        seId: String,
        callback: Callback<Any>,
        failure: (Status) -> Unit
    ) {
        AppLogger.info("==== declareActiveService start")

        // callback receives the declare outcome. failure is only handed to the bind error handler.
        bindSdk(
            DeclareActiveServiceAction(
                sn,
                price,
                currency,
                startDate,
                endDate,
                persoProfile,
                category,
                seId,
                callback
            ),
            DeclareActiveServiceErrorHandler(failure)
        )
    }

    /**
     * Gather info from Melrodex and Aom data.
     *
     * @return Info data.
     */
    fun getInfo(): Info {
        AppLogger.info("in getInfo")

        val androidID: String = DeviceInfo.getAndroidID()
        var aomVersion = ""
        var aomId = ""
        // Only SnappydbException is caught. When the stored AOM version cannot be read, aomId and
        // aomVersion stay empty instead of failing getInfo.
        try {
            val version: Version =
                SecureStorage.getObject(StorageKey.AOM_DATA_VERSION.name,
                    Version::class.java)
            aomId = version.id
            aomVersion = version.comment
        } catch (e: SnappydbException) {
            AppLogger.info("Can't retrieve aom data version")
        }
        // A null agent version, for example when the agent is absent, is reported as an empty
        // string.
        var wwVersion = melrodex.nfcAgentVersion
        if (wwVersion == null) {
            wwVersion = ""
        }

        var androidEseID = ""
        var androidDeviceID = ""
        var miccID = ""
        val servicesInfos: UICCServiceInfo? = getServicesInfos()
        // Only the first identity is used. A null or empty identity list leaves all three ids
        // empty.
        if (servicesInfos != null && servicesInfos.identities != null) {
            if (servicesInfos.identities.size > 0) {
                val identity: Identity = servicesInfos.identities[0]
                // Each field is read on its own, so an exception on one leaves only that value
                // empty and does not stop the others.
                try {
                    androidEseID = identity.eseID
                } catch (e: Exception) {}
                try {
                    androidDeviceID = identity.deviceId
                } catch (e: Exception) {}
                try {
                    miccID = identity.mICCID
                } catch (e: Exception) {}
            }
        }

        // Arguments are positional: their order must match the Info constructor. serviceNfcId is
        // passed as its decimal string, for example "10004".
        return Info(
            "3.1.13",
            androidID,
            "2.1.7",
            wwVersion,
            androidDeviceID,
            androidEseID,
            miccID,
            "$serviceNfcId",
            aomId,
            aomVersion
        )
    }

    /**
     * Melrodex call to gather information on user android infos.
     *
     * @param success Set info data.
     */
    fun getInfo(success: (Info) -> Unit) {
        // success is given to both the bind success and bind failure handlers, so this overload
        // has no separate failure callback.
        bindSdk(
            BindSdkSuccessHandler(success),
            BindSdkFailureHandler(success)
        )
    }

    /**
     * Melrodex call to get the locale service instance status.
     *
     * @param success Set status data.
     * @param failure Failure callback.
     */
    fun getLocaleServiceNfcInstanceStatus(
        success: (ServiceNfcInstanceStatus) -> Unit,
        failure: (Status) -> Unit
    ) {
        AppLogger.info("in setDefaultInstanceForService")

        when {
            melrodex.isNfcAgentInstalled -> {
                bindSdk(
                    SetDefaultInstanceAction(
                        failure,
                        success
                    ),
                    SetDefaultInstanceErrorHandler(failure)
                )
            }
            else -> {
                // Without the NFC agent the request fails as NOT_ELIGIBLE at once, without
                // binding.
                failure(
                    NOT_ELIGIBLE
                )
            }
        }
    }

    /**
     * Melrodex call to get the service instance status.
     *
     * @param success Set status data.
     * @param failure Failure callback.
     */
    fun getNfcInstanceStatus(
        success: (ServiceNfcInstanceStatus) -> Unit,
        failure: (Status) -> Unit
    ) {
        AppLogger.info("in getNfcInstanceStatus")

        when {
            melrodex.isNfcAgentInstalled -> {
                bindSdk(
                    GetNfcInstanceStatusAction(
                        success,
                        failure
                    ),
                    GetNfcInstanceStatusErrorHandler(failure)
                )
            }
            else -> {
                // Same rule as the locale status: a missing agent fails as NOT_ELIGIBLE before any
                // bind.
                failure(
                    NOT_ELIGIBLE
                )
            }
        }
    }

    /**
     * Melrodex call to retrieve the possibly initialized
     * secure element.
     *
     *  @return target secure element if applet is found on an instance.
     */
    fun getSeTypeInitialized(): SEType {
        AppLogger.info("getSeTypeInitialized")

        val instances =
            melrodex.getInstancesForService(serviceNfcId)
        AppLogger.info("instances : ${Gson()
            .toJson(instances)}")

        // Selection rules: no instance gives UNKNOWN. A single instance gives its SE type whether
        // or not it is active. With several instances, a single active one wins. With no active
        // one, the instance flagged useAsDefault is used, but only if exactly one has the flag.
        return when (instances.size) {
            0 -> {
                SEType.UNKNOWN
            }
            1 -> {
                AppLogger.info("Once instance, convert ${instances.first().se.type} to SEType")
                convertSeType(instances.first().se.type)
            }
            else -> {
                AppLogger.info("Multiple instances, search filter with active")
                val active = instances.filter { it.isActive }
                AppLogger.info("Filtered : $active")

                when {
                    active.isEmpty() -> {
                        AppLogger.info("No active")
                        instances.filter { it.useAsDefault }.run {
                            when (size) {
                                1 -> {
                                    convertSeType(first().se.type)
                                }
                                else -> {
                                    SEType.UNKNOWN
                                }
                            }
                        }
                    }
                    active.size == 1 -> {
                        AppLogger.info("Once active, convert ${active.first().se.type} to SEType")
                        convertSeType(active.first().se.type)
                    }
                    else -> {
                        AppLogger.info("Multiple active, search useAsDefault")
                        val defaultList = active.filter { it.useAsDefault }
                        AppLogger.info("defaultList : $defaultList")
                        when (defaultList.size) {
                            1 -> {
                                convertSeType(defaultList.first().se.type)
                            }
                            0 -> {
                                SEType.UNKNOWN
                            }
                            else -> {
                                SEType.UICC
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Melrodex call to gather information on the services.
     *
     * @return UICCServiceInfo data.
     */
    fun getServicesInfos(): UICCServiceInfo? {
        AppLogger.info("==== melrodex.getServicesInfos started")

        // A null answer from the library gives null, not an empty UICCServiceInfo.
        val string = melrodex.getServicesInfos(AppContext.getPackageName())

        if (string != null) {
            AppLogger.info("==== melrodex.getServicesInfos : $string")
            // Gson throws JsonSyntaxException on malformed JSON. That exception is not caught here
            // and reaches the caller, including getInfo.
            return Gson().fromJson(string, UICCServiceInfo::class.java)
        }

        return null
    }

    /**
     * Help function to determine Melrodex status.
     *
     * @param status Melrodex nfc status to test.
     * @return true if nfc status is in the range.
     */
    fun isInstalledForStatus(status: ServiceNfcInstanceStatus): Boolean {
        // Only these four statuses count as installed. Every other status gives false.
        return status in arrayOf(
            INSTALLED,
            PERSONALIZED,
            ACTIVE,
            MULTIPLE_ACTIVE_INSTANCES
        )
    }

    /**
     * Melrodex Helper for checking status among installed list.
     *
     * @param statusStr nfcStatus to check as a string.
     * @return true if nfc status is in the range.
     */
    fun isInstalledForStatus(statusStr: String): Boolean {
        // valueOf is case-sensitive and throws IllegalArgumentException for a name that is not a
        // ServiceNfcInstanceStatus constant. It does not return false.
        return isInstalledForStatus(
            ServiceNfcInstanceStatus.valueOf(statusStr)
        )
    }

    /**
     * Melrodex call to delete the service instance.
     *
     * @param success Set the new status.
     * @param failure Failure callback.
     */
    fun requestDelete(
        success: (ServiceNfcInstanceStatus) -> Unit,
        failure: (Status) -> Unit
    ) {
        AppLogger.info("==== requestDelete start")

        bindSdk(
            RequestDeleteAction(
                success,
                failure
            ),
            RequestDeleteErrorHandler(failure)
        )
    }

    /**
     * Melrodex call to send data to the secure element
     * and receive data from the secure element.
     *
     * @param apdus List of Application Protocol Data Unit send to the secure element.
     * @param closeSession Whether the session is closed after the operation.
     * @param success Set data received.
     * @param failed Failure callback.
     */
    fun sendApdu(
        apdus: List<ByteArray>,
        closeSession: Boolean,
        success: (List<ByteArray>) -> Unit,
        failed: (Failure, String) -> Unit
    ) {
        AppLogger.info("==== sendApdu start")

        bindSdk(
            SendApduAction(
                apdus,
                closeSession,
                success,
                failed
            ),
            SendApduErrorHandler(failed)
        )
    }

    /**
     * Melrodex call to set the default instance for the service.
     */
    fun setDefaultInstanceForService() {
        AppLogger.info("in setDefaultInstanceForService")

        // Without the NFC agent nothing happens, and there is no callback to report it.
        when {
            melrodex.isNfcAgentInstalled -> {
                bindSdk(
                    SetDefaultInstanceAction2,
                    SetDefaultInstanceErrorHandler2
                )
            }
            else -> {
            }
        }
    }
}
