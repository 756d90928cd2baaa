package com.quavinia.fusion.feature.notificationhistory.bo;

import org.joda.time.DateTime;

/**
 * A notification history entry. date and dateForDelete are epoch milliseconds; the DAO treats -1
 * in either as "not set".
 */
public class Notification {
    public String id;
    public NotificationType type;
    public long date;
    public long dateForDelete;
    public String message;
    public String extraData;
    public boolean isRead;
    public boolean isHidden;

    public Notification(String id, NotificationType type, long date, String message, String extraData, boolean isRead, boolean isHidden) {
        // The deletion time defaults to 72 hours after the moment this object is built, not after
        // the date argument.
        this(id, type, date, new DateTime().plusHours(72).getMillis(), message, extraData, isRead, isHidden);
    }

    @Override
    public String toString() {
        return "Notification{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", date=" + date +
                ", dateForDelete=" + dateForDelete +
                ", message='" + message + '\'' +
                ", extraData='" + extraData + '\'' +
                ", isRead=" + isRead +
                ", isHidden=" + isHidden +
                '}';
    }

    public Notification(String id, NotificationType type, String message, String extraData) {
        // A new notification is dated now, is deleted 72 hours later, and starts unread and
        // visible.
        this(id, type, new DateTime().getMillis(), new DateTime().plusHours(72).getMillis(), message, extraData, false, false);
    }

    public Notification(String id, NotificationType type, long dateForDelete, String message, String extraData) {
        // The caller picks the deletion time. The date is now, and the notification starts unread
        // and visible.
        this(id, type, new DateTime().getMillis(), dateForDelete, message, extraData, false, false);
    }

    public Notification(String id, NotificationType type, long date, long dateForDelete, String message, String extraData, boolean isRead, boolean isHidden) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.dateForDelete = dateForDelete;
        this.message = message;
        this.extraData = extraData;
        this.isRead = isRead;
        this.isHidden = isHidden;
    }
}
