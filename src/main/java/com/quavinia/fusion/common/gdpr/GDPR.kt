package com.quavinia.fusion.common.gdpr

/**
 * Vendor ids used to handle GDPR consent for each vendor.
 */
object GDPR {

    /**
     * Only this constant declares String explicitly. The other two infer the same type.
     */
    const val GOOGLE_ADVERTISING_PRODUCTS_VENDOR_ID: String = "google"

    const val GOOGLE_ANALYTICS_FOR_FIREBASE_VENDOR_ID = "c:googleana-WxwAbtDH"

    const val CONTENT_SQUARE_VENDOR_ID = "c:solraren"
}
