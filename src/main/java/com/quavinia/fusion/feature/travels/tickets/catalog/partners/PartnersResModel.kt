package com.quavinia.fusion.feature.travels.tickets.catalog.partners

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Pairs each partner's drawable and string resources. Each Model subtype takes its defaults from
 * the entry with the same name.
 */
enum class PartnersResModel(
    @DrawableRes val iconRes: Int,
    @StringRes val titleText: Int
) {
    TER(
        R.drawable.ic_catalog_ter,
        R.string.maas_partner_ter
    ),
    TAXI(
        R.drawable.ic_catalog_cab,
        R.string.maas_partner_taxi
    ),
    VTC(
        R.drawable.ic_catalog_vtc,
        R.string.maas_partner_vtc_home
    ),
    TORROLIX(
        R.drawable.ic_torrolix_big,
        R.string.maas_partner_torrolix
    )
}
