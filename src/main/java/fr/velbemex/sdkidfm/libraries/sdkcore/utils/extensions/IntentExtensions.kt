package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Intent
import java.io.Serializable

/**
 * The key is Serializable's class name, so an intent holds one such input. The cast throws when
 * the extra is missing.
 */
internal inline fun <reified T : Serializable> Intent.getSerializableInput(): T {
  return getSerializableExtra(Serializable::class.java.name) as T
}

internal inline fun <reified T : Serializable> Intent.getSerializableInputNullable(): T? {
  return getSerializableExtra(Serializable::class.java.name) as T?
}
