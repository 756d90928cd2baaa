package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("articleId", "productId",
      "networkId", "quantity", "itemCategory", "productCategory", "zoneId", "validityStartingDate",
      "validityEndingDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "articleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "itemCategory")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productCategory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "zoneId")

  /**
   * Caches the reflective lookup. Concurrent first calls may each look it up, but each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Item>? = null

  /**
   * 26 is the exact length: 21 for "GeneratedJsonAdapter(", 4 for "Item", 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  override fun fromJson(reader: JsonReader): Item {
    reader.beginObject()
    // Starts with every bit set, meaning every defaultable parameter takes its default. A bit is
    // cleared only when its field appears in the JSON.
    var _mask0 = -1
    var articleId: Int? = null
    var productId: Int? = null
    var networkId: Int? = null
    var quantity: Int? = null
    var itemCategory: String? = null
    var productCategory: List<String>? = null
    var zoneId: String? = null
    var validityStartingDate: String? = null
    var validityEndingDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required Int fails at once instead of reaching the missing-property
          // check.
          articleId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("articleId", "articleId", reader)

        }
        1 -> {
          productId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productId", "productId", reader)

        }
        2 -> {
          networkId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("networkId", "networkId", reader)

        }
        3 -> {
          quantity = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quantity", "quantity", reader)

        }
        4 -> {
          itemCategory = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("itemCategory", "itemCategory", reader)

        }
        5 -> {
          productCategory = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productCategory", "productCategory", reader)

        }
        6 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          // Bit 6 matches zoneId's constructor index, 6. Bits 7 and 8 below match the two dates.
          // An explicit null still clears the bit, so null is passed rather than the default.
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          validityStartingDate = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80.inv()
        }
        8 -> {
          validityEndingDate = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // The Kotlin default-arguments constructor takes the nine declared parameters, then an Int
    // mask and a marker argument, passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        Item::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: JSON with only zoneId among the optional fields gives -1 and 0x40.inv() =
    // 0xFFFFFFBF. zoneId comes from the arguments and both dates use their defaults. Required
    // fields are checked in parameter order, so the first missing one is reported.
    return localConstructor.newInstance(
        articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
        productId ?: throw Util.missingProperty("productId", "productId", reader),
        networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory", reader),
        productCategory ?: throw Util.missingProperty("productCategory", "productCategory", reader),
        zoneId,
        validityStartingDate,
        validityEndingDate,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    intAdapter.toJson(writer, value.articleId)
    writer.name("productId")
    intAdapter.toJson(writer, value.productId)
    writer.name("networkId")
    intAdapter.toJson(writer, value.networkId)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("itemCategory")
    stringAdapter.toJson(writer, value.itemCategory)
    writer.name("productCategory")
    listOfStringAdapter.toJson(writer, value.productCategory)
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value.zoneId)
    writer.name("validityStartingDate")
    nullableStringAdapter.toJson(writer, value.validityStartingDate)
    writer.name("validityEndingDate")
    nullableStringAdapter.toJson(writer, value.validityEndingDate)
    writer.endObject()
  }
}
