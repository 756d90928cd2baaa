package com.quavinia.fusion.feature.batch.model

import com.batch.android.BatchEventData

abstract class BatchData {

    companion object {
        /**
         * Day-month-year date pattern with a four-digit year.
         */
        const val PATTERN_DATE = "dd-MM-yyyy"
    }

    abstract fun toBatchEventData(): BatchEventData
}
