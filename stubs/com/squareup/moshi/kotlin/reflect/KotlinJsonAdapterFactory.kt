// Stand-in for com.squareup.moshi:moshi-kotlin:1.12.0 (KotlinJsonAdapterFactory only), which the
// registry serves but the build does not carry yet. Delete this folder once the pom lists that jar.
// It does the real work with kotlin-reflect: a Kotlin class is read through its primary
// constructor and written from the properties of the same names.
package com.squareup.moshi.kotlin.reflect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType

class KotlinJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (rawType.isInterface || rawType.isEnum || rawType.isArray || rawType.isPrimitive) return null
        if (!rawType.isAnnotationPresent(Metadata::class.java)) return null
        val className = rawType.name
        if (className.startsWith("java.") || className.startsWith("kotlin.") || className.startsWith("android.")) return null
        val kClass = rawType.kotlin
        if (kClass.isAbstract || kClass.isInner || kClass.isSealed || kClass.isCompanion) return null
        val constructor = kClass.primaryConstructor ?: return null
        constructor.isAccessible = true
        val properties = kClass.memberProperties.associateBy { it.name }
        val bindings = constructor.parameters.map { parameter ->
            @Suppress("UNCHECKED_CAST")
            val property = properties[parameter.name] as KProperty1<Any, Any?>?
                ?: throw IllegalArgumentException("No property for constructor parameter '${parameter.name}' of $className")
            property.isAccessible = true
            val jsonName = parameter.findAnnotation<Json>()?.name
                ?: property.findAnnotation<Json>()?.name
                ?: property.javaField?.getAnnotation(Json::class.java)?.name
                ?: parameter.name!!
            var valueType = parameter.type.javaType
            if (valueType is WildcardType) valueType = valueType.upperBounds[0]
            Binding(jsonName, parameter, property, moshi.adapter<Any?>(valueType))
        }
        return ClassAdapter(constructor, bindings).nullSafe()
    }

    private class Binding(
        val jsonName: String,
        val parameter: KParameter,
        val property: KProperty1<Any, Any?>,
        val adapter: JsonAdapter<Any?>
    )

    private class ClassAdapter(
        private val constructor: KFunction<Any>,
        private val bindings: List<Binding>
    ) : JsonAdapter<Any>() {

        private val options = JsonReader.Options.of(*bindings.map { it.jsonName }.toTypedArray())

        override fun fromJson(reader: JsonReader): Any {
            val values = arrayOfNulls<Any?>(bindings.size)
            val present = BooleanArray(bindings.size)
            reader.beginObject()
            while (reader.hasNext()) {
                val index = reader.selectName(options)
                if (index == -1) {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                val binding = bindings[index]
                val value = binding.adapter.fromJson(reader)
                if (value == null && !binding.parameter.type.isMarkedNullable) {
                    throw JsonDataException("Non-null value '${binding.jsonName}' was null at ${reader.path}")
                }
                values[index] = value
                present[index] = true
            }
            reader.endObject()
            val arguments = LinkedHashMap<KParameter, Any?>()
            bindings.forEachIndexed { index, binding ->
                when {
                    present[index] -> arguments[binding.parameter] = values[index]
                    binding.parameter.isOptional -> Unit
                    binding.parameter.type.isMarkedNullable -> arguments[binding.parameter] = null
                    else -> throw JsonDataException("Required value '${binding.jsonName}' missing at ${reader.path}")
                }
            }
            return constructor.callBy(arguments)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.beginObject()
            for (binding in bindings) {
                writer.name(binding.jsonName)
                binding.adapter.toJson(writer, binding.property.get(value!!))
            }
            writer.endObject()
        }

        override fun toString() = "KotlinJsonAdapter(${constructor.returnType})"
    }
}
