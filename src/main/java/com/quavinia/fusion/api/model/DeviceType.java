package com.quavinia.fusion.api.model;

/**
 * Sent inside DevicePushNotificationRegistrationPayload, parcelled by name with writeSerializable.
 */
public enum DeviceType {
    IOS,
    ANDROID,
    WINDOWS,
    WINDOWS_8
}
