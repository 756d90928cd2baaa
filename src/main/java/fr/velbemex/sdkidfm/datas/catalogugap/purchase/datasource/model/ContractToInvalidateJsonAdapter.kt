package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ContractToInvalidateJsonAdapter(moshi: Moshi) : JsonAdapter<ContractToInvalidate>() {
  /**
   * selectName returns indices in this order, so the when branches 0 to 5 must stay in step with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "contractId",
      "extOrderId", "contractAfterSaleOperationId", "amount", "refundType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "cardId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "contractAfterSaleOperationId")

  /**
   * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContractToInvalidate").append(')') }

  override fun fromJson(reader: JsonReader): ContractToInvalidate {
    reader.beginObject()
    var cardId: String? = null
    var contractId: String? = null
    var extOrderId: String? = null
    var contractAfterSaleOperationId: String? = null
    var amount: String? = null
    var refundType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardId = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, before the rest of the object
          // is read.
          if (cardId == null) {
            throw Util.unexpectedNull("cardId", "cardId", reader)
          }
        }
        1 -> {
          contractId = stringAdapter.fromJson(reader)
          if (contractId == null) {
            throw Util.unexpectedNull("contractId", "contractId", reader)
          }
        }
        2 -> {
          extOrderId = stringAdapter.fromJson(reader)
          if (extOrderId == null) {
            throw Util.unexpectedNull("extOrderId", "extOrderId", reader)
          }
        }
        // contractAfterSaleOperationId and refundType accept null or absence and stay null in
        // either case.
        3 -> contractAfterSaleOperationId = nullableStringAdapter.fromJson(reader)
        4 -> {
          amount = stringAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        5 -> refundType = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent required fields are detected only after the whole object is consumed. When several
    // are missing, cardId is reported first, then contractId, extOrderId and amount.
    if (cardId == null) {
      throw Util.missingProperty("cardId", "cardId", reader)
    }
    if (contractId == null) {
      throw Util.missingProperty("contractId", "contractId", reader)
    }
    if (extOrderId == null) {
      throw Util.missingProperty("extOrderId", "extOrderId", reader)
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    return ContractToInvalidate(
        cardId = cardId,
        contractId = contractId,
        extOrderId = extOrderId,
        contractAfterSaleOperationId = contractAfterSaleOperationId,
        amount = amount,
        refundType = refundType
    )
  }

  override fun toJson(writer: JsonWriter, value: ContractToInvalidate?) {
    // Null values are rejected rather than written. Callers that need them wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("contractId")
    stringAdapter.toJson(writer, value.contractId)
    writer.name("extOrderId")
    stringAdapter.toJson(writer, value.extOrderId)
    writer.name("contractAfterSaleOperationId")
    nullableStringAdapter.toJson(writer, value.contractAfterSaleOperationId)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("refundType")
    nullableStringAdapter.toJson(writer, value.refundType)
    writer.endObject()
  }
}
