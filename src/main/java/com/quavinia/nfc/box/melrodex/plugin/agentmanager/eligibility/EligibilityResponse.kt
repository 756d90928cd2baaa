package com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility

import com.quavinia.nfc.box.client.core.enums.EligibilityCode
import com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus

/**
 * Box-side view of the Melrodex answer. The instance status is optional and defaults to null when
 * Melrodex reports none.
 */
class EligibilityResponse constructor(
    val eligibilityCode: EligibilityCode,
    val serviceNfcInstanceStatus: ServiceNfcInstanceStatus? = null
)
