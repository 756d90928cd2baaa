package com.quavinia.fusion.common.extension

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.isUber

/**
 * The remote value wins; the bundled terms URL is used only when the remote one is null.
 */
fun MaasOrder.getPartnerCGVUrl(context: Context) =
    RemoteConfig.get(RemoteKey.LEGAL_MENTIONS_URL) ?: context.getString(R.string.__config_url_application_terms_and_conditions_url)

fun MaasOrder.MaasQuotationOrder.getPartnerCGVUrl(context: Context) =
    cgvUrl ?: (this as MaasOrder).getPartnerCGVUrl(context)

fun MaasOrder.MaasQuotationOrder.VtcMaasOrder.getPartnerCGVUrl(context: Context) =
    when {
        // Uber offers always use the bundled Uber terms, ignoring cgvUrl.
        offerManager.isUber() -> {
            context.getString(R.string.__config_url_application_CGU_uber)
        }
        else -> {
            (this as MaasOrder.MaasQuotationOrder).getPartnerCGVUrl(context)
        }
    }

fun MaasOrder.MaasQuotationOrder.VtcMaasOrder.getTransporterName(): String =
    when (isTaxi) {
        true -> "Taxi"
        else -> "VTC"
    }

fun MaasOrder.TorroLixProductOrder.getPartnerCGVUrl(context: Context) =
    termsConditionUrl // Don't use the default from RemoteConfig for Air partner
