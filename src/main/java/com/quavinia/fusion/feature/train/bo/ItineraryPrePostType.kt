package com.quavinia.fusion.feature.train.bo

/**
 * Four mutually exclusive cases: PRE only, POST only, both, or neither.
 */
enum class ItineraryPrePostType {
    PRE, POST, PRE_POST, NO_PRE_POST
}
