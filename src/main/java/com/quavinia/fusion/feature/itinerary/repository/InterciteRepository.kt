package com.quavinia.fusion.feature.itinerary.repository

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem

class InterciteRepository {
    /**
     * An existing order takes precedence over the item's own title. A blank title or a null item
     * yields null.
     */
    fun getBarOrderTitle(context: Context, barOrderItem: BarOrderItem?): String? {
        return barOrderItem?.let {
            when {
                it.hasOrders ->
                    context.getString(R.string.Bar_Order_Intercites_Meal_Ordered)
                StringUtils.isNotBlank(it.title) ->
                    it.title
                else -> null
            }
        }
    }

    /**
     * The default description is used only when there is no order, no non-blank description and no
     * non-blank title, including when the item is null.
     */
    fun getBarOrderDescription(context: Context, barOrderItem: BarOrderItem?): String? {
        return when {
            barOrderItem?.hasOrders == true -> null
            barOrderItem != null && barOrderItem.description != null && StringUtils.isNotBlank(barOrderItem.description) ->
                barOrderItem.description
            getBarOrderTitle(context, barOrderItem).let { it != null && StringUtils.isNotBlank(it) } -> null
            else -> context.getString(R.string.Bar_Order_Intercites_Default_Description)
        }
    }
}
