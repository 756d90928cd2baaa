package com.quavinia.fusion.feature.itinerary.dao;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

public class ItineraryPrefs extends AbstractPrefs {

    public ItineraryPrefs(Context context) {
        super(context);
    }

    /**
     * Uses the server id when it is present, otherwise the local DB id. Flags stored under the DB
     * id are no longer found once the card gains a server id.
     */
    private String getCardKey(ItineraryCard card) {
        String serverId = card.getServerId();
        return TextUtils.isEmpty(serverId) ? String.valueOf(card.getDBId()) : serverId;
    }

    public boolean getDismissAlternativeSuggestion(ItineraryCard card) {
        String cardKey = getCardKey(card);
        // A missing key reads as false, meaning the suggestion is not dismissed.
        return mPreferences.getBoolean("DISMISS_ALTERNATIVE_SUGGESTION" + cardKey, false);
    }

    public boolean getDismissNextDepartureSuggestion(ItineraryCard card) {
        String cardKey = getCardKey(card);
        return mPreferences.getBoolean("DISMISS_NEXT_DEPARTURE_SUGGESTION" + cardKey, false);
    }

    public void setDismissAlternativeSuggestion(ItineraryCard card) {
        String cardKey = getCardKey(card);
        // apply() persists asynchronously. Flags are only ever set to true here and never cleared.
        mPreferences.edit().putBoolean("DISMISS_ALTERNATIVE_SUGGESTION" + cardKey, true).apply();
    }

    public void setDismissNextDepartureSuggestion(ItineraryCard card) {
        String cardKey = getCardKey(card);
        mPreferences.edit().putBoolean("DISMISS_NEXT_DEPARTURE_SUGGESTION" + cardKey, true).apply();
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "ITINERARY";
    }
}
