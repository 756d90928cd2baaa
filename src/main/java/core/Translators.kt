/*
 * Turns the raw bytes of card fields into readable values. FieldTranslators.getTranslator creates
 * a new translator for each field type. Dates and times are formatted from day and minute counts,
 * and five coded types look their code up in label lists kept in SecureStorage under the type's
 * name. Two types have translators of their own, and any other type goes to IntTranslator. toBytes
 * prepares BigInteger bits as the byte input the translators take.
 */
package core

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.IntTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.ContractValidityZonesTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.EnvironmentIssuerIdTranslator
import java.math.BigInteger
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Turns the raw bits of a card field (big-endian bytes) into its value.
 */
interface Translator {
    fun translate(value: ByteArray): Any
}

/**
 * Translates a code into the label the AOM data gives it (stored under the TypeField's name,
 * a list of TranslatorModelParsed); a code without label gives its hexadecimal form.
 */
open class TypeFieldTranslator : Translator {
    var typeField: TypeField = TypeField.INT

    override fun translate(value: ByteArray): Any {
        val code = Base64Encoder.toInt(value)
        return try {
            // Any failure, such as no stored list or a value of another type, gives the
            // hexadecimal form just as a missing label does: code 26 becomes 1A.
            @Suppress("UNCHECKED_CAST")
            (SecureStorage.getObject(typeField.name, ArrayList::class.java) as ArrayList<TranslatorModelParsed>)
                .firstOrNull { it.id == code }?.value ?: Integer.toHexString(code).uppercase()
        } catch (e: Exception) {
            Integer.toHexString(code).uppercase()
        }
    }
}

/** Days since 1997-01-01 (EN 1545 date) as yyyy-MM-dd. */
private class DateTranslator : Translator {
    override fun translate(value: ByteArray): Any {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Clears the current time of day so the result is midnight UTC of the computed date.
        // Example: 0 gives 1997-01-01, and 365 gives 1998-01-01.
        calendar.clear()
        calendar.set(1997, Calendar.JANUARY, 1)
        calendar.add(Calendar.DAY_OF_MONTH, Base64Encoder.toInt(value))
        return String.format(Locale.ROOT, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }
}

/** Minutes since midnight as HH:mm. */
private class TimeTranslator : Translator {
    override fun translate(value: ByteArray): Any {
        val minutes = Base64Encoder.toInt(value)
        // Example: 605 gives 10:05. Hours are not wrapped, so 1500 gives 25:00.
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)
    }
}

private class StoredTranslator(field: TypeField) : TypeFieldTranslator() {
    init {
        typeField = field
    }
}

object FieldTranslators {
    fun getTranslator(typeField: TypeField): Translator = when (typeField) {
        TypeField.DATE_EN5145 -> DateTranslator()
        TypeField.TIME -> TimeTranslator()
        TypeField.CONTRACT_VALIDITY_ZONES -> ContractValidityZonesTranslator()
        TypeField.ENVIRONMENT_ISSUER_ID -> EnvironmentIssuerIdTranslator()
        TypeField.PAYMENT_METHOD, TypeField.HOLDER_DATA_CARD_STATUS, TypeField.HOLDER_DATA_COMMERCIAL_ID,
        TypeField.CONTRACT_STATUS, TypeField.CONTRACT_CUSTOMER_PROFILE -> StoredTranslator(typeField)
        else -> IntTranslator()
    }

    fun getTranslator(type: Int): Translator = getTranslator(TypeField.fromValue(type))

    internal fun toBytes(bits: BigInteger): ByteArray {
        val raw = bits.toByteArray()
        // toByteArray adds a leading zero sign byte when the top bit of a positive value is set.
        // For example, 200 becomes 00 C8 and is cut to C8, while zero keeps its single byte.
        return if (raw.size > 1 && raw[0].toInt() == 0) raw.copyOfRange(1, raw.size) else raw
    }
}
