package com.quavinia.fusion.feature.notificationhistory.bo

/**
 * Define the different types of Notification.
 */
enum class NotificationType {
    /**
     * Declaration order fixes each constant's ordinal, so add new types at the end.
     */
    RELEASE_NOTE,
    MAV_MESSAGE,
    CRISIS_MESSAGE,
    IV_TRAIN_PLATFORM,
    IV_WIFI_CONNECT,
    IV_USER_ORDER,
    ALERT_LINE_DISRUPTION,
    ALERT_TRAIN_DISRUPTION,
    ALERT_JOURNEY_DISRUPTION,
    TGV_MAX_TOKEN_EXPIRED,
    USER_FID_TOKEN_EXPIRED,
    TER_EXPIRATION_TIME,
    SCHEDULE_MESSAGE,
    TRAIN_SUBSTITUTION,
    ALTERNATIVE_TRANSPORTATION
}
