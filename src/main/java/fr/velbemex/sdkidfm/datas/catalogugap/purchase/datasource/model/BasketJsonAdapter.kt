package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Basket>() {
  /**
   * The order of names fixes the indices matched in fromJson: 0 is totalAmount and 1 is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalAmount")

  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter<List<Item>>(Types.newParameterizedType(List::class.java, Item::class.java),
      emptySet<Annotation>(), "items")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Basket").append(')')
  }

  override fun fromJson(reader: JsonReader): Basket {
    var totalAmount: Int? = null
    var items: List<Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options. Those names and their values are skipped,
      // so extra fields in the response do not fail parsing.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here. A missing key is reported separately,
        // after endObject.
        0 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "totalAmount", reader)
        1 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only once the whole object has been read, so the keys may arrive in any
    // order.
    return Basket(
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
            reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Basket?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAmount")
    intAdapter.toJson(writer, value.totalAmount)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
