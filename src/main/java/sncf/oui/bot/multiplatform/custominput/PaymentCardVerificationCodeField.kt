package sncf.oui.bot.multiplatform.custominput

import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardVerificationCodeField(
    val cardType: PaymentCardIssuer? = null
) : CustomInputField {
    override val passwordMode: Boolean = false
    override val inputType: DataType = DataType.NUMBER
    override val leftIcon: Icon = Icon.PADLOCK
    override val bottomNote: String = "Entrez le code de sécurité"
    /**
     * A known issuer sets both bounds to its code length; without one, 3 to 4 digits are allowed,
     * as in isValid.
     */
    override val minLength: Int = cardType?.cryptoLength ?: 3
    override val maxLength: Int = cardType?.cryptoLength ?: 4
    /**
     * With no issuer, the hint is "000" followed by two spaces.
     */
    override val hint: String = "0".repeat(minLength) + "  "
    override var valueMask: String? = null
    override val errorMessage: String = "Vérifiez votre code de sécurité"

    override fun isValid(value: String?): Boolean {
        // The pattern also matches an empty string, which the length check below rejects.
        if (value == null || !value.matches(Regex("\\d*"))) return false
        else {
            // Without a known issuer, a code of 3 or 4 digits is accepted
            val cardValid = cardType?.let {
                value.length == it.cryptoLength
            } ?: (value.length in 3..4)
            return cardValid
        }
    }
}
