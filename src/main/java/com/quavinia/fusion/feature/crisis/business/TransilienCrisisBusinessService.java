package com.quavinia.fusion.feature.crisis.business;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienCrisisInformationMessage;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentCriseEntity;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;

import timber.log.Timber;

/**
 * <p>A service to handle crisis in Transilien network.
 */

public class TransilienCrisisBusinessService {

    /**
     * The key names match those of the national crisis store; only the file name keeps the two
     * apart.
     */
    public static final String SHARED_PREFERENCES_KEY = "TRANSILIEN_CRISIS";
    public static final String KEY_CRISIS_EXPIRATION = "KEY_CRISIS_EXPIRATION";
    public static final String KEY_CRISIS_PAYLOAD = "KEY_CRISIS_PAYLOAD";

    private final SharedPreferences preferences;

    public TransilienCrisisBusinessService(final Context context) {
        preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    private long computeExpirationMillis(TransilienCrisisInformationMessage message) {
        return message.date.getMillis() + message.ttl * 1000;
    }

    /** Clears all Transilien crisis information from {@link SharedPreferences}. */
    public void clear() {
        Timber.d("Clearing transilien crisis");
        // This removes every key in this file, including the expiration and the payload.
        preferences.edit().clear().apply();
    }

    /** Returns the latest Transilien crisis. If there is none or it expired already, returns null. */
    @Nullable
    public TransilienCrisisInformationPayload getCrisis() {
        // Crisis expiration

        final long expiration = preferences.getLong(KEY_CRISIS_EXPIRATION, 0);

        // An expiration of 0 means nothing is stored, so the cache is cleared only when a real
        // entry has expired. An empty store therefore causes no write on each read.
        if (expiration < System.currentTimeMillis()) {
            // As we are filtering out crisis that have timed out, and it seems it happened ... clean cache
            if (expiration > 0) {
                clear();
            }
            return null;
        }

        // Crisis payload

        final String json = preferences.getString(KEY_CRISIS_PAYLOAD, null);

        if (json != null)
            return JsonUtil.fromJson(json, TransilienCrisisInformationPayload.class);

        return null;
    }

    /** Returns a view model display for that transilien crisis. */
    @NonNull
    public DisruptionsComponentViewModel getDisruptionsComponentViewModel(final Context context, @NonNull final TransilienCrisisInformationPayload transilienCrisis) {
        final String crisisTitle = transilienCrisis.crisisTitle;
        final String title;
        // A blank title means null, empty or whitespace only. Even the default title is passed
        // through the prefix format, so the shown title always carries the prefix.
        final String displayTitle = StringUtils.isBlank(crisisTitle) ? context.getString(R.string.Transilien_Crisis_Card_Default_Title) : crisisTitle;
        title = context.getString(R.string.Transilien_Crisis_Card_Default_Title_Prefix, displayTitle);

        return new DisruptionsComponentViewModel(
                new DisruptionsComponentCriseEntity(CrisisType.CRISE_TRANSILIEN),
                R.drawable.ic_disruption_red,
                title,
                transilienCrisis.crisisContent,
                null,
                true,
                true,
                false,
                false,
                false);
    }

    /** Store a transilien crisis information message as current. Note that there is no history entity stored with this. */
    public void storeCrisis(final TransilienCrisisInformationMessage transilienCrisisInformationMessage) {
        // A missing payload leaves the current Transilien crisis unchanged.
        final TransilienCrisisInformationPayload payload = transilienCrisisInformationMessage.payload;
        if (payload == null) {
            Timber.wtf("No payload in this crisis message. Ignoring it before app crashes.");
            return;
        }

        // If serialization fails, the previously stored crisis stays current.
        try {
            // Crisis payload
            final String json = JsonUtil.toJson(payload);
            // Store
            preferences.edit()
                    .putLong(KEY_CRISIS_EXPIRATION, computeExpirationMillis(transilienCrisisInformationMessage))
                    .putString(KEY_CRISIS_PAYLOAD, json)
                    .apply();

        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error jsoning transilien crisis");
        }
    }

}
