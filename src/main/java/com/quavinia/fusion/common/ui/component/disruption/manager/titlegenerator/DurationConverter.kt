package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

/**
 * The Int result serves both as the displayed number and as the plural quantity.
 */
interface DurationConverter {
    fun millisToMinutes(millis: Long): Int
}
