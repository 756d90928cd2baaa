package com.quavinia.sdkcommon.mpd.data.order.model

enum class MpdOrderStatus {
    OK, KO
}
