package com.quavinia.nfc.ticketing.services.mobile.hsm

import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig
import com.quavinia.nfc.ticketing.services.dto.CancellationFormDto

/**
 * <p><b>This interface provides the cancellation services on a container mobile.</b><br/>
 * The cancellation service interface proposes a single invokable method that should be called depending on the container used.<br/>
</p>
 */
interface ICancellationService {
    /**
     * The cancellation service to cancel a list of tickets stored in the container.<br/>
     *
     * @param cancellationForm        cancellation form.
     * @param cancellationConfig      cancellation configuration.
     * @param smartCardManager        the mobile smart card manager.
     * @param cancellationServerProxy the cancellation server proxy.
     * @param userMetadata            metadata.
     */
    fun execute(cancellationForm: CancellationFormDto, cancellationConfig: ICancellationConfig, smartCardManager: ISmartCardManager, cancellationServerProxy: ICancellationServerProxy, userMetadata: UserMetadata)
}
