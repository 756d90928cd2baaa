package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Banner resources for each offer type: the button label, the background colour and the
 * description text.
 */
enum class OfferBannerResModel(
    @StringRes val buttonText: Int,
    @ColorRes val bannerColor: Int,
    @StringRes val description: Int
) {

    TER(
        R.string.Common_Word_Buy,
        R.color.ds_blue,
        R.string.offer_ter_description,
    ),
}
