package com.quavinia.fusion.common.card.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavinia.fusion.common.util.JsonUtil;

import timber.log.Timber;

/**
 * Cet extension du SharedPreference permet de stocker les données des cards
 * au format json, associées à une clé.
 */
@Deprecated
public class CardsSharedPreferences {

    private final SharedPreferences preferences;

    public CardsSharedPreferences(Context context) {
        // All card data lives in one private preferences file, so removeAllCards clears every card
        // at once.
        preferences = context.getSharedPreferences("CARD_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Récupérer la data de la CARD via le type de représentation
     * @param cardId identifiant de la CARD
     * @param clazz type de désérialisation
     * @param <T> type de la représentation
     * @return la CARD data désérialisée
     */
    public <T> T getCardData(String cardId, Class<T> clazz) {
        String pref = preferences.getString(cardId, null);
        return JsonUtil.fromJson(pref, clazz);
    }

    /**
     * Supprimer toutes les data des CARDs
     */
    public void removeAllCards() {
        preferences.edit().clear().apply();
    }

    /**
     * Supprimer la data d'une CARD via son id
     * @param cardId identifiant de la CARD
     */
    public void removeCardDataInCards(String cardId) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().remove(cardId).apply();
    }

    /**
     * Sauvegarder la Data de la CARD
     * @param cardId identifiant de la CARD
     * @param object représentation de la data
     * @param <T> type de la représentation
     */
    public <T> void saveCardDataInCards(String cardId, T object) {
        String objectStr = null;
        try {
            objectStr = JsonUtil.toJson(object);
        } catch (Exception e) {
            Timber.e(e, "Error while transforming to json");
            // A conversion failure is logged and rethrown unchecked, and nothing is written.
            throw new RuntimeException(e);
        }
        // A null JSON result writes nothing and leaves any earlier value for this id in place.
        if (objectStr != null) {
            preferences.edit().putString(cardId, objectStr).apply();
        }
    }
}
