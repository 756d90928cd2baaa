package sncf.oui.bot.multiplatform.custominput

import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardNumberField(
    val cardType: PaymentCardIssuer? = null,
) : CustomInputField {
    override val hint: String = cardType?.cardNumberHint ?: "0000 0000 0000 0000"
    override val passwordMode: Boolean = false
    override val inputType: DataType = DataType.NUMBER
    override val leftIcon: Icon? = Icon.PADLOCK
    override val bottomNote: String = "Entrez votre numéro de carte"
    override val minLength: Int = cardType?.minCardLength ?: 13
    override val maxLength: Int = cardType?.maxCardLength ?: 19
    override var valueMask: String? = cardType?.cardNumberFormatMask ?: "**** **** **** **** ***"
    override val errorMessage: String = "Vérifiez votre numéro de carte"

    override fun isValid(value: String?): Boolean {
        // Null is invalid.
        return value?.let { isValidCardNumber(it) } ?: false
    }

    private fun isDigit(char: Char): Boolean =
        Regex("\\d").matches(char.toString())

    private fun isValidLuhn(cardNumber: String): Boolean {
        var sum = 0
        val reversedDigits: String = cardNumber.reversed()

        // Index 0 is the rightmost (check) digit. Any non-digit makes the number invalid,
        // so isValid returns false.
        reversedDigits.indices.forEach { i ->
            if (!isDigit(reversedDigits[i])) return false
            val digit = reversedDigits[i].toString().toInt()
            // Odd positions from the right are doubled, and this expression gives the digit sum of
            // 2 × digit, e.g. 7 → 14 → 4 + 1 = 5.
            sum += if (i % 2 == 0) {
                digit
            } else {
                (digit * 2) % 10 + digit / 5
            }
        }
        return sum % 10 == 0
    }

    private fun isValidCardNumber(cardNumber: String): Boolean {
        // Spaces inserted by the mask are stripped so they don't count toward minLength.
        val replaced = cardNumber.replace(" ", "")

        return replaced.isNotEmpty()
                && replaced.length >= minLength
                && isValidLuhn(replaced)
    }
}
