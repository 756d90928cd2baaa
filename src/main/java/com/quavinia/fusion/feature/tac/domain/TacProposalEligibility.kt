package com.quavinia.fusion.feature.tac.domain

import com.quavinia.fusion.common.util.ExcludeFromProguard

@ExcludeFromProguard
enum class TacProposalEligibility {
    ACTIVE, NON_BOOKABLE, FULL, UNKNOWN
}
