package fr.jalvinor.bot.connector.mobile.model

import sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel

fun MobileProposal.toMobileProposalViewModel(): MobileProposalViewModel {
    // Arguments are positional, so this order must follow the view model constructor's parameters.
    return MobileProposalViewModel(
        departureDate, arrivalDate, origin,
        destination, travelClass, price, 
        segments, fares, connectionCount, 
        transportTypes, flexibilityLevel, optionAvailable, 
        proposalType, infoMessages, warningMessages, passengerCount
    )
}
