package com.quavinia.fusion.feature.notificationhistory.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType;

import java.util.ArrayList;
import java.util.Random;

import org.joda.time.DateTime;

/**
 * Reads and writes notification rows in the "notifications" table of the shared main database.
 */
public class NotificationDao {

    public static final String TABLE_NAME = "notifications";

    protected MainDatabaseHelper mDatabaseHelper;

    private Random random;

    public NotificationDao(Context context) {
        mDatabaseHelper = MainDatabaseHelper.getInstance(context);
        random = new Random();
    }

    private ContentValues toContentValues(Notification notification) {
        ContentValues cv = new ContentValues();

        if (notification.id != null)
            cv.put(Columns._ID, notification.id);

        if (notification.type != null)
            cv.put("type", notification.type.toString());

        // A value of -1 leaves the column out of the insert instead of storing -1.
        if (notification.date != -1)
            cv.put("date", notification.date);

        if (notification.dateForDelete != -1)
            cv.put(Columns.DATE_FOR_DELETE, notification.dateForDelete);

        if (notification.message != null)
            cv.put("message", notification.message);

        if (notification.extraData != null)
            cv.put("json", notification.extraData);

        // Booleans are stored as 0/1 and read back with "== 1", so any other stored value reads as
        // false.
        cv.put("is_read", notification.isRead ? 1 : 0);
        cv.put("is_hidden", notification.isHidden ? 1 : 0);

        return cv;
    }

    @VisibleForTesting
    boolean notificationExists(String id) {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID}, Columns._ID + " = ?", new String[]{id}, null, null, null);
            return cursor.moveToFirst();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public int countVisibleNotifications() {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID}, "is_hidden = 0", null, null, null, null);
            return cursor.getCount();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public boolean createNotification(Notification notification) {
        boolean created = false;

        if (notification == null)
            return created;

        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

        // An id that is already stored counts as created. The existing row is kept as is, and the
        // new values are not written.
        if (notificationExists(notification.id)) {
            return true;
        }

        // insert returns -1 on failure, which is reported as false.
        long res = db.insert(TABLE_NAME, null, toContentValues(notification));
        if (res != -1)
            created = true;

        return created;
    }

    public ArrayList<Notification> getAllNotifications(boolean orderDesc, boolean noMasked) {
        ArrayList<Notification> notifications = new ArrayList<>();

        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(
                    TABLE_NAME,
                    new String[]{Columns._ID, "type", "date", Columns.DATE_FOR_DELETE, "message", "json", "is_read", "is_hidden"},
                    noMasked ? "is_hidden = 0" : "",
                    null,
                    null,
                    null,
                    "date" + (orderDesc ? " DESC" : " ASC")
            );

            int id = cursor.getColumnIndex(Columns._ID);
            int type = cursor.getColumnIndex("type");
            int date = cursor.getColumnIndex("date");
            int deleteAt = cursor.getColumnIndex(Columns.DATE_FOR_DELETE);
            int message = cursor.getColumnIndex("message");
            int json = cursor.getColumnIndex("json");
            int isRead = cursor.getColumnIndex("is_read");
            int isHidden = cursor.getColumnIndex("is_hidden");

            // valueOf throws when the stored type is not a constant of NotificationType, so one
            // bad row aborts the whole read.
            while (cursor.moveToNext()) {
                notifications.add(new Notification(
                        cursor.getString(id),
                        NotificationType.valueOf(cursor.getString(type)),
                        cursor.getLong(date),
                        cursor.getLong(deleteAt),
                        cursor.getString(message),
                        cursor.getString(json),
                        cursor.getInt(isRead) == 1,
                        cursor.getInt(isHidden) == 1
                ));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return notifications;
    }

    public int getNbUnreadNotifications() {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Hidden rows also count here if they are still unread. hideNotification marks rows
            // read, so hidden rows normally drop out.
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID}, "is_read = 0", null, null, null, null);
            return cursor.getCount();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * All rows are loaded, then filtered in memory. new DateTime(long) uses the default time zone,
     * so "same day" follows the device's zone.
     */
    public ArrayList<Notification> getNotificationsByDay(DateTime date, boolean orderDesc, boolean noMasked) {
        ArrayList<Notification> notifications = getAllNotifications(orderDesc, noMasked);
        ArrayList<Notification> notificationsByDay = new ArrayList<>();
        for (Notification notification : notifications) {
            if (TimeUtils.isSameDay(new DateTime(notification.date), date)) {
                notificationsByDay.add(notification);
            }
        }
        return notificationsByDay;
    }

    public boolean hideNotification(String idNoti) {
        if(StringUtils.isBlank(idNoti))
            return false;
        ContentValues cFields = new ContentValues();
        cFields.put("is_read", 1);
        cFields.put("is_hidden", 1);
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        // Returns true only when exactly one row changed. An unknown id gives false.
        return db.update(TABLE_NAME, cFields, Columns._ID + " = ?", new String[]{idNoti}) == 1;
    }

    public boolean hideNotificationFromDate(DateTime date) {
        // Only visible notifications of that day are hidden. One failed hide makes the result
        // false, but the loop still hides the rest.
        ArrayList<Notification> notifications = getNotificationsByDay(date, false, true);
        boolean result = true;
        for (Notification notification : notifications) {
            if (!hideNotification(notification.id))
                result = false;
        }
        return result;
    }

    /**
     * Marks every row read, hidden rows included.
     */
    public void readAllNotification() {
        ContentValues cFields = new ContentValues();
        cFields.put("is_read", 1);
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.update(TABLE_NAME, cFields, null, null);
    }

    public void readNotification(String idNoti) {
        if(StringUtils.isBlank(idNoti))
            return;
        ContentValues cFields = new ContentValues();
        cFields.put("is_read", 1);
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.update(TABLE_NAME, cFields, Columns._ID + " = ?", new String[]{idNoti});
    }

    public void removeNotificationsPast() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        // The comparison is strict, so a row whose deletion time equals now survives. A row with
        // no stored date_for_delete never matches.
        db.delete(TABLE_NAME, Columns.DATE_FOR_DELETE + " < ?", new String[]{String.valueOf(DateTime.now().getMillis())});
    }

    // Table columns
    public static class Columns implements BaseColumns {
        /**
         * Columns._ID comes from BaseColumns ("_id").
         */
        public static final String DATE_FOR_DELETE = "date_for_delete";
    }

}
