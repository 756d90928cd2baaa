package com.quavinia.nfc.ticketing.services.mobile.sam

import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException
import com.quavinia.nfc.ticketing.services.mobile.sam.impl.AblValidationService
import com.quavinia.nfc.ticketing.services.mobile.sam.impl.T2ValidationService
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.util.Assert

/**
 * Factory to create services objects. It implements the singleton pattern.
 */
object TicketingServicesFactory {

    /**
     * Both services are built once with the factory, and every call returns these shared
     * instances.
     */
    val t2ValidationService: T2ValidationService = T2ValidationService()
    val ablValidationService = AblValidationService()

    /**
     * Method to build the service according to the AID
     * @param pAid AID
     * @return validation service
     */
    @JvmStatic
    @Throws(TicketingServicesException::class)
    fun buildValidationService(pAid: String): IValidationService {
        Assert.getInstance().notEmpty(pAid)
        // Any AID other than TRIANGLE_2, including unknown ones, gets the ABL service.
        return if (pAid == AidEnum.TRIANGLE_2.stringValue) t2ValidationService else ablValidationService
    }


}
