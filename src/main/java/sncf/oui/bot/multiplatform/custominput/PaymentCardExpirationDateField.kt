package sncf.oui.bot.multiplatform.custominput

import io.ktor.util.date.GMTDate
import kotlinx.serialization.Serializable

@Serializable
class PaymentCardExpirationDateField : CustomInputField {
    override val hint: String = "MM/AA"
    override val passwordMode: Boolean = false
    override val inputType: DataType = DataType.NUMBER
    override val leftIcon: Icon? = Icon.PADLOCK
    override val bottomNote: String = "Entrez la date d'expiration"
    override val minLength: Int = 5
    override val maxLength: Int = 5
    override var valueMask: String? = "**/**"
    override val errorMessage: String = "Vérifiez la date d'expiration"

    override fun isValid(value: String?): Boolean {
        // Exactly one slash is required, so "1225" or "12/25/01" fail.
        value?.split("/")?.let {
            if (it.size == 2) return isValidExpiry(it[0], it[1])
        }
        return false
    }

    private fun isValidExpiry(monthString: String, yearString: String): Boolean {
        if (monthString.isEmpty() || yearString.isEmpty() || monthString.toIntOrNull() == null || yearString.toIntOrNull() == null) return false
        val month = monthString.toInt()
        if (month !in 1..12) return false
        val currentYear = (GMTDate().year % 100)
        // Month ordinal is zero-based, so January becomes 1. Both dates are read in GMT.
        val currentMonth = GMTDate().month.ordinal + 1

        // Two-digit year must lie within the next ten years, allowing for the century wrap-around
        if (yearString.length == 2) {
            val year = yearString.toInt()
            // A card expiring in the current month is still accepted.
            if (year == currentYear && month < currentMonth) {
                return false
            }
            // Earlier years count as next century, e.g. current 98 and year 03 gives 3+100-98 = 5,
            // accepted.
            if (year < currentYear && year + 100 - currentYear > 10) {
                return false
            }
            if (year > currentYear + 10) {
                return false
            }
        } else {
            return false
        }
        return true
    }
}
