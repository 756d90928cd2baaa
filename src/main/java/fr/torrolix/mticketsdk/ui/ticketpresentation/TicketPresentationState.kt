package fr.torrolix.mticketsdk.ui.ticketpresentation

import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.Image

/**
 * States emitted by [TicketPresentationReducerVM]
 */
sealed class TicketPresentationState {

    /**
     * Ticket is expired
     */
    class OnTicketExpired(val eValidation: EValidation) : TicketPresentationState()

    /**
     * Ticket is valid
     */
    class OnTicketValid(val eValidation: EValidation) : TicketPresentationState()

    /**
     * Send avatar in [image]
     */
    class OnAvatar(val image: Image) : TicketPresentationState()

    /**
     * A required image url is null, carries [throwable]
     */
    class OnNullJsonError(val throwable: Throwable) : TicketPresentationState()

    /**
     * Valid background loaded in [image]
     */
    class OnBackground(val image: Image) : TicketPresentationState()

    /**
     * Expired background loaded in [image]
     */
    class OnBackgroundExpired(val image: Image) : TicketPresentationState()

    /**
     * Send [eValidation] for the QR code display
     */
    class OnTicketQR(val eValidation: EValidation) : TicketPresentationState()

    /**
     * Emit QR button has been pressed
     */
    class OnQRButtonPressed : TicketPresentationState()

    /**
     * Emit profile back button has been pressed
     */
    class OnProfileBackButtonPressed : TicketPresentationState()

    /**
     * Emit QR back button has been pressed
     */
    class OnQRBackButtonPressed : TicketPresentationState()

    /**
     * Emit token error [throwable]
     */
    class OnTokenError(val throwable: Throwable) : TicketPresentationState()

    /**
     * Unknown error [throwable]
     */
    class OnUnknownError(val throwable: Throwable) : TicketPresentationState()
}
