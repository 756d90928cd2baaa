package com.velbemex.mmter.ui.finalization.models

import com.velbemex.mmter.R
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.Resources
import com.velbemex.mmter.domain.model.Itineraries
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.domain.v2.order.models.Proposition
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity
import com.velbemex.mmter.ui.basket.OrderUi
import com.velbemex.mmter.ui.basket.SummaryTravelCatalogUi
import com.velbemex.mmter.ui.basket.SummaryTravelItineraryUi
import com.velbemex.mmter.ui.basket.SummaryTravelUi
import com.velbemex.mmter.ui.common.utils.formatPrice
import com.velbemex.mmter.ui.common.widget.OrderStatusView
import com.velbemex.mmter.ui.itinerary.mapper.toUi
import com.velbemex.mmter.ui.itinerary.models.ItinerariesUi
import com.velbemex.mmter.ui.payment.PaymentEntity
import com.velbemex.mmter.utils.TravelersFormatter
import com.velbemex.mmter.utils.ext.formatDateTimeNumeric
import java.util.ArrayList
import java.util.Locale

/**
 * Falls back to the error view when there is no finalized order, and also when paymentEntity is
 * null, because toPaymentResultUi then returns null.
 */
fun buildErrorPayementResult(
    ticketCount: Int,
    finalizedOrder: OrderEntity?,
    email: String,
    orderStatus: OrderStatusView.OrderStatus,
    ownerFirstName: String?,
    isSuccess: Boolean,
    resources: Resources,
    paymentEntity: PaymentEntity?
): ViewState = finalizedOrder?.toPaymentResultUi(
    ticketCount = ticketCount,
    email = email,
    orderStatus = orderStatus,
    ownerFirstName = ownerFirstName,
    isSuccess = isSuccess,
    resources = resources,
    paymentEntity = paymentEntity
) ?: buildPayementResultErrorUi(ticketCount, email, orderStatus, ownerFirstName, resources)

private fun buildPayementResultErrorUi(
    ticketCount: Int,
    email: String,
    orderStatus: OrderStatusView.OrderStatus,
    ownerFirstName: String?,
    resources: Resources
): ViewState.PayementResultErrorUi {
    // The head title uses the same resource without a name argument. The title inserts the first
    // name with a leading space, so an absent name leaves no stray space.
    val headTitleMessage = resources.getString(orderStatus.titleResId)
    // The first name, when present, is inserted with a leading space
    val title = resources.getString(
        orderStatus.titleResId,
        if (ownerFirstName.isNullOrEmpty()) "" else " $ownerFirstName"
    )
    // The description and subtitle plurals are chosen by ticketCount.
    val text = resources.getQuantityString(orderStatus.descriptionResId, ticketCount)
    val subtitle = resources.getQuantityString(
        R.plurals.confirmation_redirect_ticket_title, ticketCount
    )
    val paymentStatus = ViewState.PaymentResultUi.PaymentStatusUi(
        orderStatus = orderStatus,
        email = email,
        title = title,
        description = text,
        redirectionButtonText = subtitle
    )
    return ViewState.PayementResultErrorUi(
        title = headTitleMessage,
        paymentStatusUi = paymentStatus,
        ticketCount = ticketCount
    )
}

private fun buildPaymentOperationUi(
    order: OrderEntity,
    paymentEntity: PaymentEntity?,
    resources: Resources
): ViewState.PaymentResultUi.PaymentOperationUi? {
    // With no payment data there is no payment operation block.
    return paymentEntity?.let { paymentOpe ->
        val formatPayItem = { prefix: String, suffix: String ->
            String.format(Locale.FRANCE, "%s %s", prefix, suffix)
        }
        val dateTime = resources.getString(R.string.confirmation_payment_datetime)
        // Empty when there is no receipt or no transaction date, so the line still shows its
        // label.
        val date = paymentOpe.receipt?.dateTransaction?.formatDateTimeNumeric().orEmpty()
        val amout = resources.getString(R.string.confirmation_payment_amount)
        val idTrader = resources.getString(R.string.confirmation_payment_idtrader)
        val notetxtDefault = resources.getString(R.string.customer_complaint_payment_android)
        // Format arguments go in this order: order id, session number, merchant id, travel file.
        // The resource's placeholders must follow that order.
        val notetxt = String.format(
            notetxtDefault, order.id,
            order.sessionNumber,
            paymentOpe.merchand?.idCommercant,
            paymentOpe.dossierVoyage
        )
        ViewState.PaymentResultUi.PaymentOperationUi(
            summary = paymentOpe.receipt?.numeroCarteTronque?.run {
                formatPayItem(
                    resources.getString(R.string.information_payment_credit_card_number),
                    this
                )
            },
            transactionDate = formatPayItem(dateTime, date),
            transactionNumber = formatPayItem(
                resources.getString(R.string.confirmation_payment_numbertransaction),
                paymentOpe.receipt?.numeroTransaction
                        ?: resources.getString(R.string.confirmation_payment_transaction_number_missing)
            ),
            authorizationNumber = formatPayItem(
                resources.getString(R.string.confirmation_payment_autorization),
                paymentOpe.receipt?.numeroAutorisation
                        ?: resources.getString(R.string.confirmation_payment_autorization_missing)
            ),
            transactionAmount = paymentOpe.receipt?.run {
                // The receipt amount is divided by 100 and printed with two decimals in the French
                // locale, so a montant of 1250 gives "12,50 €" after the amount label.
                montant.run {
                    String.format(
                        Locale.FRANCE, "%s %.2f %s", amout,
                        this / 100.0, "€"
                    )
                }
            }
                ?: resources.getString(R.string.confirmation_payment_total_amount_missing),
            traderId = String.format(
                Locale.FRANCE, "%s %s", idTrader,
                paymentOpe.merchand?.idCommercant
            ),
            siretId = formatPayItem(
                resources.getString(R.string.confirmation_payment_idsiret),
                paymentOpe.merchand?.enseigneCommerce
                        ?: resources.getString(R.string.confirmation_payment_idsiret_missing)
            ),
            department = formatPayItem(
                resources.getString(R.string.confirmation_payment_idsiret_department),
                paymentOpe.merchand?.codeDepartementSiret
                        ?: resources.getString(R.string.confirmation_payment_idsiret_department_missing)
            ),
            town = formatPayItem(
                resources.getString(R.string.confirmation_payment_idsiret_town),
                paymentOpe.merchand?.communeSiret
                        ?: resources.getString(R.string.confirmation_payment_idsiret_town_missing)
            ),
            complaint = if (order.hasNfc()) {
                // NFC orders show a fixed complaint text in place of the formatted one.
                resources.getString(R.string.nfc_customer_complaint_payment_android)
            } else {
                notetxt
            }
        )
    }
}

/**
 * The region comes from the first offer of the first item, so this throws if orderItems or that
 * item's offers are empty.
 */
fun OrderEntity.toOrderUi(resources: Resources): OrderUi = OrderUi(
    orderId = id,
    orderItems = orderItems,
    price = total,
    containsObsoleteTravels = containsObsoleteTravels(),
    ticketCount = getTicketCount(),
    hasNfc = hasNfc(),
    // Earliest reservation expiration date among all quotations
    reservationExpirationDateTime = orderItems
        .flatMap { item ->
            item.proposition.offers.flatMap { offer ->
                offer.quotations.mapNotNull { quotation -> quotation.reservation?.expirationDate }
            }
        }.let { dates ->
            if (dates.isEmpty()) null else dates.reduce { acc, date -> if (acc.isBefore(date)) acc else date }
        },
    travelsSummaries = orderItems.toTravelSummariesUi(resources),
    region = orderItems.first().proposition.offers.first().region
)

/**
 * Returns null when paymentEntity is null, which makes buildErrorPayementResult build the error
 * view instead.
 */
fun OrderEntity.toPaymentResultUi(
    ticketCount: Int,
    email: String,
    orderStatus: OrderStatusView.OrderStatus,
    ownerFirstName: String?,
    isSuccess: Boolean,
    resources: Resources,
    paymentEntity: PaymentEntity?
) = paymentEntity
    ?.let {
        // Same title rules as the error view, so both screens show identical headings.
        val headTitleMessage = resources.getString(orderStatus.titleResId)
        val title = resources.getString(
            orderStatus.titleResId,
            if (ownerFirstName.isNullOrEmpty()) "" else " $ownerFirstName"
        )
        ViewState.PaymentResultUi(
            title = headTitleMessage,
            paymentStatusUi = ViewState.PaymentResultUi.PaymentStatusUi(
                orderStatus = orderStatus,
                email = email,
                title = title,
                description = resources.getQuantityString(orderStatus.descriptionResId, ticketCount),
                redirectionButtonText = when {
                    // A group offer issuing a single ticket gets its own wording instead of the
                    // singular plural form.
                    ticketCount == 1 && containGroupOffer() -> resources.getString(R.string.confirmation_redirect_groupe_ticket_title)
                    else -> resources.getQuantityString(
                        R.plurals.confirmation_redirect_ticket_title, ticketCount
                    )
                }
            ),
            paymentOperationUi = buildPaymentOperationUi(this, it, resources),
            travels = orderItems.toTravelSummariesUi(resources),
            price = total,
            hasNfc = hasNfc(),
            containGroupOffer = containGroupOffer(),
            ticketCount = ticketCount,
            isSuccess = isSuccess
        )
    }


/**
 * Propositions without itineraries are shown as catalog products, and the others as itinerary
 * summaries.
 */
private fun List<OrderItemEntity>.toTravelSummariesUi(resources: Resources): List<SummaryTravelUi> =
    map { orderItem ->
        orderItem.proposition.let {
            if (it.itineraries == null) {
                it.catalogTravelViewModel(resources, orderItem.id)
            } else {
                it.propositionToSummaryTravelUi(resources, orderItem.id)
            }
        }
    }


private fun Proposition.catalogTravelViewModel(
    resources: Resources,
    orderItemId: String
): SummaryTravelUi {
    // Origin falls back to the zones combination label and then to an empty string, while
    // destination may stay null.
    val origin = offers.firstOrNull()?.businessRelationship?.businessRelationshipOrigin?.label
        ?: offers.firstOrNull()?.zonesCombination?.label ?: ""
    val destination = offers.firstOrNull()?.businessRelationship?.businessRelationshipDestination?.label

    val totalPrice = formatPrice(price ?: 0.0)
    // Quotations from every offer are merged, and categories read the first one, so at least one
    // offer must carry a quotation.
    val quotations = ArrayList<QuotationEntity>()
    offers.forEach { quotations.addAll(it.quotations) }
    // Catalog summaries need at least one offer. The first offer decides the dates, using usage
    // dates for subscriptions and travel dates otherwise.
    val offer = offers.firstOrNull() ?: throw IllegalStateException("offer should not be null")
    return SummaryTravelCatalogUi(
        orderItemId = orderItemId,
        propositionId = this.id,
        price = totalPrice,
        origin = origin.capitalize(Locale.getDefault()),
        productLabel = quotations[0].product?.labelToDisplay,
        startDate = if (offer.isSubscription()) offer.usageStartingDate() else offer.outwardDate(),
        endDate = if (offer.isSubscription()) offer.usageEndingDate() else offer.inwardDate(),
        isSubscription = offer.isSubscription(),
        destination = destination?.capitalize(Locale.getDefault()),
        travelerInfos = travelerInfos(resources, this.voyageurs, quotations)
    )
}

private fun Proposition.propositionToSummaryTravelUi(resources: Resources, orderItemId: String): SummaryTravelUi {
    val origin = this.itineraries?.outwardItinerary?.origin?.label.orEmpty()
    val destination = this.itineraries?.outwardItinerary?.destination?.label.orEmpty()
    val totalPrice = formatPrice(price ?: 0.0)
    val quotations = ArrayList<QuotationEntity>()
    offers.forEach { quotations.addAll(it.quotations) }
    return SummaryTravelItineraryUi(
        orderItemId = orderItemId,
        propositionId = this.id,
        outwardItinerary = this.itineraries?.outwardItinerary?.toUi(),
        inwardItinerary = this.itineraries?.inwardItinerary?.toUi(),
        origin = origin.capitalize(Locale.getDefault()),
        destination = destination.capitalize(Locale.getDefault()),
        price = totalPrice,
        travelerInfos = travelerInfos(resources, this.voyageurs, quotations)
    )
}

fun Itineraries.toUi(): ItinerariesUi = ItinerariesUi(
    outwardItinerary = outwardItinerary.toUi(),
    inwardItinerary = inwardItinerary?.toUi()
)

private fun travelerInfos(
    resources: Resources,
    voyageurs: List<TravelerRemote>,
    quotations: List<QuotationEntity>
): String = when {
    // With one traveler, shows the holder named on the quotation whose quotationHolder matches
    // that traveler's number, or an empty string if none matches.
    voyageurs.size == 1 -> quotations.firstOrNull {
        it.quotationHolder == voyageurs.firstOrNull()?.number
    }?.holder?.let { TravelersFormatter.formatNamedTraveler(resources, it.firstname, it.lastname) }
        ?: ""
    else -> {
        // Only ADULT and CHILD typologies are counted. Travelers of any other typology are left
        // out of the summary.
        val adultCount = voyageurs.filter { it.typology == TravelerTypology.ADULT }.count()
        val childCount = voyageurs.filter { it.typology == TravelerTypology.CHILD }.count()
        TravelersFormatter.formatTravelersCount(resources, adultCount, childCount)
    }
}
