package sncf.oui.bot.apm.api

import fr.jalvinor.bot.connector.mobile.model.MobileAccountCard
import fr.jalvinor.bot.connector.mobile.model.MobileBookingConfirmation
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLink
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAccount
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAfterSale
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkWishes
import fr.jalvinor.bot.connector.mobile.model.MobileItinerary
import fr.jalvinor.bot.connector.mobile.model.MobileKiouiLogin
import fr.jalvinor.bot.connector.mobile.model.MobileMessage
import fr.jalvinor.bot.connector.mobile.model.MobileNextDeparture
import fr.jalvinor.bot.connector.mobile.model.MobileNextTravels
import fr.jalvinor.bot.connector.mobile.model.MobilePayment
import fr.jalvinor.bot.connector.mobile.model.MobileQuery
import fr.jalvinor.bot.connector.mobile.model.MobileQueryCvvForm
import fr.jalvinor.bot.connector.mobile.model.MobileQueryKiouiForm
import fr.jalvinor.bot.connector.mobile.model.MobileQueryNewCardForm
import fr.jalvinor.bot.connector.mobile.model.MobileRedirection3DSecure
import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundPosition
import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundStation
import fr.jalvinor.bot.connector.mobile.model.MobileSearchResult
import fr.jalvinor.bot.connector.mobile.model.MobileSelectedProposals
import fr.jalvinor.bot.connector.mobile.model.MobileTrain
import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlert
import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlertReply
import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlerts

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Lists the concrete classes that may be encoded or decoded where a field is typed as
 * MobileMessage, MobileDeepLink or MobileQuery. A class not listed under a base cannot be resolved
 * from its type discriminator when decoding.
 */
private val serializersModule = SerializersModule {
    polymorphic(MobileMessage::class) {
        subclass(MobileItinerary::class)
        subclass(MobileNextDeparture::class)
        subclass(MobileSearchAroundPosition::class)
        subclass(MobileSearchAroundStation::class)
        subclass(MobileTrain::class)
        // The account deep link is registered by class reference; the other deep link classes are
        // registered through their companion serializer.
        subclass(MobileDeepLinkAccount::class)
        subclass(MobileSearchResult::class)
        subclass(MobileSelectedProposals::class)
        subclass(MobileBookingConfirmation::class)
        subclass(MobilePayment::class)
        subclass(MobileAccountCard::class)
        subclass(MobileRedirection3DSecure::class)
        subclass(MobileNextTravels::class)
        subclass(MobileDeepLinkAfterSale.Companion.serializer())
        subclass(MobileDeepLinkWishes.Companion.serializer())
        subclass(MobileKiouiLogin::class)
        subclass(MobileTrainAvailableAlert::class)
        subclass(MobileTrainAvailableAlerts::class)
        subclass(MobileTrainAvailableAlertReply::class)
    }
    // MobileDeepLink is a separate polymorphic base, so deep link classes are listed here as well
    // as under MobileMessage; each base resolves only against its own list.
    polymorphic(MobileDeepLink::class) {
        subclass(MobileDeepLinkAfterSale.Companion.serializer())
        subclass(MobileDeepLinkWishes.Companion.serializer())
        subclass(MobileDeepLinkAccount::class)
    }
    polymorphic(MobileQuery::class) {
        subclass(MobileQueryNewCardForm::class)
        subclass(MobileQueryCvvForm::class)
        subclass(MobileQueryKiouiForm::class)
    }
}

/**
 * Each read returns the same module, built once when this file is first loaded.
 */
val appSncfNativeSerialization get() = serializersModule
