package com.quavinia.fusion.feature.fid.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.api.model.CardType;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.List;

import timber.log.Timber;

/**
 * Shared preferences for holder information.
 */
public class FidPrefs extends AbstractPrefs {
    public static final String KEY_DEMAT_INFO = "KEY_DEMAT_INFO";
    public static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";
    public static final String KEY_LAST_ACKNOWLEDGE_STATUS = "KEY_LAST_ACKNOWLEDGE_STATUS";
    public static final String KEY_IMPORTED_A_DV_WITH_FID = "KEY_IMPORTED_A_DV_WITH_FID";

    public static final String KEY_USER_DATA_FID = "user_data_fid";
    public static final String KEY_USER_DATA_ETICKET_DISCLAIMER = "KEY_USER_DATA_ETICKET_DISCLAIMER";
    public static final String KEY_USER_DATA_PAPER_DISCLAIMER = "KEY_USER_DATA_PAPER_DISCLAIMER";

    public static final String KEY_EXPIRATION_POPUP_DISMISSED = "KEY_EXPIRATION_POPUP_DISMISSED";

    public static final String DASHBOARD_FID_INFO_DISCARD_FLAG_KEY = "DASHBOARD_FID_INFO";
    public static final String DASHBOARD_FID_INVITE_DISCARD_FLAG_KEY = "DASHBOARD_FID_INVITE";

    /**
     * Per-instance cache filled by getUserFidInformation() and overwritten by
     * setUserFidInformation(). It stays null while nothing is stored, so each call then reads the
     * preferences again. The static readers below never use it.
     */
    private UserFidInformation cachedUserFidInformation = null;

    public FidPrefs(Context context) {
        super(context);
    }

    /**
     * Stores the enum constant name, which getLastAcknowledgedStatus reads back with valueOf.
     * Renaming a CardType constant makes a stored value unreadable, and it is then read as null. A
     * null status removes the key.
     */
    public void acknowledgeFidStatus(final CardType cardStatus) {
        SharedPreferences.Editor editor = mPreferences.edit();

        if (cardStatus == null) {
            editor.remove(KEY_LAST_ACKNOWLEDGE_STATUS);
        } else {
            editor.putString(KEY_LAST_ACKNOWLEDGE_STATUS, cardStatus.name());
        }

        editor.apply();
    }

    public void discardFidInvite() {
        setDiscardFidInvite(true);
    }

    public boolean isDashboardFidInviteDiscarded() {
        return mPreferences.getBoolean(DASHBOARD_FID_INVITE_DISCARD_FLAG_KEY, false);
    }

    public void setDiscardFidInvite(final boolean discard) {
        mPreferences.edit().putBoolean(DASHBOARD_FID_INVITE_DISCARD_FLAG_KEY, discard).apply();
    }

    @Nullable
    public DematInfo getDematInfo() {
        return getDematInfo(mPreferences);
    }

    @Nullable
    public CardType getLastAcknowledgedStatus() {
        return getLastAcknowledgedStatus(mPreferences);
    }

    public List<Permission> getPermissions() {
        return getPermissions(mPreferences);
    }

    /**
     * Retrieve the FID information of the current user, cached after the first read.
     *
     * @return The FID information or null if not set.
     */
    public UserFidInformation getUserFidInformation() {
        if (cachedUserFidInformation == null) {
            cachedUserFidInformation = getUserFidInformation(mPreferences);
        }

        return cachedUserFidInformation;
    }

    public boolean hasManualOrderWithFidPassenger() {
        return mPreferences.getBoolean(KEY_IMPORTED_A_DV_WITH_FID, false);
    }

    public boolean isDashboardDematInfoFlagDiscarded() {
        return mPreferences.getBoolean(DASHBOARD_FID_INFO_DISCARD_FLAG_KEY, false);
    }

    public void setDiscardDashboardDematInfo(final boolean flag) {
        mPreferences.edit().putBoolean(DASHBOARD_FID_INFO_DISCARD_FLAG_KEY, flag).apply();
    }

    public boolean isExpirationPopupDismissed() {
        return mPreferences.getBoolean(KEY_EXPIRATION_POPUP_DISMISSED, false);
    }

    public void setExpirationPopupDismissed(final boolean flag) {
        mPreferences.edit().putBoolean(KEY_EXPIRATION_POPUP_DISMISSED, flag).apply();
    }

    public void didManualImportAnOrderWithFidPassenger() {
        setManualImportAnOrderWithFidPassenger(true);
    }

    public void discardDashboardDematInfo() {
        setDiscardDashboardDematInfo(true);
    }

    public void eTicketDisclaimerWasSeen() {
        setShowETicketDisclaimer(false);
    }

    public void paperDisclaimerWasSeen() {
        setShowPaperTicketDisclaimer(false);
    }

    /**
     * A null value removes the key. A serialization failure is rethrown unchecked, so nothing is
     * written in that case.
     */
    public void saveDematInfo(@Nullable final DematInfo dematInfo) {
        if (dematInfo == null) {
            mPreferences.edit().remove(KEY_DEMAT_INFO).apply();
        } else {
            try {
                mPreferences.edit().putString(KEY_DEMAT_INFO, JsonUtil.toJson(dematInfo)).apply();
            } catch (JsonUtil.JsonException e) {
                throw new RuntimeException("Unexpected error.", e);
            }
        }
    }

    public void setManualImportAnOrderWithFidPassenger(final boolean value) {
        mPreferences.edit().putBoolean(KEY_IMPORTED_A_DV_WITH_FID, value).apply();
    }

    public void setPermissions(final List<Permission> permissions) {
        if (permissions == null) {
            mPreferences.edit().remove(KEY_PERMISSIONS).apply();
        } else {
            String value = FidUtils.permissionsListToString(permissions);
            mPreferences.edit().putString(KEY_PERMISSIONS, value).apply();
        }
    }

    /**
     * Store the FID information of the current user.
     *
     * @param userFidInformation FID information to store, or null to remove it.
     */
    public void setUserFidInformation(final UserFidInformation userFidInformation) {
        // The cache is assigned before serializing. If toJson throws below, later
        // getUserFidInformation() calls still return this value while the stored JSON keeps the
        // previous one.
        cachedUserFidInformation = userFidInformation;

        if (userFidInformation == null) {
            mPreferences.edit().remove(KEY_USER_DATA_FID).apply();
        } else {
            // Read before opening the editor, so the check below sees the acknowledged status as
            // it was before this write.
            CardType currentStatus = getLastAcknowledgedStatus();
            String json;
            try {
                json = JsonUtil.toJson(userFidInformation);
            } catch (Exception e) {
                Timber.e(e, "Error while transforming to json");

                throw new RuntimeException(e);
            }

            // When toJson returns null nothing is written, but the cache above already holds the
            // new value.
            if (json != null) {
                SharedPreferences.Editor editor = mPreferences.edit();
                editor.putString(KEY_USER_DATA_FID, json);

                // The first stored card type becomes the acknowledged baseline. An already
                // acknowledged status is never overwritten here.
                if (currentStatus == null && userFidInformation.cardType != null) {
                    editor.putString(KEY_LAST_ACKNOWLEDGE_STATUS, userFidInformation.cardType.name());
                }

                editor.apply();
            }
        }
    }

    /**
     * Both disclaimers default to shown until they are explicitly marked as seen.
     */
    public boolean shouldShowETicketDisclaimer() {
        return mPreferences.getBoolean(KEY_USER_DATA_ETICKET_DISCLAIMER, true);
    }

    public boolean shouldShowPaperTicketDisclaimer() {
        return mPreferences.getBoolean(KEY_USER_DATA_PAPER_DISCLAIMER, true);
    }

    public void setShowETicketDisclaimer(final boolean show) {
        mPreferences.edit().putBoolean(KEY_USER_DATA_ETICKET_DISCLAIMER, show).apply();
    }

    public void setShowPaperTicketDisclaimer(final boolean show) {
        mPreferences.edit().putBoolean(KEY_USER_DATA_PAPER_DISCLAIMER, show).apply();
    }

    /**
     * Returns null both when the key is absent and when parsing fails. A parse failure is only
     * logged.
     */
    @Nullable
    public static DematInfo getDematInfo(SharedPreferences mPreferences) {
        try {
            if (mPreferences.contains(KEY_DEMAT_INFO)) {
                return JsonUtil.fromJson(mPreferences.getString(KEY_DEMAT_INFO, null), DematInfo.class);
            }
        } catch (Exception e) {
            Logger.log(e);
        }

        return null;
    }

    /**
     * A blank value gives null. A name that no longer matches a CardType constant also gives null,
     * with a warning.
     */
    public static CardType getLastAcknowledgedStatus(SharedPreferences mPreferences) {
        String status = mPreferences.getString(KEY_LAST_ACKNOWLEDGE_STATUS, null);

        if (StringUtils.isBlank(status)) {
            return null;
        }

        try {
            return CardType.valueOf(status);
        } catch (Exception e) {
            Timber.w(e, "Error reading status %s", status);
        }

        return null;
    }

    public static List<Permission> getPermissions(SharedPreferences mPreferences) {
        String value = mPreferences.getString(KEY_PERMISSIONS, null);
        // Both a missing and an empty value give null, not an empty list.
        return value == null || value.isEmpty() ? null : FidUtils.permissionsStringToList(value);
    }

    public static UserFidInformation getUserFidInformation(SharedPreferences mPreferences) {
        String value = mPreferences.getString(KEY_USER_DATA_FID, null);
        return JsonUtil.fromJson(value, UserFidInformation.class);
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        // Name of the preferences file. Changing it makes every value stored above unreachable.
        return "FID_SHARED_PREFERENCES";
    }
}
