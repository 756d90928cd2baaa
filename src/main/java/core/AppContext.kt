package core

import android.content.Context

/**
 * The host application's context and package name.
 */
object AppContext {
    val context: Context get() = ApplicationContextHolder.applicationContext!!

    @get:JvmName("packageNameValue")
    val packageName: String get() = context.packageName

    fun getPackageName(): String = packageName
}
