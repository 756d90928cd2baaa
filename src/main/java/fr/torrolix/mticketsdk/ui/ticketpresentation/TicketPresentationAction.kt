package fr.torrolix.mticketsdk.ui.ticketpresentation

/**
 * Actions for [TicketPresentationReducerVM]
 */
sealed class TicketPresentationAction {

    /**
     * Make and emit a [TicketPresentationState.OnTicketValid] or [TicketPresentationState.OnTicketExpired]
     */
    class ShowTicketProfile : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnTicketQR]
     */
    class ShowTicketQR : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnTokenError] with [throwable]
     */
    class EmitTokenError(val throwable: Throwable) : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnProfileBackButtonPressed]
     */
    class PressProfileBackButton : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnQRBackButtonPressed]
     */
    class PressQRBackButton : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnQRButtonPressed]
     */
    class PressQRButton : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnAvatar] or [TicketPresentationState.OnNullJsonError]
     */
    class LoadAvatar : TicketPresentationAction()

    /**
     * Emit a [TicketPresentationState.OnBackground] or [TicketPresentationState.OnBackgroundExpired] or [TicketPresentationState.OnNullJsonError]
     */
    class LoadBackground(val isExpired: Boolean) : TicketPresentationAction()
}
