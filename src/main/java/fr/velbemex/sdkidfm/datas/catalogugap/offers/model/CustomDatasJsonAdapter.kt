package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomDatasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomDatas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customData1", "customData2",
      "customData3", "customData4")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "customData1")

  override fun toString(): String =
      buildString(33) {
        append("GeneratedJsonAdapter(").append("CustomDatas").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomDatas {
    var customData1: String? = null
    var customData2: String? = null
    var customData3: String? = null
    var customData4: String? = null
    reader.beginObject()
    while (reader.hasNext())   {
      // Branch numbers follow the order in options, and a null or missing value is kept as null
      // without error.
      when (reader.selectName(options)) {
        0 -> customData1 = nullableStringAdapter.fromJson(reader)
        1 -> customData2 = nullableStringAdapter.fromJson(reader)
        2 -> customData3 = nullableStringAdapter.fromJson(reader)
        3 -> customData4 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomDatas(
        customData1 = customData1,
        customData2 = customData2,
        customData3 = customData3,
        customData4 = customData4
    )
  }

  /**
   * Rejects only a null object; wrap the adapter in nullSafe() to accept one.
   */
  override fun toJson(writer: JsonWriter, value: CustomDatas?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customData1")
    nullableStringAdapter.toJson(writer, value.customData1)
    writer.name("customData2")
    nullableStringAdapter.toJson(writer, value.customData2)
    writer.name("customData3")
    nullableStringAdapter.toJson(writer, value.customData3)
    writer.name("customData4")
    nullableStringAdapter.toJson(writer, value.customData4)
    writer.endObject()
  }
}
