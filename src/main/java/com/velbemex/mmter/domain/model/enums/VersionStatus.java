package com.velbemex.mmter.domain.model.enums;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable; toBuilder copies it with one field changed, such as lastUserNotificationTime.
 */
@Builder(toBuilder = true)
@Value
public class VersionStatus {

    UpdateStatus updateStatus;
    DateTime lastUserNotificationTime;

}
