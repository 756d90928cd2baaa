package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PendingOperationsJsonAdapter(moshi: Moshi) : JsonAdapter<PendingOperations>() {
    /**
     * Order matters: selectName returns the index of the matched name, so 0 is operationId and 1
     * is pendingOperationTypeList in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationId", "pendingOperationTypeList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "operationId")

    private val nullableListOfOperationTypeAdapter: JsonAdapter<List<OperationType>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OperationType::class.java
        ),
        emptySet(),
        "pendingOperationTypeList"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PendingOperations"})"
    }

    override fun fromJson(reader: JsonReader): PendingOperations {
        var operationId: String? = null
        var pendingOperationTypeList: List<OperationType>? = null

        // Expects a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> operationId = nullableStringAdapter.fromJson(reader)
                1 -> pendingOperationTypeList = nullableListOfOperationTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave a field null, and a repeated key keeps its last value.
        return PendingOperations(
            operationId = operationId,
            pendingOperationTypeList = pendingOperationTypeList
        )
    }

    override fun toJson(writer: JsonWriter, value: PendingOperations?) {
        if (value == null) {
            // Only non-null values are written; callers that may pass null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationId")
        nullableStringAdapter.toJson(writer, value.operationId)
        writer.name("pendingOperationTypeList")
        nullableListOfOperationTypeAdapter.toJson(writer, value.pendingOperationTypeList)
        writer.endObject()
    }
}
