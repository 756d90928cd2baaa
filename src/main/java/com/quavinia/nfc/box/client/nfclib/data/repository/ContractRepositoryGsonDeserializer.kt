package com.quavinia.nfc.box.client.nfclib.data.repository

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Gson joda LocalDateTime Deserializer
 */
internal class ContractRepositoryGsonDeserializer : JsonDeserializer<LocalDateTime> {

    @Throws(JsonParseException::class)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime {

        // dateTimeParser also accepts shorter ISO forms, such as a date alone. An offset in the
        // text is ignored, and a non-string element makes asString throw.
        return ISODateTimeFormat
                .dateTimeParser()
                .parseLocalDateTime(json.asString)
    }
}
