package com.velbemex.mmter.data.remote.model

enum class MMTTravelType {
    OUTWARD, INWARD, ROUNDTRIP
}
