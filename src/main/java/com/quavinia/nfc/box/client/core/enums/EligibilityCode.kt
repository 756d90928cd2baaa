package com.quavinia.nfc.box.client.core.enums

enum class EligibilityCode(val code: Int) {
    // Eligible for activation
    ELIGIBLE(101),

    // NFC is not available or disabled
    NFC_UNAVAILABLE(102),

    // NFC OPEN Mobile API is not supported
    OPEN_MOBILE_API_UNSUPPORTED(103),

    // Multiple available SE
    MULTIPLE_AVAILABLE_SE(104),


    BLACK_LISTED(105),

    // NFC security element is incompatible with the service.
    INCOMPATIBLE_SE(106),

    DEACTIVATED_SERVICE(107),

    MOBILE_SUBSCRIPTION_ELIGIBILITY(108),

    SE_CAPABILITY(109),

    DEVICE_CAPABILITY(110),

    // Other reasons
    OTHER_REASONS(111);

    companion object {
        /**
         * Unknown codes fall back to OTHER_REASONS instead of failing, so this never returns null;
         * for example 999 gives OTHER_REASONS.
         */
        fun fromCode(code: Int): EligibilityCode {
            values().forEach {
                if (it.code == code) return it
            }

            return OTHER_REASONS
        }
    }
}
