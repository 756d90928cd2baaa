package com.quavinia.fusion.feature.tgvmax.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.HappyCardInformation;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;

import timber.log.Timber;

/**
 * Stores the card information as JSON along with two boolean flags.
 */
@ExcludeFromProguard
public class TGVmaxPrefs extends AbstractPrefs {
    private final static String TGVMAX_INFORMATION_TAG = "TGVMAX_INFORMATION_TAG";
    private final static String TGVMAX_CONNECTED_TAG = "TGVMAX_CONNECTED_TAG";
    private static final String TGVMAX_EXPIRATION_MESSAGE_DISCARDED_TAG = "TGVMAX_EXPIRATION_MESSAGE_DISCARDED_TAG";

    public TGVmaxPrefs(Context context) {
        super(context);
    }

    public void clearTGVmaxData() {
        // Removes every key in these preferences, not only the three tags. apply() writes to disk
        // asynchronously.
        mPreferences.edit().clear().apply();
    }

    @Nullable
    public HappyCardInformation getTGVmaxInformation() {
        // Returns null when nothing has been stored, for example after clearTGVmaxData.
        final String json = mPreferences.getString(TGVMAX_INFORMATION_TAG, null);
        if (json != null) {
            final HappyCardInformation information = JsonUtil.fromJson(json, HappyCardInformation.class);
            return information;
        } else {
            return null;
        }
    }

    public boolean isExpirationMessageDiscarded() {
        // Defaults to false when the key is absent, so a fresh or cleared store shows the message.
        return mPreferences.getBoolean(TGVMAX_EXPIRATION_MESSAGE_DISCARDED_TAG, false);
    }

    public boolean isTGVmaxConnected() {
        // Defaults to false when the key is absent, so a cleared store reads as disconnected.
        return mPreferences.getBoolean(TGVMAX_CONNECTED_TAG, false);
    }

    public void setExpirationMessageDiscarded(boolean value) {
        mPreferences.edit().putBoolean(TGVMAX_EXPIRATION_MESSAGE_DISCARDED_TAG, value).apply();
    }

    public void setTGVmaxConnected(boolean value) {
        mPreferences.edit().putBoolean(TGVMAX_CONNECTED_TAG, value).apply();
    }

    /**
     * A null argument is ignored and the previous value stays in place.
     */
    public void setTGVmaxInformation(HappyCardInformation tgvMaxInfo) {

        if (tgvMaxInfo != null) {
            try {
                final String json = JsonUtil.toJson(tgvMaxInfo);

                mPreferences.edit().putString(TGVMAX_INFORMATION_TAG, json).apply();
            } catch (JsonUtil.JsonException e) {
                Timber.e("Cannot parse TGVmax info into Json");
            }
        }
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "TGVMAX_SHARED_PREFERENCES";
    }


}
