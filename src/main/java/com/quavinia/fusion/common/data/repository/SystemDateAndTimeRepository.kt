package com.quavinia.fusion.common.data.repository

import com.quavinia.fusion.common.domain.repository.DateAndTimeRepository
import org.joda.time.DateTimeUtils

class SystemDateAndTimeRepository : DateAndTimeRepository {

    /**
     * Reads the Joda clock, so DateTimeUtils.setCurrentMillisFixed can pin this value in tests.
     */
    override fun currentTimeMillis(): Long = DateTimeUtils.currentTimeMillis()
}
