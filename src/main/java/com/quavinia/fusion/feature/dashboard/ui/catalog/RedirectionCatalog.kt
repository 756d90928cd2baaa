package com.quavinia.fusion.feature.dashboard.ui.catalog

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object RedirectionCatalog {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TER_HOME, TER_CATALOG, TAXI, VTC, TORROLIX)
    annotation class RedirectionCatalogType

    const val TER_HOME = 0
    const val TER_CATALOG = 1
    const val TAXI = 2
    const val VTC = 3
    /**
     * Value 4 is skipped; only values listed in the IntDef are valid types.
     */
    const val TORROLIX = 5
}
