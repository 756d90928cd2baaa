package com.velbemex.mmter.data.v2.travelers;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.velbemex.mmter.R;
import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData;
import com.velbemex.mmter.data.v2.travelers.models.TravelerData;
import com.velbemex.mmter.utils.GsonBuilder;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesTravelerRepositoryV2 {

  /**
   * Fallback when nothing is stored yet, so findAll returns an empty list rather than null on
   * first use.
   */
  private static final String EMPTY_LIST_JSON = "[]";

  private final Context mContext;
  private final SharedPreferences mSharedPreferences;

  @Inject
  SharedPreferencesTravelerRepositoryV2(Context context, SharedPreferences sharedPreferences) {
    mContext = context;
    mSharedPreferences = sharedPreferences;
  }

  /**
   * Removes the business card from every saved traveler whose card label equals the localized
   * default wishes card. It then rewrites the whole list.
   */
  void cleanUp() {
    ArrayList<TravelerData> avaliablesTravelers = findAll();
    for (TravelerData traveler : avaliablesTravelers) {
      CommercialCardData businessCard = traveler.getBusinessCard();
      if (businessCard != null
          && businessCard.getCardLabel().equals(mContext.getString(R.string.wishes_card_default))) {
        traveler.setBusinessCard(null);
      }
    }
    // Saves even when no card was removed, so the stored JSON is replaced on every call.
    save(avaliablesTravelers);
  }

  public ArrayList<TravelerData> findAll() {
    String savedTravelersJson = mSharedPreferences.getString(
        R.string.mmter_shared_preferences_traveler,
        R.string.mmter_shared_preferences_traveler_key_saved_travelers_v2,
        EMPTY_LIST_JSON
    );

    // The TypeToken keeps the generic element type, so Gson builds TravelerData objects rather
    // than plain maps.
    return GsonBuilder.getGson().fromJson(savedTravelersJson, new TypeToken<ArrayList<TravelerData>>() {
    }.getType());
  }

  /**
   * Replaces the whole stored list. Nothing here merges it with what was saved before.
   */
  void save(ArrayList<TravelerData> travelers) {
    String travelersJson = GsonBuilder.getGson().toJson(travelers);
    mSharedPreferences.putString(
        R.string.mmter_shared_preferences_traveler,
        R.string.mmter_shared_preferences_traveler_key_saved_travelers_v2,
        travelersJson
    );
  }
}
