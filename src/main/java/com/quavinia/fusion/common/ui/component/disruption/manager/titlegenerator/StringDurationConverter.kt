package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import org.threeten.bp.Duration

class StringDurationConverter : DurationConverter {
    /**
     * toMinutes truncates, so 119999 ms gives 1 minute.
     */
    override fun millisToMinutes(millis: Long) = Duration.ofMillis(millis).toMinutes().toInt()
}
