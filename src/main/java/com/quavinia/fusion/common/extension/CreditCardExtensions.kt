package com.quavinia.fusion.common.extension

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.maas.purchase.ui.builder.PurchaseViewBuilder
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.openapitools.client.models.CreditCard
import org.openapitools.client.models.CreditCardType

fun CreditCard.toCreditCardViewModel(context: Context): CreditCardViewModel.Card =
    CreditCardViewModel.Card(
        cardSmallImage = smallImage(),
        id = cardId,
        number = formattedNumber(context),
        date = formattedDate(),
        contentDescription = contentDescription(context)
    )

/**
 * Cards are editable only when the account status is OK.
 */
fun CreditCard.toPurchaseViewCard(
    context: Context,
    accountStatus: CustomerAndCardsResponse.AccountStatus
): PurchaseViewBuilder.Card =
    PurchaseViewBuilder.Card(
        id = cardId,
        number = formattedNumber(context),
        date = formattedDate(),
        dateDescription = contentDescription(context),
        isEditable = accountStatus == CustomerAndCardsResponse.AccountStatus.OK
    )

/**
 * Types not listed fall back to the generic card image.
 */
fun CreditCard.smallImage(): Int = when (type) {
    CreditCardType.VISA -> R.drawable.ic_small_visa
    CreditCardType.MASTERCARD -> R.drawable.ic_small_mastercard
    CreditCardType.AMERICAN_EXPRESS -> R.drawable.ic_small_american_express
    else -> R.drawable.ic_small_generic_card
}

/**
 * Two-digit month and two-digit year, separated by a slash.
 */
fun CreditCard.formattedDate(): String {
    val outputFormat = SimpleDateFormat("MM/yy", Locale.FRANCE)
    return outputFormat.format(expirationDateAsDate())
}

/**
 * Types not listed give an empty name in the description.
 */
fun CreditCard.typeName(): String = when (type) {
    CreditCardType.VISA -> "Visa"
    CreditCardType.MASTERCARD -> "Mastercard"
    CreditCardType.AMERICAN_EXPRESS -> "American Express"
    else -> ""
}

fun CreditCard.formattedNumber(context: Context): String =
    StringUtils.formatCardNumber(context, hint)

fun CreditCard.contentDescription(context: Context): String {
    // Gives the full French month name and a four-digit year.
    val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.FRANCE)
    // Shows only the last four characters of hint, so hint needs at least four characters.
    return context.getString(
        R.string.credit_card_description,
        typeName(),
        hint.substring(hint.length - 4),
        dateFormat.format(expirationDateAsDate())
    )
}

/**
 * The trailing Z is matched as a literal, so the time is read in the default time zone. Text not
 * matching the pattern throws.
 */
fun CreditCard.expirationDateAsDate(): Date =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.FRANCE).parse(expirationDate)
