package com.quavinia.fusion.common.tracking

/**
 * Carpooling's value is "Covoiturage". Every other value equals its constant name.
 */
enum class CourseTypeValue(val value: String) {
    VTC("VTC"),
    Taxi("Taxi"),
    Torrolix("Torrolix"),
    Carpooling("Covoiturage")
}
