package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractInvalidationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContractInvalidationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operationId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "operationId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ContractInvalidationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ContractInvalidationResponse {
    var operationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is operationId, as set in options. Any other name gives -1 and is skipped along
      // with its value.
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull, which is distinct from missingProperty when the key
        // is absent.
        0 -> operationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationId",
            "operationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContractInvalidationResponse(
        operationId = operationId ?: throw Util.missingProperty("operationId", "operationId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContractInvalidationResponse?) {
    // Null is rejected. Callers that need to write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationId")
    stringAdapter.toJson(writer, value.operationId)
    writer.endObject()
  }
}
