package sncf.oui.bot.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer
import sncf.oui.bot.R

/**
 * Maps a card issuer to its icon and accessibility text. Only VISA, AMEX and MASTERCARD have a
 * secured icon and description; the others leave them null.
 */
enum class PaymentCardType(
    val issuer: PaymentCardIssuer?,
    @DrawableRes val resId: Int,
    @DrawableRes val securedResId: Int?,
    @StringRes val contentDescription: Int,
    @StringRes val securedContentDescription: Int?
) {
    NONE(
        issuer = null,
        resId = R.drawable.ic_ouibot_unknown_payment_card,
        securedResId = null,
        contentDescription = R.string.a11y_ouibot_no_card,
        securedContentDescription = null
    ),
    VISA(
        issuer = PaymentCardIssuer.VISA,
        resId = R.drawable.ic_ouibot_visa,
        securedResId = R.drawable.ic_ouibot_visa_secured,
        contentDescription = R.string.a11y_ouibot_visa,
        securedContentDescription = R.string.a11y_ouibot_visa_secured
    ),
    CB(
        issuer = PaymentCardIssuer.CARTE_BLEUE,
        resId = R.drawable.ic_ouibot_cb,
        securedResId = null,
        contentDescription = R.string.a11y_ouibot_cb,
        securedContentDescription = null
    ),
    AMEX(
        issuer = PaymentCardIssuer.AMERICAN_EXPRESS,
        resId = R.drawable.ic_ouibot_amex,
        securedResId = R.drawable.ic_ouibot_amex_secured,
        contentDescription = R.string.a11y_ouibot_amex,
        securedContentDescription = R.string.a11y_ouibot_amex_secured
    ),
    MASTERCARD(
        issuer = PaymentCardIssuer.MASTERCARD,
        resId = R.drawable.ic_ouibot_mastercard,
        securedResId = R.drawable.ic_ouibot_mastercard_secured,
        contentDescription = R.string.a11y_ouibot_mastercard,
        securedContentDescription = R.string.a11y_ouibot_mastercard_secured
    );

    companion object {
        /**
         * A null issuer, or a name that matches no PaymentCardIssuer constant exactly
         * (case-sensitive), gives NONE instead of letting valueOf throw.
         */
        fun fromIssuer(issuer: String?): PaymentCardType {
            return when (issuer) {
                null -> NONE
                !in PaymentCardIssuer.values().map { it.name } -> NONE
                else -> fromIssuer(PaymentCardIssuer.valueOf(issuer))
            }
        }

        /**
         * The issuer must sit on at least one entry: the first match is returned, and no match
         * throws on [0].
         */
        fun fromIssuer(issuer: PaymentCardIssuer): PaymentCardType {
            return values().filter { it.issuer == issuer }[0]
        }
    }
}
