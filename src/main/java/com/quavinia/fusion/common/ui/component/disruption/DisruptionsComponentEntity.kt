package com.quavinia.fusion.common.ui.component.disruption

/**
 * An interface specifying a disruption information displayed on the disruptions view component
 */
interface DisruptionsComponentEntity
