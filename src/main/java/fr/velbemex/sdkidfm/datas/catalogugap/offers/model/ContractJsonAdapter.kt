package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contract>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "networkId", "productId", "description", "itemCategory",
        "productCategory", "articleId", "titleOffer", "unitPrice", "vatRate",
        "datesZonesPrices", "counter", "requiresAuth", "customData"
    )
    /**
     * One adapter serves all five Int fields; the name given here labels only networkId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation>(), "networkId"
    )
    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(
            Description::class.java,
            emptySet<Annotation>(), "description"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "itemCategory"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet<Annotation>(), "productCategory"
        )
    private val nullableListOfDatesZonesPricesAdapter: JsonAdapter<List<DatesZonesPrices>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DatesZonesPrices::class.java
            ),
            emptySet<Annotation>(), "datesZonesPrices"
        )
    private val nullableCounterAdapter: JsonAdapter<Counter?> =
        moshi.adapter(
            Counter::class.java,
            emptySet<Annotation>(), "counter"
        )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(), "requiresAuth"
    )
    private val nullableCustomDatasAdapter: JsonAdapter<CustomDatas?> =
        moshi.adapter(
            CustomDatas::class.java,
            emptySet<Annotation>(), "customData"
        )

    override fun toString(): String {
        // Capacity 30 fits exactly "GeneratedJsonAdapter(Contract)": 21 + 8 + 1 characters.
        return StringBuilder(30).apply {
            append("GeneratedJsonAdapter(").append("Contract")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): Contract {
        // These are nullable locals so that a required key never seen can be told apart, and
        // reported once the whole object has been read.
        var networkId: Int? = null
        var productId: Int? = null
        var description: Description? = null
        var itemCategory: String? = null
        var productCategory: List<String>? = null
        var articleId: Int? = null
        var titleOffer: String? = null
        var unitPrice: Int? = null
        var vatRate: Int? = null
        var datesZonesPrices: List<DatesZonesPrices>? = null
        var counter: Counter? = null
        var requiresAuth: Boolean? = null
        var customData: CustomDatas? = null
        // The input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once. A repeated key
                    // simply overwrites the earlier value.
                    networkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "networkId", "networkId", reader
                    )
                }
                1 -> {
                    productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader
                    )
                }
                // For optional fields, an explicit null and an absent key both end up as null.
                2 -> description = nullableDescriptionAdapter.fromJson(reader)
                3 -> {
                    itemCategory = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "itemCategory", "itemCategory", reader
                        )
                }
                4 -> {
                    productCategory = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "productCategory",
                            "productCategory",
                            reader
                        )
                }
                5 -> {
                    articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articleId", "articleId", reader
                    )
                }
                6 -> {
                    titleOffer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "titleOffer", "titleOffer", reader
                        )
                }
                7 -> {
                    unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitPrice", "unitPrice", reader
                    )
                }
                8 -> {
                    vatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vatRate", "vatRate", reader
                    )
                }
                9 -> datesZonesPrices =
                    nullableListOfDatesZonesPricesAdapter.fromJson(reader)
                10 -> counter = nullableCounterAdapter.fromJson(reader)
                11 -> {
                    requiresAuth = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "requiresAuth", "requiresAuth", reader
                        )
                }
                12 -> customData = nullableCustomDatasAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required field still null here was never in the object, so missingProperty throws with
        // the reader's path.
        return Contract(
            networkId = networkId ?: throw Util.missingProperty(
                "networkId", "networkId", reader
            ),
            productId = productId ?: throw Util.missingProperty(
                "productId", "productId", reader
            ),
            description = description,
            itemCategory = itemCategory ?: throw Util.missingProperty(
                "itemCategory", "itemCategory", reader
            ),
            productCategory = productCategory
                ?: throw Util.missingProperty(
                    "productCategory", "productCategory", reader
                ),
            articleId = articleId ?: throw Util.missingProperty(
                "articleId", "articleId", reader
            ),
            titleOffer = titleOffer ?: throw Util.missingProperty(
                "titleOffer", "titleOffer", reader
            ),
            unitPrice = unitPrice ?: throw Util.missingProperty(
                "unitPrice", "unitPrice", reader
            ),
            vatRate = vatRate ?: throw Util.missingProperty(
                "vatRate", "vatRate", reader
            ),
            datesZonesPrices = datesZonesPrices,
            counter = counter,
            requiresAuth = requiresAuth
                ?: throw Util.missingProperty(
                    "requiresAuth", "requiresAuth", reader
                ),
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: Contract?) {
        // Null is rejected rather than written; callers needing null output wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written, in declaration order. Whether null optional values appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("networkId")
        intAdapter.toJson(writer, value.networkId)
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value.description)
        writer.name("itemCategory")
        stringAdapter.toJson(writer, value.itemCategory)
        writer.name("productCategory")
        listOfStringAdapter.toJson(writer, value.productCategory)
        writer.name("articleId")
        intAdapter.toJson(writer, value.articleId)
        writer.name("titleOffer")
        stringAdapter.toJson(writer, value.titleOffer)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value.unitPrice)
        writer.name("vatRate")
        intAdapter.toJson(writer, value.vatRate)
        writer.name("datesZonesPrices")
        nullableListOfDatesZonesPricesAdapter.toJson(writer, value.datesZonesPrices)
        writer.name("counter")
        nullableCounterAdapter.toJson(writer, value.counter)
        writer.name("requiresAuth")
        booleanAdapter.toJson(writer, value.requiresAuth)
        writer.name("customData")
        nullableCustomDatasAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
