package com.quavinia.fusion.feature.fid.ui.nsd

import android.content.Context
import com.quavinia.fusion.api.model.DematCardType
import com.quavinia.fusion.api.model.DematPassType
import com.quavinia.fusion.feature.connect.demat.cardviews.DiscountCardView
import com.quavinia.fusion.feature.connect.demat.cardviews.SubscriptionCardView
import com.quavinia.fusion.feature.connect.demat.cardviews.SubscriptionNGTCardView

object DematViewProvider {

    /**
     * Method which provide a initialized numeric view depending on Demat type
     */
    @Deprecated(
        message = "Used in old Demat Cards Screen",
        replaceWith = ReplaceWith("getView()")
    )
    @JvmStatic
    fun getLegacyView(context: Context, type: DematCardType): AbstractNumericCardView {
        // Unlisted types throw instead of returning null, so callers must pass only the card types
        // mapped here.
        return when (type) {
            DematCardType.CJ,
            DematCardType.SR,
            DematCardType.CL,
            DematCardType.EF -> OldDiscountCardView(context)
            DematCardType.FQ,
            DematCardType.LC,
            DematCardType.FF -> OldSubscriptionCardView(context)
            DematCardType.JE,
            DematCardType.CW,
            DematCardType.SE,
            DematCardType.FY,
            DematCardType.LB -> OldSubscriptionNGTCardView(context)
            else -> throw IllegalStateException("This demat card type is not supported : $type")
        }
    }

    /**
     * Method which provide a initialized numeric view depending on Demat type
     */
    @JvmStatic
    fun getView(context: Context, type: DematPassType?): AbstractNumericCardView? {
        // A null type or any unlisted pass type gives null rather than an exception, so callers
        // must handle a missing view.
        return when (type) {
            DematPassType.CARD_1225,
            DematPassType.SENI,
            DematPassType.ESCA -> DiscountCardView(context)
            DematPassType.FQ,
            DematPassType.FQ25_TL_BI,
            DematPassType.FQ_TL_BI_R,
            DematPassType.FQ_TL_BI,
            DematPassType.FQ_TL_QU,
            DematPassType.FQ_TL_AN,
            DematPassType.FQ25_TL_AN,
            DematPassType.FQ25_TL_BI_R -> SubscriptionCardView(context)
            DematPassType.PSEN,
            DematPassType.PENF,
            DematPassType.PASS_JEUNE,
            DematPassType.PASS_WEEKEND,
            DematPassType.PASS_SENIOR,
            DematPassType.PASS_FAMILLE,
            DematPassType.PASS_LIBERTE -> SubscriptionNGTCardView(context)
            else -> null
        }
    }
}
