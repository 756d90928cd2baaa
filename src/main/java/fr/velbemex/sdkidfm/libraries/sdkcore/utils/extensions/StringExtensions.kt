package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Locale

/**
 * Built once on first use. The default lazy is synchronized across threads.
 */
private val moshiHolder = lazy { Moshi.Builder().build() }

internal val moshi: Moshi
  get() = moshiHolder.value

/**
 * The first letter is uppercased and the rest lowercased, e.g. "hELLO" becomes "Hello". An empty
 * string is returned as is.
 */
internal fun String.capitalizeFirstLetter(): String {
  return when {
    this.isNotEmpty() -> when (length) {
      1 -> this.uppercase(Locale.getDefault())
      else -> this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1).lowercase(Locale.getDefault())
    }
    else -> this
  }
}

internal inline fun <reified T> String.fromJson(): T? {
  return moshi.adapter(T::class.java).fromJson(this)
}

internal inline fun <reified T> String.fromJsonList(): List<T>? {
  // The parameterized type tells Moshi the element class, which a plain List class would lose.
  return moshi.adapter<MutableList<T>>(Types.newParameterizedType(MutableList::class.java, T::class.java)).fromJson(this)
}

internal inline fun <reified T> T.toJson(): String {
  return moshi.adapter(T::class.java).indent("  ").toJson(this)
}
