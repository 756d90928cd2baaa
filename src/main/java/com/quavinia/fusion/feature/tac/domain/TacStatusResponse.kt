package com.quavinia.fusion.feature.tac.domain

import com.quavinia.fusion.common.util.ExcludeFromProguard

@ExcludeFromProguard
enum class TacStatusResponse {
    SUCCESS,
    FAILURE,
    ERR_TRAIN_NOT_AVAILABLE
}
