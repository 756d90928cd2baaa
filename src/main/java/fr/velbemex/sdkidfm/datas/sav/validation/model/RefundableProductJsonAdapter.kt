package fr.velbemex.sdkidfm.datas.sav.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes RefundableProduct key by key, so it must be kept in step with the data class
 * whenever a field is added, removed or renamed.
 */
class RefundableProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefundableProduct>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "networkCode",
        "productCode",
        "id",
        "amount",
        "title",
        "unitPrice",
        "vatRate",
        "currency",
        "contractStartDateValidity",
        "contractEndDateValidity",
        "zonePriceId",
        "zoneLabel",
        "orderId",
        "contractId",
        "holderDataCommercialID",
        "holderDataCardStatus",
        "contractOperationType",
        "refundType",
        "refundOrderType",
        "contractAfterSaleOperationId",
    )

    /**
     * One boxed Int adapter serves all nine Int fields; javaObjectType makes it Integer, so a JSON
     * null maps to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "networkCode",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency",
    )

    /**
     * contractId is read as Long, so ids beyond the Int range are kept, while the Int fields
     * reject such values.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "contractID",
    )

    /**
     * A key seen twice keeps its last value. An absent key and an explicit null both leave a
     * nullable field null, so the two cannot be told apart afterwards.
     */
    override fun fromJson(reader: JsonReader): RefundableProduct {
        var networkCode: Int? = null
        var productCode: Int? = null
        var id: Int? = null
        var amount: Int? = null
        var title: String? = null
        var unitPrice: Int? = null
        var vatRate: Int? = null
        var currency: String? = null
        var contractStartDateValidity: String? = null
        var contractEndDateValidity: String? = null
        var zonePriceID: String? = null
        var zoneLabel: String? = null
        var orderID: Int? = null
        var contractID: Long? = null
        var holderDataCommercialID: Int? = null
        var holderDataCardStatus: Int? = null
        var contractOperationType: String? = null
        var refundType: String? = null
        var refundOrderType: String? = null
        var contractAfterSaleOperationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value, so extra fields in
            // the payload do not break parsing.
            when (reader.selectName(options)) {
                0 -> networkCode = nullableIntAdapter.fromJson(reader)
                1 -> productCode = nullableIntAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> amount = nullableIntAdapter.fromJson(reader)
                // An explicit null title fails here. A title that never appears fails only after
                // the whole object is read, through missingProperty below.
                4 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                5 -> unitPrice = nullableIntAdapter.fromJson(reader)
                6 -> vatRate = nullableIntAdapter.fromJson(reader)
                7 -> currency = nullableStringAdapter.fromJson(reader)
                8 -> contractStartDateValidity = nullableStringAdapter.fromJson(reader)
                9 -> contractEndDateValidity = nullableStringAdapter.fromJson(reader)
                10 -> zonePriceID = nullableStringAdapter.fromJson(reader)
                11 -> zoneLabel = nullableStringAdapter.fromJson(reader)
                12 -> orderID = nullableIntAdapter.fromJson(reader)
                13 -> contractID = nullableLongAdapter.fromJson(reader)
                14 -> holderDataCommercialID = nullableIntAdapter.fromJson(reader)
                15 -> holderDataCardStatus = nullableIntAdapter.fromJson(reader)
                16 -> contractOperationType = nullableStringAdapter.fromJson(reader)
                17 -> refundType = nullableStringAdapter.fromJson(reader)
                18 -> refundOrderType = nullableStringAdapter.fromJson(reader)
                19 -> contractAfterSaleOperationId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefundableProduct(
            networkCode = networkCode,
            productCode = productCode,
            id = id,
            amount = amount,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            unitPrice = unitPrice,
            vatRate = vatRate,
            currency = currency,
            contractStartDateValidity = contractStartDateValidity,
            contractEndDateValidity = contractEndDateValidity,
            zonePriceID = zonePriceID,
            zoneLabel = zoneLabel,
            orderID = orderID,
            contractID = contractID,
            holderDataCommercialID = holderDataCommercialID,
            holderDataCardStatus = holderDataCardStatus,
            contractOperationType = contractOperationType,
            refundType = refundType,
            refundOrderType = refundOrderType,
            contractAfterSaleOperationId = contractAfterSaleOperationId,
        )
    }

    /**
     * A null value throws rather than writing JSON null; nullSafe() is needed for that. Every key
     * is written each time, and whether null fields appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RefundableProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys written here must equal those in options, or a written object would not read
        // back.
        writer.name("networkCode")
        nullableIntAdapter.toJson(writer, value.networkCode)
        writer.name("productCode")
        nullableIntAdapter.toJson(writer, value.productCode)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("unitPrice")
        nullableIntAdapter.toJson(writer, value.unitPrice)
        writer.name("vatRate")
        nullableIntAdapter.toJson(writer, value.vatRate)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("contractStartDateValidity")
        nullableStringAdapter.toJson(writer, value.contractStartDateValidity)
        writer.name("contractEndDateValidity")
        nullableStringAdapter.toJson(writer, value.contractEndDateValidity)
        writer.name("zonePriceId")
        nullableStringAdapter.toJson(writer, value.zonePriceID)
        writer.name("zoneLabel")
        nullableStringAdapter.toJson(writer, value.zoneLabel)
        writer.name("orderId")
        nullableIntAdapter.toJson(writer, value.orderID)
        writer.name("contractId")
        nullableLongAdapter.toJson(writer, value.contractID)
        writer.name("holderDataCommercialID")
        nullableIntAdapter.toJson(writer, value.holderDataCommercialID)
        writer.name("holderDataCardStatus")
        nullableIntAdapter.toJson(writer, value.holderDataCardStatus)
        writer.name("contractOperationType")
        nullableStringAdapter.toJson(writer, value.contractOperationType)
        writer.name("refundType")
        nullableStringAdapter.toJson(writer, value.refundType)
        writer.name("refundOrderType")
        nullableStringAdapter.toJson(writer, value.refundOrderType)
        writer.name("contractAfterSaleOperationId")
        nullableStringAdapter.toJson(writer, value.contractAfterSaleOperationId)
        writer.endObject()
    }

    /**
     * A capacity of 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RefundableProduct").append(')')
    }
}
