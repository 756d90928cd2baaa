package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
  /**
   * selectName returns the position in this list, and each when branch depends on it:
   * "availableZones" is 11 and "requiresAuth" is 13. Inserting a name in the middle shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "shortDesc", "longDesc",
      "type", "quantity", "unitPrice", "networkId", "productId", "itemCategory", "productCategory",
      "articleId", "availableZones", "availableDates", "requiresAuth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  private val offerTypeAdapter: JsonAdapter<OfferType> = moshi.adapter(OfferType::class.java,
      emptySet<Annotation>(), "type")

  private val offerQuantityAdapter: JsonAdapter<OfferQuantity> =
      moshi.adapter(OfferQuantity::class.java, emptySet<Annotation>(), "quantity")

  /**
   * One Int adapter is shared by unitPrice, networkId, productId and articleId. Moshi's Int
   * adapter throws on fractional numbers and on values outside the Int range.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "unitPrice")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productCategory")

  /**
   * Nullable type: an explicit null and a missing key both leave the field null, with no error.
   */
  private val nullableListOfListOfOfferZoneAdapter: JsonAdapter<List<List<OfferZone>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, OfferZone::class.java)), emptySet(),
      "availableZones")

  private val nullableListOfListOfOfferDateValidityAdapter:
      JsonAdapter<List<List<OfferDateValidity>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, OfferDateValidity::class.java)), emptySet(),
      "availableDates")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "requiresAuth")

  /**
   * Exact capacity: 21 characters for "GeneratedJsonAdapter(", 5 for "Offer" and 1 for ')' make
   * 27.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Offer").append(')')
  }

  override fun fromJson(reader: JsonReader): Offer {
    var title: String? = null
    var shortDesc: String? = null
    var longDesc: String? = null
    var type: OfferType? = null
    var quantity: OfferQuantity? = null
    var unitPrice: Int? = null
    var networkId: Int? = null
    var productId: Int? = null
    var itemCategory: String? = null
    var productCategory: List<String>? = null
    var articleId: Int? = null
    var availableZones: List<List<OfferZone>>? = null
    var availableDates: List<List<OfferDateValidity>>? = null
    var requiresAuth: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null for a required property throws at once, even if a later duplicate key would
        // supply a value.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> shortDesc = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortDesc", "shortDesc", reader)
        2 -> longDesc = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("longDesc", "longDesc", reader)
        3 -> type = offerTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        4 -> quantity = offerQuantityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quantity", "quantity", reader)
        5 -> unitPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitPrice", "unitPrice", reader)
        6 -> networkId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("networkId", "networkId", reader)
        7 -> productId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        8 -> itemCategory = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemCategory", "itemCategory", reader)
        9 -> productCategory = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productCategory", "productCategory", reader)
        10 -> articleId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("articleId", "articleId", reader)
        // No null check here: availableZones and availableDates are the only optional properties.
        11 -> availableZones = nullableListOfListOfOfferZoneAdapter.fromJson(reader)
        12 -> availableDates = nullableListOfListOfOfferDateValidityAdapter.fromJson(reader)
        13 -> requiresAuth = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requiresAuth", "requiresAuth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName, or the next pass would read the unknown key's value as
          // if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked in argument order, so when several are absent only the first
    // one is reported. For example, a missing title hides a missing articleId.
    return Offer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortDesc = shortDesc ?: throw Util.missingProperty("shortDesc", "shortDesc", reader),
        longDesc = longDesc ?: throw Util.missingProperty("longDesc", "longDesc", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        networkId = networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        itemCategory = itemCategory ?: throw
            Util.missingProperty("itemCategory", "itemCategory", reader),
        productCategory = productCategory ?: throw
            Util.missingProperty("productCategory", "productCategory", reader),
        articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
        availableZones = availableZones,
        availableDates = availableDates,
        requiresAuth = requiresAuth ?: throw
            Util.missingProperty("requiresAuth", "requiresAuth", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Offer?) {
    // This adapter always writes an object. Only a nullSafe() wrapper can emit null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed by these calls, not by the order the keys were read.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("shortDesc")
    stringAdapter.toJson(writer, value.shortDesc)
    writer.name("longDesc")
    stringAdapter.toJson(writer, value.longDesc)
    writer.name("type")
    offerTypeAdapter.toJson(writer, value.type)
    writer.name("quantity")
    offerQuantityAdapter.toJson(writer, value.quantity)
    writer.name("unitPrice")
    intAdapter.toJson(writer, value.unitPrice)
    writer.name("networkId")
    intAdapter.toJson(writer, value.networkId)
    writer.name("productId")
    intAdapter.toJson(writer, value.productId)
    writer.name("itemCategory")
    stringAdapter.toJson(writer, value.itemCategory)
    writer.name("productCategory")
    listOfStringAdapter.toJson(writer, value.productCategory)
    writer.name("articleId")
    intAdapter.toJson(writer, value.articleId)
    writer.name("availableZones")
    // value.availableZones may be null. It is handed to the list adapter as is, rather than
    // rejected like a null Offer.
    nullableListOfListOfOfferZoneAdapter.toJson(writer, value.availableZones)
    writer.name("availableDates")
    nullableListOfListOfOfferDateValidityAdapter.toJson(writer, value.availableDates)
    writer.name("requiresAuth")
    booleanAdapter.toJson(writer, value.requiresAuth)
    writer.endObject()
  }
}
