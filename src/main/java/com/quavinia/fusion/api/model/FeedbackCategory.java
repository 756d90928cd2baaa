package com.quavinia.fusion.api.model;

/**
 * Parcelled by name via writeSerializable, so renaming a constant breaks reading older parcels.
 */
public enum FeedbackCategory {
    REPORT_BUGS,
    IMPROVEMENTS,
    QUESTIONS,
    NFC_STAR,
    WRONG_SCHEDULE,
    MISSING_DISRUPTION,
    MISSING_CANCELLATION,
    UNDISPLAYED_TRAIN,
    MISSING_DELAY,
    WRONG_DELAY,
    WRONG_PLATFORM,
    OTHER
}
