package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Header resources for each offer type. productTypeColor tints both the product type label and the
 * title.
 */
enum class OfferHeaderResModel(
    @StringRes val productType: Int,
    @ColorRes val productTypeColor: Int,
    @StringRes val title: Int,
    @DrawableRes val image: Int,

) {

    TER(
        R.string.offer_type_ter,
        R.color.ds_white,
        R.string.offer_title_ter,
        R.drawable.offer_ter_img
    ),
}
