package com.quavinia.nfc.ticketing.services.mobile.hsm

import com.quavinia.nfc.ticketing.services.exceptions.ServiceNotImplementedYetException
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException
import com.quavinia.nfc.ticketing.services.mobile.hsm.impl.T2ValidationService
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.util.Assert

/**
 * <p><b>This factory provides services to validate tickets.</b><br/>
 * The factory manages only triangle 2 validation.<br/>
</p>
 */
class TicketingServicesFactory {
    companion object {
        /**
         * Builds the validation service for the given AID.
         * <ul>
         * <li>If the AID is TRIANGLE_2, the method returns the T2ValidationService service.</li>
         * <li>Otherwise a ServiceNotImplementedYetException is thrown.</li>
         * </ul>
         *
         * @param pAid the container AID.
         */
        @JvmStatic
        @Throws(TicketingServicesException::class)
        fun buildValidationService(pAid: String): IValidationService {
            // The assertion runs before the comparison, so an empty AID is rejected here and never
            // reaches the not-implemented branch.
            Assert.getInstance().notEmpty(pAid)
            // Exact, case-sensitive match on TRIANGLE_2; each call returns a new instance, and any
            // other AID throws, carrying that AID.
            return if (pAid == AidEnum.TRIANGLE_2.stringValue) T2ValidationService() else throw ServiceNotImplementedYetException("Validation for ABL with HSM", pAid)
        }
    }
}
