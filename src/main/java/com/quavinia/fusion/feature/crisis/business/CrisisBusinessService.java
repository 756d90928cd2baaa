package com.quavinia.fusion.feature.crisis.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentCriseEntity;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

import timber.log.Timber;

/**
 * <p>
 * Business logic for crisis handling.
 */

public class CrisisBusinessService {

    /**
     * This is a separate preferences file from the Transilien one, because both stores use the
     * same key names.
     */
    private final SharedPreferences preferences;

    public CrisisBusinessService(final Context context) {
        preferences = context.getSharedPreferences("SHARED_PREFERENCES_CRISIS", Context.MODE_PRIVATE);
    }

    /**
     * The ttl is added in seconds and turned into milliseconds. Example: a date of 1,000,000 ms
     * with a ttl of 3600 expires at 4,600,000 ms.
     */
    private long computeExpirationMillis(CrisisInformationMessage message) {
        return message.date.getMillis() + message.ttl * 1000;
    }

    /** Returns the current crisis, or null if there is none or if it has expired. */
    public CrisisInformationPayload getCrisis() {
        // Crisis expiration

        final long expiration = preferences.getLong("KEY_CRISIS_EXPIRATION", 0);

        // When nothing is stored the default 0 is in the past, so null is returned. An expired
        // entry is left in place here; it is not cleared.
        if (expiration < System.currentTimeMillis())
            return null;

        // Crisis payload

        final String json = preferences.getString("KEY_CRISIS_PAYLOAD", null);

        if (json != null)
            return JsonUtil.fromJson(json, CrisisInformationPayload.class);

        return null;
    }

    /** Returns a view model display for that crisis messages ("crise"). */
    @NonNull
    public DisruptionsComponentViewModel getDisruptionsComponentViewModel(final Context context, @NonNull final CrisisInformationPayload crisis) {
        // Only a null or empty title falls back to the default; a title of only whitespace is
        // shown as it is.
        String title = crisis.crisisTitle;
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.Crisis_Card_Default_Title);
        }
        return new DisruptionsComponentViewModel(
                new DisruptionsComponentCriseEntity(CrisisType.CRISE),
                R.drawable.ic_disruption_red,
                title,
                crisis.crisisContent,
                null,
                true,
                true,
                false,
                false,
                false);
    }

    /** Returns true if there is a crisis. */
    public boolean isThereCrisis() {
        // This deserializes the stored payload on every call.
        return getCrisis() != null;
    }

    /** Store a crisis information message. Will add a record to the notifications history as well. */
    public void storeCrisis(final CrisisInformationMessage crisisInformationMessage, Context context) {
        // A message without a payload is dropped whole: nothing is stored and no history entry is
        // added.
        if (crisisInformationMessage.payload == null) {
            Timber.wtf("No payload in this crisis message. Ignoring it before app crashes.");
            return;
        }

        // Add to notifications history

        new NotificationsHistoryBusinessService().addNotifications(context, crisisInformationMessage, true);

        // Expiration and payload go through one editor, so both keys are replaced together.
        // apply() writes to disk asynchronously, but the new values can be read at once.
        try {
            // Crisis payload

            final String json = JsonUtil.toJson(crisisInformationMessage.payload);

            // Store

            preferences.edit()
                .putLong("KEY_CRISIS_EXPIRATION", computeExpirationMillis(crisisInformationMessage))
                .putString("KEY_CRISIS_PAYLOAD", json)
                .apply();

        } catch (JsonUtil.JsonException e) {
            // On failure the previously stored crisis, if any, stays current.
            Timber.d(e, "Error jsoning crisis");
        }
    }

}
