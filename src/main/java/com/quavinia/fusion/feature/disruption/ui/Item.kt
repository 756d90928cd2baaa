package com.quavinia.fusion.feature.disruption.ui

import androidx.annotation.DrawableRes

/**
 * Each subclass fixes its own view type at construction, so the adapter can choose a layout from
 * the item alone.
 */
sealed class Item(open val type: ViewType) {

    data class DisruptionsHeader(
            val title: String,
            @DrawableRes
            val iconResId: Int,
    ) : Item(ViewType.HeaderView)

    data class DisruptionInfos(
            val title: String,
            val content: String?,
            @DrawableRes
            val iconResId: Int,
    ) : Item(ViewType.DisruptionView)

    data class UserReportHeader(
            val title: String,
            @DrawableRes
            val iconResId: Int,
    ) : Item(ViewType.UserReportHeaderView)

    /**
     * Report time and its accessibility text are nullable and may be absent together or
     * separately.
     */
    data class UserReportMessage(
            val totalReports: String,
            val description: String,
            @DrawableRes
            val iconResId: Int,
            val reportTime: String?,
            val reportTimeContentDescription: String?,
    ) : Item(ViewType.UserReportMessageView)
}
