package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import androidx.annotation.IntDef

object VtcMode {
    const val VTC = 0
    const val CAB = 1

    /**
     * Lint restricts annotated ints to VTC or CAB. With SOURCE retention the check is dropped from
     * bytecode.
     */
    @IntDef(VTC, CAB)
    @Retention(AnnotationRetention.SOURCE)
    annotation class VtcModeAnnotation
}
