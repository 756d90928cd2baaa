package com.quavinia.fusion.common.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.tracking.TrackingAnalyticsConnectOrigin;

import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Wraps the private AUTH_SHARED_PREFERENCES file. Every write uses apply(), so the disk write is
 * asynchronous, but later reads in this process see the new value at once.
 */
public class AuthSharedPreferences {
    /**
     * These strings are the stored key names. Renaming one orphans any value already saved under
     * the old name.
     */
    private static final String KEY_FCM_REGISTRATION_ID = "gcm_registration_id";
    private static final String KEY_HM_TOKEN = "hms_token";
    private static final String KEY_WS_AUTH = "ws_auth";
    private static final String KEY_REFUSED_ACCESS_TO_CALENDAR = "refused_access_to_calendar";
    private static final String KEY_CONNECT_LAST_SUBMITTED_EMAIL = "connect_last_submitted_email";
    private static final String KEY_CONNECT_ORIGIN = "connect_origin";
    private static final String KEY_LAST_APPLAUNCH_SENT_DATE = "last_applaunch_sent_date";
    private static final String KEY_DEVICE_PSEUDO_ID = "device_pseudo_id";
    private static final String KEY_WS_PASSWORD = "ws_password";
    private static final String AUTH_SHARED_PREFERENCES = "AUTH_SHARED_PREFERENCES";


    private final SharedPreferences mPreferences;

    public AuthSharedPreferences(Context context) {
        mPreferences = context.getSharedPreferences(AUTH_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored. Otherwise it parses the JSON written by setAuthInfos.
     */
    @Nullable public AuthInfos getAuthInfos() {
        String authInfosJSON = mPreferences.getString(KEY_WS_AUTH, null);
        return authInfosJSON == null ? null : new AuthInfos(authInfosJSON);
    }

    @Nullable
    public String getConnectLastSubmittedEmail() {
        return mPreferences.getString(KEY_CONNECT_LAST_SUBMITTED_EMAIL, null);
    }

    public TrackingAnalyticsConnectOrigin getConnectOrigin() {
        // The value is stored as the enum ordinal, so reordering the enum constants remaps saved
        // values. When nothing is stored, -1 is passed.
        return TrackingAnalyticsConnectOrigin.fromOrdinal(mPreferences.getInt(KEY_CONNECT_ORIGIN, -1));
    }

    @NonNull
    public String getDevicePseudoIdentifier() {
        // The first read is a lock-free fast path once a value exists. The re-read under the lock
        // stops two threads from each generating and saving a different UUID. The lock is this
        // instance only, so separate instances do not coordinate.
        String uuid = mPreferences.getString(KEY_DEVICE_PSEUDO_ID, null);
        if (uuid == null || TextUtils.isEmpty(uuid)) {
            synchronized (this) {
                uuid = mPreferences.getString(KEY_DEVICE_PSEUDO_ID, null);
                if (uuid == null || TextUtils.isEmpty(uuid)) {
                    uuid = UUID.randomUUID().toString();
                    mPreferences.edit().putString(KEY_DEVICE_PSEUDO_ID, uuid).apply();
                }
            }
        }
        return uuid;
    }

    @Nullable
    public String getFcmRegistrationId() {
        // When unset, this returns an empty string, not null.
        return mPreferences.getString(KEY_FCM_REGISTRATION_ID, "");
    }

    @Nullable public String getHMSToken() {
        return mPreferences.getString(KEY_HM_TOKEN, "");
    }

    @Nullable
    public DateTime getLastAppLaunchSentDate() {
        // 0 means never set. A date stored as epoch millis 0 would also read back as null.
        long appLaunchSentDate = mPreferences.getLong(KEY_LAST_APPLAUNCH_SENT_DATE, 0);
        if (appLaunchSentDate != 0) {
            return new DateTime(appLaunchSentDate);
        }
        return null;
    }

    @NonNull
    public String getPassword() {
        String password = mPreferences.getString(KEY_WS_PASSWORD, null);
        if (password == null || TextUtils.isEmpty(password)) {
            synchronized (this) {
                password = mPreferences.getString(KEY_WS_PASSWORD, null);
                if (password == null || TextUtils.isEmpty(password)) {
                    password = UUID.randomUUID().toString();
                    mPreferences.edit().putString(KEY_WS_PASSWORD, password).apply();
                }
            }
        }
        return password;
    }

    public boolean refusedAccessToCalendar() {
        return mPreferences.getBoolean(KEY_REFUSED_ACCESS_TO_CALENDAR, false);
    }

    void setAuthInfos(@Nullable final AuthInfos authInfos) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Null removes the key rather than storing a value.
        if (authInfos == null) {
            editor.remove(KEY_WS_AUTH);
        }
        else {
            editor.putString(KEY_WS_AUTH, authInfos.toString());
        }
        editor.apply();
    }

    public void setConnectLastSubmittedEmail(@Nullable final String email) {
        // Null is ignored, so a previously saved address is kept, not cleared.
        if (email != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(KEY_CONNECT_LAST_SUBMITTED_EMAIL, email);
            editor.apply();
        }
    }

    public void setConnectOrigin(@Nullable final TrackingAnalyticsConnectOrigin origin) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (origin == null) {
            editor.remove(KEY_CONNECT_ORIGIN);
        }
        else {
            editor.putInt(KEY_CONNECT_ORIGIN, origin.ordinal());
        }
        editor.apply();
    }

    public void setFcmRegistrationId(@Nullable final String fcmRegistrationId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (fcmRegistrationId == null) {
            editor.remove(KEY_FCM_REGISTRATION_ID);
        }
        else {
            editor.putString(KEY_FCM_REGISTRATION_ID, fcmRegistrationId);
        }
        editor.apply();
    }

    public void setHmsToken(@Nullable final String hmsToken) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (hmsToken == null) {
            editor.remove(KEY_HM_TOKEN);
        }
        else {
            editor.putString(KEY_HM_TOKEN, hmsToken);
        }
        editor.apply();
    }

    public void setLastAppLaunchSentDate(@Nullable DateTime lastAppLaunchSentDate) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (lastAppLaunchSentDate == null) {
            editor.remove(KEY_LAST_APPLAUNCH_SENT_DATE);
        }
        else {
            // Stored as epoch milliseconds, which getLastAppLaunchSentDate reads back.
            editor.putLong(KEY_LAST_APPLAUNCH_SENT_DATE, lastAppLaunchSentDate.getMillis());
        }
        editor.apply();
    }

    public void setRefusedAccessToCalendar(boolean refusedAccessToCalendar) {
        mPreferences.edit().putBoolean(KEY_REFUSED_ACCESS_TO_CALENDAR, refusedAccessToCalendar).apply();
    }
}
