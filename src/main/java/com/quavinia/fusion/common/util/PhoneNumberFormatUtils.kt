package com.quavinia.fusion.common.util

import android.content.Context
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneNumberFormatUtils {

    /**
     * Only applies to the France country code. For example, "033612345678" becomes "612345678"
     * before parsing.
     */
    private fun String.stripFrenchPrefix(countryCode: String): String {
        if (countryCode == PhoneNumberCountries.FRANCE.countryCode && startsWith("033")) {
            return removePrefix("033")
        }
        return this
    }

    /**
     * Any exception from parsing or formatting, such as NumberParseException, means the number is
     * rejected.
     */
    fun checkPhoneNumberFormatWithLibphone(
        context: Context,
        customerPhoneNumber: String,
        pnc: PhoneNumberCountries
    ): Boolean {
        return try {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            phoneUtil.format(
                phoneUtil.parse(customerPhoneNumber.stripFrenchPrefix(pnc.countryCode), pnc.countryCode),
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Formats the number in the international E.164 format.
     */
    fun formatPhoneNumberToInternational(
        context: Context,
        customerPhoneNumber: String,
        pnc: PhoneNumberCountries
    ): String {
        // parse the number with expected country code
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        // Throws NumberParseException when the number cannot be parsed for this region. Callers
        // should check it first with checkPhoneNumberFormatWithLibphone.
        val phone = phoneUtil.parse(customerPhoneNumber.stripFrenchPrefix(pnc.countryCode), pnc.countryCode)
        // reformat it to international (defaults with prefix)
        return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164)
    }

    /**
     * replaceFirst replaces the first match anywhere in the string, not only at the start. A
     * leading "00" is turned into "+" first, so both forms end up in the same shape.
     */
    fun formatPhoneNumberToNationalWithoutPrefix(customerPhoneNumber: String, pnc: PhoneNumberCountries): String {
        return when {
            customerPhoneNumber.startsWith("00") ->
                customerPhoneNumber
                    .replaceFirst("00", "+")
                    .replaceFirst(
                        pnc.internationalPhoneNumberPrefix,
                        pnc.nationalPhoneNumberPrefix
                    )
            else ->
                customerPhoneNumber
                    .replaceFirst(
                        pnc.internationalPhoneNumberPrefix,
                        pnc.nationalPhoneNumberPrefix
                    )
        }
    }

    fun getCountryFromPhoneNumber(customerPhoneNumber: String): PhoneNumberCountries? {
        // The first constant in declaration order wins, so overlapping prefixes depend on enum
        // order. Returns null when no prefix matches.
        return PhoneNumberCountries.values()
            .find { customerPhoneNumber.startsWith(it.internationalPhoneNumberPrefix) }
    }
}
