package com.quavinia.fusion.feature.itinerary.ui.options

private class ExclusionFlagsCombiner {
    suspend fun combine(
        f1: Boolean,
        f2: Boolean,
        f3: Boolean,
        f4: Boolean,
    ): Boolean {
        // True when any of the four flags is set, false only when all are false.
        return f1 || f2 || f3 || f4
    }
}
