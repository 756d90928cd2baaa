package com.velbemex.mmter.data.local

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every file is opened with MODE_PRIVATE, so other apps cannot read it. The resource-id overloads
 * turn the file name and key into strings, then delegate to the name-and-key overloads below.
 */
@Singleton
class SharedPreferences @Inject constructor(private val context: Context) {

    /*
     * Utility to use shared preferences from resources ids
     */

    fun contains(@StringRes sharedPreferenceResId: Int, @StringRes keyResId: Int): Boolean {
        // Both ids must be string resources; an unknown id throws Resources.NotFoundException
        // before any file is opened.
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        return contains(sharedPreferenceName, key)
    }

    fun putBoolean(
        @StringRes sharedPreferenceResId: Int,
        @StringRes keyResId: Int,
        value: Boolean
    ) {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        putBoolean(sharedPreferenceName, key, value)
    }

    fun putInt(@StringRes sharedPreferenceResId: Int, @StringRes keyResId: Int, value: Int) {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        putInt(sharedPreferenceName, key, value)
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString(key, null) does.
     */
    fun putString(@StringRes sharedPreferenceResId: Int, @StringRes keyResId: Int, value: String?) {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        putString(sharedPreferenceName, key, value)
    }

    fun getBoolean(
        @StringRes sharedPreferenceResId: Int,
        @StringRes keyResId: Int,
        defaultValue: Boolean
    ): Boolean {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        return getBoolean(sharedPreferenceName, key, defaultValue)
    }

    fun getInt(@StringRes sharedPreferenceResId: Int, @StringRes keyResId: Int, defaultValue: Int): Int {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        return getInt(sharedPreferenceName, key, defaultValue)
    }

    /**
     * The default is null, so a missing key yields null.
     */
    fun getString(
        @StringRes sharedPreferenceResId: Int,
        @StringRes keyResId: Int,
        defaultValue: String? = null
    ): String? {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        return getString(sharedPreferenceName, key, defaultValue)
    }

    fun remove(@StringRes sharedPreferenceResId: Int, @StringRes keyResId: Int) {
        val sharedPreferenceName = context.getString(sharedPreferenceResId)
        val key = context.getString(keyResId)
        remove(sharedPreferenceName, key)
    }

    /*
     * All utils using shared preference name and key
     */

    fun contains(sharedPreferenceName: String, key: String) =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
            .contains(key)

    fun putBoolean(sharedPreferenceName: String, key: String, value: Boolean) {
        with(
            context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
                .edit()
        ) {
            putBoolean(key, value)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // later reads see the value. A write failure is not reported, and the value can be
            // lost if the process dies first.
            apply()
        }
    }

    fun putInt(sharedPreferenceName: String, key: String, value: Int) {
        with(
            context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
                .edit()
        ) {
            putInt(key, value)
            apply()
        }
    }

    fun putString(sharedPreferenceName: String, key: String, value: String?) {
        with(
            context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
                .edit()
        ) {
            putString(key, value)
            apply()
        }
    }

    fun getBoolean(sharedPreferenceName: String, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)

    /**
     * Throws ClassCastException if the key holds a non-int value, for example one stored with
     * putBoolean under the same key.
     */
    fun getInt(sharedPreferenceName: String, key: String, defaultValue: Int): Int =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
            .getInt(key, defaultValue)

    fun getString(sharedPreferenceName: String, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
            .getString(key, defaultValue)

    fun remove(sharedPreferenceName: String, key: String) {
        with(
            context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
                .edit()
        ) {
            remove(key)
            apply()
        }
    }
}
