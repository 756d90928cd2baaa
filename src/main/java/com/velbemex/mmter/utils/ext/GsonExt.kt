package com.velbemex.mmter.utils.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reified T keeps generic arguments, so List<Foo> is deserialized with its element type.
 */
inline fun <reified T> Gson.fromJson(json: String) = this.fromJson<T>(json, object: TypeToken<T>() {}.type)
