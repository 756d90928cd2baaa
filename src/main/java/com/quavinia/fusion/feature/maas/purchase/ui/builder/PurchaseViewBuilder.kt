package com.quavinia.fusion.feature.maas.purchase.ui.builder

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getDisplayableAddress
import com.quavinia.fusion.common.extension.getPartnerCGVUrl
import com.quavinia.fusion.common.extension.toPurchaseViewCard
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.maas.purchase.ui.PurchaseViewModel.PurchaseResult
import com.quavinia.fusion.feature.maas.purchase.ui.PurchaseViewModel.ViewState
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.isKarhoo
import java.util.Locale
import org.openapitools.client.models.CreditCard
import org.openapitools.client.models.Customer
import org.openapitools.client.models.CustomerAndCards
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCAttributes
import org.openapitools.client.models.VTCSearchResponseElement

class PurchaseViewBuilder {

    data class PurchaseView(
        val order: MaasOrder,
        val vtcSearchResponse: VTCSearchResponseElement?,
        val accountStatus: AccountStatus,
        val customerAndCards: CustomerAndCards?,
        val fare: Fare?,
        val partner: Partner,
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int?,
        val itinerary: Itinerary?,
        val productDetail: ProductDetail?,
        val cgvUrl: String,
        val action: Action,
        val vtcAttributes: VTCAttributes?,
        val card: Card?,
        val addressDetails: AddressDetails?,
        val personalData: PersonalData?
    ) {
        /**
         * This is an exact, case-sensitive match on the partner text, and a null partner text is
         * never Uber.
         */
        val isUber: Boolean
            get() = "UBER" == partner.partnerText

        val legalMentionsCGVBoldRes: Int
            get() = R.string.maas_cgv_bold

        val legalMentionsPrivacyPolicyBoldRes: Int
            get() = R.string.maas_privacy_policy_bold

        /**
         * When the account is OK, the bold button text matches the pay action. Otherwise it refers
         * to filling in the profile, like the button built in buildPurchaseView.
         */
        val legalMentionsButtonTextBoldRes: Int
            get() = if (accountStatus == AccountStatus.OK) {
                R.string.maas_validate_and_pay_bold
            } else {
                R.string.maas_cgv_fill_profil_bold
            }

        /**
         * The mention text depends on two things, Uber or not and account OK or not, which gives
         * four variants.
         */
        val legalMentionsRes: Int
            get() = if (isUber) {
                if (accountStatus == AccountStatus.OK) R.string.maas_payment_uber_cgv_mentions else R.string.maas_payment_fill_profil_uber_cgv_mentions
            } else {
                if (accountStatus == AccountStatus.OK) R.string.maas_payment_cgv_mentions else R.string.maas_payment_fill_profil_cgv_mentions
            }

        /**
         * A quotation order uses the app's privacy policy, while an TorroLix order uses the
         * legal-conditions URL that comes with the order.
         */
        fun getLegalMentionsPrivacyPolicyUrl(context: Context) =
            when (order) {
                is MaasOrder.MaasQuotationOrder -> {
                    context.getString(R.string.__config_url_application_privacy_policy)
                }

                is MaasOrder.TorroLixProductOrder -> {
                    order.legalsConditionUrl
                }
            }

        /**
         * Uber uses its own terms URL, and every other partner uses the app's general terms.
         */
        fun getTermsAndConditionUrl(context: Context) =
            if (isUber) {
                context.getString(R.string.__config_url_application_CGU_uber)
            } else {
                context.getString(R.string.__config_url_application_terms_and_conditions_url)
            }
    }

    data class Partner(
        @DrawableRes val logoImgRes: Int?,
        val logoUrl: String?,
        val partnerText: String?,
        @StringRes val partnerViaRes: Int?
    )

    data class Itinerary(
        @DrawableRes val imgRes: Int? = null,
        val text: String,
        val complementText: String? = null,
        val textDescription: String,
        val showNoPrefix: Boolean = true
    )

    data class ProductDetail(
        val name: String,
        val price: String,
        val quantity: Int
    )

    data class Card(
        val id: String,
        val number: String,
        val date: String,
        val dateDescription: String,
        val isEditable: Boolean
    )

    data class AddressDetails(
        val addressDetails: String,
        val isEditable: Boolean
    )

    data class PersonalData(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phoneNumber: String?,
        val isEditable: Boolean
    )

    data class Action(
        val shortLabel: String,
        val label: String
    )

    data class Fare(
        val price: String,
        val mentions: String? = null
    )

    private fun buildPurchaseView(
        order: MaasOrder,
        vtcSearchResponse: VTCSearchResponseElement?,
        accountStatus: AccountStatus,
        customerAndCards: CustomerAndCards?,
        personalData: PersonalData?,
        context: Context
    ): PurchaseView {
        /**
         * Only the first card is shown. Null customer data or an empty card list gives no card.
         */
        val card = findFirstCreditCard(customerAndCards)
        val cardView = card?.toPurchaseViewCard(context, accountStatus)
        /**
         * An address block appears only when the customer address yields a displayable string. It
         * can be edited only for an OK account.
         */
        val addressDetails = customerAndCards?.customer?.addressDetails
            ?.getDisplayableAddress()?.let {
                AddressDetails(
                    addressDetails = it,
                    isEditable = accountStatus == AccountStatus.OK
                )
            }

        /**
         * The shown price depends on the order type. A quotation uses its own optional price,
         * converted to Int, so a missing price gives null. An TorroLix order shows unit price times
         * quantity, so price 250 with quantity 3 is formatted from 750.
         */
        val price: String? = when (order) {
            is MaasOrder.MaasQuotationOrder -> {
                order.price?.let {
                    StringUtils.priceFormatting(context, it)
                }
            }
            is MaasOrder.TorroLixProductOrder -> {
                StringUtils.priceFormatting(context, order.price * order.quantity)
            }
        }

        /**
         * The pay button carries the formatted total. If the account is not OK, the button instead
         * leads to completing the profile and shows no price.
         */
        val action = if (accountStatus == AccountStatus.OK) {
            val shortLabel = context.getString(R.string.maas_payment_button)
            val label = if (price == null) shortLabel else "$shortLabel $price"

            Action(
                shortLabel = shortLabel,
                label = label
            )
        } else {
            val shortLabel = context.getString(R.string.maas_payment_go_fill_profil_button)
            Action(
                shortLabel = shortLabel,
                label = shortLabel
            )
        }

        /**
         * Without a price there is no fare block at all. Only VTC orders get a price mention.
         */
        val fare = if (price == null) {
            null
        } else {
            // isTaxi must be set on every VtcMaasOrder that has a price; a null value throws here.
            // The asterisk on the price points to the mention text below it.
            if (order is MaasOrder.MaasQuotationOrder.VtcMaasOrder) {
                Fare(
                    price = price + "*",
                    mentions = context.getString(
                        if (order.isTaxi!!) {
                            R.string.maas_taxi_detail_price_description
                        } else {
                            R.string.Karhoo_detail_price_description
                        }
                    )
                )
            } else {
                Fare(
                    price = price
                )
            }
        }

        /**
         * The product line shows the unit price, while the fare above shows the total for the
         * whole quantity.
         */
        val productDetail = if (order is MaasOrder.TorroLixProductOrder) {
            ProductDetail(
                name = order.productLabel,
                price = StringUtils.priceFormatting(context, order.price),
                quantity = order.quantity
            )
        } else {
            null
        }

        /**
         * These are assigned exactly once in the when below. Each branch must set all four, so a
         * new MaasOrder subtype needs its own branch here or this will not compile.
         */
        val partner: Partner
        @StringRes
        val titleRes: Int
        val cgvUrl: String
        val itinerary: Itinerary?

        when (order) {
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> {
                partner = Partner(
                    logoImgRes = order.logo,
                    logoUrl = null,
                    partnerViaRes = if (order.purchasePartner.isKarhoo()) {
                        R.string.maas_vtc_legal_mentions_karhoo
                    } else {
                        null
                    },
                    partnerText = order.offerManager
                )

                titleRes = R.string.maas_order_recap_title

                itinerary = Itinerary(
                    text = order.origin,
                    complementText = order.destination,
                    textDescription = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.maas_order_recap_origin_dest_description),
                        order.origin,
                        order.destination
                    ),
                    showNoPrefix = false
                )

                cgvUrl = order.getPartnerCGVUrl(context)
            }

            is MaasOrder.TorroLixProductOrder -> {
                partner = Partner(
                    logoImgRes = null,
                    logoUrl = order.networkLogoUrl,
                    partnerText = order.networkName,
                    partnerViaRes = R.string.maas_torrolix_via_legal_mention
                )
                // TorroLix orders have no itinerary. Their title is the price prefix.
                titleRes = R.string.maas_payment_price_prefix

                itinerary = null

                cgvUrl = order.getPartnerCGVUrl(context)
            }
        }
        return PurchaseView(
            order = order,
            vtcSearchResponse = vtcSearchResponse,
            accountStatus = accountStatus,
            customerAndCards = customerAndCards,
            partner = partner,
            titleRes = titleRes,
            subtitleRes = null,
            itinerary = itinerary,
            productDetail = productDetail,
            cgvUrl = cgvUrl,
            action = action,
            vtcAttributes = vtcSearchResponse?.carAttributes,
            card = cardView,
            addressDetails = addressDetails,
            personalData = personalData,
            fare = fare
        )
    }

    private fun findFirstCreditCard(customerAndCards: CustomerAndCards?): CreditCard? {
        return customerAndCards?.creditCards?.firstOrNull()
    }

    /**
     * Missing Connect names and email become empty strings. This source never has a phone number.
     */
    private fun createPersonalDataFromConnectUser(
        context: Context,
        accountStatus: AccountStatus,
        connectUser: ConnectUser?,
        isConnectedToConnect: Boolean
    ): PersonalData? {
        return connectUser?.let {
            PersonalData(
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                email = it.email ?: "",
                phoneNumber = null,
                isEditable = accountStatus == AccountStatus.OK && !isConnectedToConnect
            )
        }
    }

    private fun createPersonalDataFromCustomer(
        context: Context,
        accountStatus: AccountStatus,
        customer: Customer?,
        isConnectedToConnect: Boolean
    ): PersonalData? {
        return customer?.let {
            PersonalData(
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                phoneNumber = it.phoneNumber,
                isEditable = accountStatus == AccountStatus.OK && !isConnectedToConnect
            )
        }
    }

    /**
     * The error, loading and done states always take personal data from the customer record, never
     * from a Connect user.
     */
    fun buildErrorViewState(
        error: MaasServiceReturnCode?,
        order: MaasOrder,
        vtcSearchResponse: VTCSearchResponseElement?,
        accountStatus: AccountStatus,
        customerAndCards: CustomerAndCards?,
        isConnectedToConnect: Boolean,
        context: Context
    ): ViewState.Error {
        return ViewState.Error(
            error = error,
            purchaseView = buildPurchaseView(
                order = order,
                vtcSearchResponse = vtcSearchResponse,
                accountStatus = accountStatus,
                customerAndCards = customerAndCards,
                personalData = createPersonalDataFromCustomer(
                    context = context,
                    accountStatus = accountStatus,
                    customer = customerAndCards?.customer,
                    isConnectedToConnect = isConnectedToConnect
                ),
                context = context
            )
        )
    }

    fun buildLoadingViewState(
        order: MaasOrder,
        vtcSearchResponse: VTCSearchResponseElement?,
        accountStatus: AccountStatus,
        customerAndCards: CustomerAndCards?,
        isConnectedToConnect: Boolean,
        context: Context
    ): ViewState.Loading {
        return ViewState.Loading(
            purchaseView = buildPurchaseView(
                order = order,
                vtcSearchResponse = vtcSearchResponse,
                accountStatus = accountStatus,
                customerAndCards = customerAndCards,
                personalData = createPersonalDataFromCustomer(
                    context = context,
                    accountStatus = accountStatus,
                    customer = customerAndCards?.customer,
                    isConnectedToConnect = isConnectedToConnect
                ),
                context = context
            )
        )
    }

    /**
     * Unlike the other builders, this one requires customerAndCards to be non-null.
     */
    fun buildPurchaseDoneViewState(
        result: PurchaseResult,
        maasOrderResponse: MaasResponse<MaasOrderResponse>,
        order: MaasOrder,
        vtcSearchResponse: VTCSearchResponseElement?,
        accountStatus: AccountStatus,
        customerAndCards: CustomerAndCards,
        isConnectedToConnect: Boolean,
        context: Context,
    ): ViewState.PurchaseDone {
        return ViewState.PurchaseDone(
            result = result,
            maasOrderResponse = maasOrderResponse,
            purchaseView = buildPurchaseView(
                order = order,
                vtcSearchResponse = vtcSearchResponse,
                accountStatus = accountStatus,
                customerAndCards = customerAndCards,
                personalData = createPersonalDataFromCustomer(
                    context = context,
                    accountStatus = accountStatus,
                    customer = customerAndCards.customer,
                    isConnectedToConnect = isConnectedToConnect
                ),
                context = context
            )
        )
    }

    fun buildPurchaseViewState(
        connectUser: ConnectUser?,
        order: MaasOrder,
        vtcSearchResponse: VTCSearchResponseElement?,
        accountStatus: AccountStatus,
        customerAndCards: CustomerAndCards?,
        isConnectedToConnect: Boolean,
        context: Context
    ): ViewState.Purchase {

        // A Connect user takes priority over the customer record. The customer record is used only
        // when connectUser is null, because the Connect path always returns data for a non-null
        // user.
        val personalData = connectUser?.let {
            createPersonalDataFromConnectUser(
                context = context,
                accountStatus = accountStatus,
                connectUser = it,
                isConnectedToConnect = isConnectedToConnect
            )
        } ?: run {
            createPersonalDataFromCustomer(
                context = context,
                accountStatus = accountStatus,
                customer = customerAndCards?.customer,
                isConnectedToConnect = isConnectedToConnect
            )
        }

        return ViewState.Purchase(
            buildPurchaseView(
                order = order,
                vtcSearchResponse = vtcSearchResponse,
                accountStatus = accountStatus,
                customerAndCards = customerAndCards,
                personalData = personalData,
                context = context
            )
        )
    }
}
