package com.quavinia.fusion.common.util

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DematPassType

/**
 * Maps a DematPassType to its card icon and labels. Null and unlisted types fall back to a
 * default.
 */
object DematUtils {

    /**
     * PASS_LIBERTE, null and every unlisted type share the liberte icon.
     */
    fun getCardIconResId(dematPassType: DematPassType?): Int {
        return when (dematPassType) {
            DematPassType.PASS_JEUNE -> R.drawable.ic_subscription_ngt_jeune
            DematPassType.PASS_SENIOR -> R.drawable.ic_subscription_ngt_senior
            DematPassType.PASS_WEEKEND -> R.drawable.ic_picto_avantage_plus
            DematPassType.PASS_FAMILLE -> R.drawable.ic_subscription_ngt_famille
            else -> R.drawable.ic_subscription_ngt_liberte
        }
    }

    /**
     * Every type that getCardTitle maps is also handled here, so the fallback always yields an
     * empty string.
     */
    fun getCardName(context: Context, dematPassType: DematPassType?): String {
        return when (dematPassType) {
            DematPassType.PASS_JEUNE -> context.getString(R.string.subscription_je_title)
            DematPassType.PASS_SENIOR -> context.getString(R.string.subscription_se)
            DematPassType.CARD_1225 -> context.getString(R.string.discount_young_card_name)
            DematPassType.SENI -> context.getString(R.string.discount_senior_card_name)
            DematPassType.ESCA -> context.getString(R.string.discount_weekend_card_name)
            // All FQ_ variants share one label, and the FQ25_ variants share another.
            DematPassType.FQ_TL_AN, DematPassType.FQ_TL_QU, DematPassType.FQ_TL_BI,
            DematPassType.FQ_TL_BI_R, DematPassType.FQ -> context.getString(R.string.subscription_frequence)
            DematPassType.FQ25_TL_AN,
            DematPassType.FQ25_TL_BI_R,
            DematPassType.FQ25_TL_BI -> context.getString(R.string.subscription_frequence_25)
            DematPassType.PASS_FAMILLE -> context.getString(R.string.subscription_fy_title)
            DematPassType.PASS_LIBERTE -> context.getString(R.string.subscription_lb_title)
            DematPassType.PASS_WEEKEND -> context.getString(R.string.subscription_week_end)
            else -> getCardTitle(context, dematPassType)
        }
    }

    /**
     * Discount cards and PASS_WEEKEND get different strings than in getCardName. Null or unlisted
     * types give an empty string.
     */
    fun getCardTitle(context: Context, dematPassType: DematPassType?): String {
        return when (dematPassType) {
            DematPassType.PASS_JEUNE -> context.getString(R.string.subscription_je_title)
            DematPassType.PASS_SENIOR -> context.getString(R.string.subscription_se)
            DematPassType.CARD_1225 -> context.getString(R.string.discount_young_title)
            DematPassType.ESCA -> context.getString(R.string.discount_weekend_title)
            DematPassType.SENI -> context.getString(R.string.discount_senior_title)
            DematPassType.FQ_TL_AN, DematPassType.FQ_TL_QU, DematPassType.FQ_TL_BI,
            DematPassType.FQ_TL_BI_R, DematPassType.FQ -> context.getString(R.string.subscription_frequence_title)
            DematPassType.FQ25_TL_AN,
            DematPassType.FQ25_TL_BI_R,
            DematPassType.FQ25_TL_BI -> context.getString(R.string.subscription_frequence_25_title)
            DematPassType.PASS_FAMILLE -> context.getString(R.string.subscription_fy_title)
            DematPassType.PASS_LIBERTE -> context.getString(R.string.subscription_lb_title)
            DematPassType.PASS_WEEKEND -> context.getString(R.string.subscription_cw_title)
            else -> ""
        }
    }

    /**
     * Retourne le nom très raccourci de la carte
     */
    fun getNGTCardShortTitle(context: Context, dematPassType: DematPassType?): String {
        // Only these four passes have a short title. PASS_LIBERTE and all others give an empty
        // string.
        return when (dematPassType) {
            DematPassType.PASS_JEUNE -> context.getString(R.string.advantage_card_young_short_title)
            DematPassType.PASS_SENIOR -> context.getString(R.string.advantage_card_senior_short_title)
            DematPassType.PASS_WEEKEND -> context.getString(R.string.advantage_card_week_end_short_title)
            DematPassType.PASS_FAMILLE -> context.getString(R.string.advantage_card_family_short_title)
            else -> ""
        }
    }
}
