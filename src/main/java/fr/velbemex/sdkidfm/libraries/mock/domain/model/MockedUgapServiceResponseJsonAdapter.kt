package fr.velbemex.sdkidfm.libraries.mock.domain.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class MockedUgapServiceResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<MockedUgapServiceResponse<T>>() {

    @Volatile
    private var constructorRef:
        Constructor<MockedUgapServiceResponse<T>>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "error")

    /**
     * types[0] is the type argument for T; at least one type must be given.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet<Annotation>(), "success")

    private val nullableFailureAdapter: JsonAdapter<Failure?> =
        moshi.adapter(Failure::class.java, emptySet(),
        "error")

    override fun toString(): String {
        return buildString(47) {
                append("GeneratedJsonAdapter(").append("MockedUgapServiceResponse").append(')')
             }
    }

    override fun fromJson(reader: JsonReader): MockedUgapServiceResponse<T> {
        var success: T? = null
        var error: Failure? = null
        // Each set bit tells the constructor to use the Kotlin default for that field. A cleared
        // bit marks a field read from JSON: bit 0 is success, bit 1 is error.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is "success", 1 is "error", -1 is an unknown
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableTNullableAnyAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default. Both give null here.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableFailureAdapter.fromJson(reader)
                    // If only "error" is present the mask ends as 0xfffffffd, so success takes its
                    // default.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The reflected constructor is cached. A race between threads only repeats the lookup, and
        // the field is volatile so a cached value is seen by other threads.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MockedUgapServiceResponse<T>> =
            this.constructorRef ?:
            (MockedUgapServiceResponse::class.java.getDeclaredConstructor(Object::class.java,
        Failure::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                as Constructor<MockedUgapServiceResponse<T>>).also {
                this.constructorRef = it
            }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            success,
            error,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MockedUgapServiceResponse<T>?) {
        // Null is rejected here; wrap the adapter in nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, even when a value is null.
        writer.name("success")
        nullableTNullableAnyAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableFailureAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
