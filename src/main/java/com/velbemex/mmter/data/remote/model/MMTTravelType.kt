package com.velbemex.mmter.data.remote.model

internal enum class MMTTravelType {
    OUTWARD, INWARD, ROUNDTRIP
}
