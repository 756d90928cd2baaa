package com.quavinia.fusion.common.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

data class StringResourceWrapper(@PluralsRes @StringRes val mainResId: Int, val orderedParams: List<StringResourceType>? = null, val pluralSize: Int? = null){
       private fun resolveParam(resourceType: StringResourceType, context: Context) : Any = try {
        when(resourceType){
            is StringResourceType.StringResId -> {
                //if the plural size is 2 or more, the value is resolved as a plural text
                if (resourceType.pluralSize >= 2) context.resources.getQuantityString(resourceType.resId, resourceType.pluralSize)
                else context.getString(resourceType.resId)
            }
            else -> resourceType.value
        }
    }catch (e: Resources.NotFoundException){ emptyList<Any>() }

    fun getString(context: Context): String {
        // Parameters resolve in list order to fill positional format arguments; a null list
        // formats with no arguments.
        val params = orderedParams?.map { resolveParam(it, context) } ?: emptyList()
        // Any non-null pluralSize, even 1, picks the quantity string here, unlike parameters,
        // which need 2 or more.
        return if (pluralSize == null) context.getString(
            mainResId,
            *params.toTypedArray()
        ) else context.resources.getQuantityString(
            mainResId, pluralSize,
            *params.toTypedArray()
        )
    }
}
