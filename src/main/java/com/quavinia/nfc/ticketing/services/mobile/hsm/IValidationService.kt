package com.quavinia.nfc.ticketing.services.mobile.hsm

import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto

/**
 * <p><b>This interface provides the validation services on a container mobile.</b><br/>
 * The validation service interface proposes a single invokable method that should be called depending on the container used.<br/>
 * The standard implementation of these interfaces can be obtained from {@link TicketingServicesFactory TicketingServicesFactory}.<br/>
</p>
 */
interface IValidationService {
    /**
     * The validation service to validate a list of tickets stored in the container.<br/>
     *
     * @param validationForm        validation form.
     * @param validationConfig      validation configuration.
     * @param smartCardManager      the mobile smart card manager.
     * @param validationServerProxy the validation server proxy.
     * @param userMetadata          metadata.
     */
    fun execute(validationForm: ValidationFormDto, validationConfig: IValidationConfig, smartCardManager: ISmartCardManager, validationServerProxy: IValidationServerProxy, userMetadata: UserMetadata)
}
