package com.quavinia.fusion.feature.crisis.bo

/**
 * Code that matches these constants by name() breaks if they are renamed.
 */
enum class CrisisType {
    CRISE,
    CRISE_TRANSILIEN
}
