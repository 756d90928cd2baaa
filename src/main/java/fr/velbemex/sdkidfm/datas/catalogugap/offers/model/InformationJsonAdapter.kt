package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto

class InformationJsonAdapter(moshi: Moshi) : JsonAdapter<Information>() {

  /**
   * Index order must match the when branches 0..3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "shortDesc",
    "longDesc",
    "resources"
  )

  /**
   * One adapter serves title, shortDesc and longDesc.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "title")

  /**
   * Built from the parameterized List<ResourceDto> type so each element is decoded as ResourceDto.
   */
  private val listOfResourceDtoAdapter: JsonAdapter<List<ResourceDto>> =
    moshi.adapter<List<ResourceDto>>(
      Types.newParameterizedType(List::class.java, ResourceDto::class.java),
      emptySet<Annotation>(), "resources"
    )

  override fun toString(): String =
    buildString(33) { append("GeneratedJsonAdapter(").append("Information").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Information {
    var title: String? = null
    var shortDesc: String? = null
    var longDesc: String? = null
    var resources: List<ResourceDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding JSON null throws here. An absent key is reported after the loop.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          shortDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDesc", "shortDesc", reader)
        }
        2 -> {
          longDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDesc", "longDesc", reader)
        }
        3 -> {
          resources = listOfResourceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "resources",
            "resources",
            reader
          )
        }
        -1 -> {
          // Keys outside options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All four fields are required; an empty "resources" array is accepted, a missing one is not.
    return Information(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      shortDesc = shortDesc ?: throw Util.missingProperty("shortDesc", "shortDesc", reader),
      longDesc = longDesc ?: throw Util.missingProperty("longDesc", "longDesc", reader),
      resources = resources ?: throw Util.missingProperty("resources", "resources", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Information?) {
    // Null is rejected; wrap in nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("shortDesc")
    stringAdapter.toJson(writer, value.shortDesc)
    writer.name("longDesc")
    stringAdapter.toJson(writer, value.longDesc)
    writer.name("resources")
    listOfResourceDtoAdapter.toJson(writer, value.resources)
    writer.endObject()
  }
}
