package com.quavinia.fusion.feature.train.bo

/**
 * Only two values, so exhaustive when expressions handle both.
 */
enum class TrainAccessType {
    SEARCH_BY_TRAIN_NUMBER,
    ANYWHERE
}
